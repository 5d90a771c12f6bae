// Compose UI graphics helpers under the short name the app's code calls (toArgb, blend mode to PorterDuff): each hands on to the library.
package androidx.compose.ui.graphics

object a_2 {
    /** A packed colour as an argb int. */
    @JvmStatic
    fun u(color: Long): Int = Color(color.toULong()).toArgb()

    /** A blend mode (its int value: Clear 0 ... Lighten 17) as the PorterDuff mode; the others draw as SRC_OVER. */
    @JvmStatic
    fun w(blendMode: Int): android.graphics.PorterDuff.Mode {
        val M = android.graphics.PorterDuff.Mode::class.java.enumConstants!!.associateBy { it.name }
        val names = listOf(
            "CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT", "SRC_ATOP",
            "DST_ATOP", "XOR", "ADD", "MULTIPLY", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN"
        )
        return M[names.getOrElse(blendMode) { "SRC_OVER" }]!!
    }
}
