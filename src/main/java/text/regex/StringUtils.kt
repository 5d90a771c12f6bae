package text.regex

/** Kotlin's text functions under the name the compiled Java code calls them by. */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase() }

    /** Splits on any of the delimiters; the mask is the compiled default-argument mask and leaves ignoreCase false. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)

    @JvmStatic
    fun splitOnStrings(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        split(text, delimiters, limit, mask)

    @JvmStatic
    fun splitOnChars(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
