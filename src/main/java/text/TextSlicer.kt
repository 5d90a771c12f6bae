// Takes the first characters of a text (the search prefix the airport watcher sends).
package text

object TextSlicer {
    /** The first n characters of text, or all of it when it is shorter. */
    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)
}
