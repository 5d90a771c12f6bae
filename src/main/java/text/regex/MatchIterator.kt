/*
 * Yields the ranges of input that lie between regex matches, as a split does, pulling each match
 * lazily from getNextMatch. hasNext and next share the nextState cache, so computeNext runs once
 * per element, and next resets that cache. A nextStart of -1 marks the final piece as produced.
 */
package text.regex

class MatchIterator(private val input: AddressDao) : Iterator<IntRange> {
  private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
  private var lastEnd: Int = input.startIndex.coerceIn(0, input.input.length)
  private var nextStart: Int = lastEnd
  private var currentRange: IntRange? = null
  private var matchCount: Int = 0

  fun computeNext() {
    if (nextStart < 0) {
      nextState = 0
      currentRange = null
      return
    }
    // Once limit pieces are reached, the rest of the input becomes the last range. For example,
    // with limit 2 the first piece splits at a match and the second is the remainder.
    if ((input.limit > 0 && ++matchCount >= input.limit) || nextStart > input.input.length) {
      currentRange = IntRange(lastEnd, input.input.lastIndex)
      nextStart = -1
    } else {
      val match = input.getNextMatch(input.input, nextStart)
      if (match == null) {
        currentRange = IntRange(lastEnd, input.input.lastIndex)
        nextStart = -1
      } else {
        val (index, length) = match
        currentRange = lastEnd until index

        lastEnd = index + length
        // An empty match moves the search on by one, so the same position is not matched forever.
        nextStart = lastEnd + if (length == 0) 1 else 0
      }
    }
    nextState = 1
  }

  override fun hasNext(): Boolean {
    if (nextState == -1) {
      computeNext()
    }
    return nextState == 1
  }

  override fun next(): IntRange {
    if (nextState == -1) {
      computeNext()
    }
    if (nextState == 0) {
      throw NoSuchElementException()
    }
    val result = currentRange as IntRange
    currentRange = null
    nextState = -1
    return result
  }
}
