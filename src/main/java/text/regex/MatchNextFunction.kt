/*
 * Finds the match following a given one by restarting its pattern on the same input. It steps one
 * past an empty match and returns null when nothing is left.
 */
package text.regex

object MatchNextFunction : (MatchResult) -> MatchResult? {
  override fun invoke(match: MatchResult): MatchResult? {
    val matcher = (match as MatcherResult2).matcher
    var nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0 // Empty match
    val input = match.input
    if (nextIndex <= input.length) {
      val next = matcher.pattern().matcher(input)
      if (next.find(nextIndex)) {
        return MatcherResult2(next, input)
      }
    }
    return null
  }
}
