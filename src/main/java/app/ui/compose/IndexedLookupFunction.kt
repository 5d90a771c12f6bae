package app.ui.compose

import kotlin.jvm.internal.Lambda

/** With [arg] 0 compares a bucket's line against [index]; otherwise reports a missing element at [index]. */
class IndexedLookupFunction(
  @JvmField val index: Int,
  @JvmField val arg: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (arg) {
      // The result is negative when the bucket's line comes before index and zero on a match.
      0 -> return (p1 as LineBucket).lineIndex - index
      else -> throw IndexOutOfBoundsException("Sequence doesn't contain element at index $index.")
    }
  }
}
