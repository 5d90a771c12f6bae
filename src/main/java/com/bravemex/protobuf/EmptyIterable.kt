package com.bravemex.protobuf

class EmptyIterable : Iterable<Any?> {
  /**
   * Every call returns the empty iterator, and the class holds no state.
   */
  override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}
