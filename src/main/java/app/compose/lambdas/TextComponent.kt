// Material Text with the compiled argument list (colours and text units as packed longs, the Composer and the
// changed/default masks passed by hand), handed on to the library's Text.
package app.compose.lambdas

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.compose.callComposable
import app.compose.colorOf
import app.compose.textUnitOf

/**
 * Three entry points share one body: Text and text only forward every argument to invoke, so a
 * change to how defaults are read belongs in invoke alone.
 */
object TextComponent {
    @JvmStatic
    operator fun invoke(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // Tests one bit of the default mask; for defaults = 6 (bits 1 and 2) the modifier becomes
        // the empty Modifier and the colour Color.Unspecified, whatever was passed.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        // A null modifier falls back to the empty Modifier even when its bit is clear.
        val m = if (d(1) || modifier == null) Modifier else modifier
        val c = if (d(2)) Color.Unspecified else colorOf(color)
        // With bit 9 clear the alignment still becomes null when textAlign is neither a TextAlign
        // nor one of the numbers textAlignOf knows.
        val align = if (d(9)) null else textAlignOf(textAlign)
        val wrap = if (d(12)) true else softWrap
        // Counts of zero or below are widened (maxLines 0 gives Int.MAX_VALUE, minLines 0 gives
        // 1), so Text never receives a line count under one.
        val max = if (d(13) || maxLines <= 0) Int.MAX_VALUE else maxLines
        val min = if (d(14) || minLines <= 0) 1 else minLines
        // An absent or defaulted callback becomes a lambda that does nothing, so layout results
        // are dropped.
        val layout: (TextLayoutResult) -> Unit = if (d(15) || onTextLayout == null) { _ -> } else onTextLayout
        composer.callComposable {
            // Without a style (null or bit 16) the call leaves style out, so Text's own default
            // style applies; otherwise the given style is passed last.
            if (style == null || d(16)) {
                // Font size, letter spacing and line height skip their default bits and go through
                // textUnitOf, so a packed 0 gives TextUnit.Unspecified and packedSp(14f) gives
                // 14.sp. Bit 11 forces overflow 1, which is Clip.
                Text(text, m, c, textUnitOf(fontSize), fontStyle, fontWeight, fontFamily, textUnitOf(letterSpacing), textDecoration,
                    align, textUnitOf(lineHeight), overflowOf(if (d(11)) 1 else overflow), wrap, max, min, layout)
            } else {
                Text(text, m, c, textUnitOf(fontSize), fontStyle, fontWeight, fontFamily, textUnitOf(letterSpacing), textDecoration,
                    align, textUnitOf(lineHeight), overflowOf(if (d(11)) 1 else overflow), wrap, max, min, layout, style)
            }
        }
    }

    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = invoke(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = invoke(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** A TextAlign, or its number as the app's code carries it (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    private fun textAlignOf(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is Number -> TextAlign.values().firstOrNull { it.toString() == alignNames[value.toInt()] }
        else -> null
    }

    /**
     * Maps TextAlign's numbers to the names its toString gives. textAlignOf picks the TextAlign
     * whose name matches, so 3 gives Center, while 0 or 7 find no name and give null.
     */
    private val alignNames = mapOf(1 to "Left", 2 to "Right", 3 to "Center", 4 to "Justify", 5 to "Start", 6 to "End")

    /** 1 Clip, 2 Ellipsis, 3 Visible (TextOverflow's numbers). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        // Any value but 2 and 3, including 0 and 1, gives Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
