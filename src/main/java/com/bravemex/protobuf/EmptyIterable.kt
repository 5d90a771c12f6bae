package com.bravemex.protobuf

import kotlin.jvm.internal.j_2

class EmptyIterable : Iterable<Any?> {
  /**
   * Every call returns j_2.a, and the class holds no state.
   */
  override fun iterator(): Iterator<Any?> = j_2.a
}
