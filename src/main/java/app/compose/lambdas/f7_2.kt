// Short name for Material 3's TextKt as the composables call it (Text with its arguments in order, then the
// Composer, the changed flags and the default mask; ProvideTextStyle): each hands on to the real composable.
package app.compose.lambdas

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.TextUnit
import app.compose.callComposable
import app.compose.colorOf
import app.compose.isDefault
import app.compose.textUnitOf
import app.compose.asComposable

/**
 * Unlike TextComponent, b reads the text units and the overflow through their default bits and
 * clamps no line count. a wraps a plain content lambda for ProvideTextStyle.
 */
object f7_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int
    ) {
        // The style default is read inside callComposable, so LocalTextStyle.current is the style
        // in effect around this call, such as one set through a.
        composer.callComposable {
            // Each default bit that is set replaces the passed value with Material 3's own
            // default. For example, defaults = 1 shl 13 gives maxLines Int.MAX_VALUE whatever
            // maxLines holds, and bit 3 gives TextUnit.Unspecified without decoding fontSize.
            Text(
                text = text,
                modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
                color = if (isDefault(defaults, 2)) Color.Unspecified else colorOf(color),
                fontSize = if (isDefault(defaults, 3)) TextUnit.Unspecified else textUnitOf(fontSize),
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (isDefault(defaults, 7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = if (isDefault(defaults, 10)) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (isDefault(defaults, 11)) TextOverflow.Clip else textOverflowOf(overflow),
                softWrap = if (isDefault(defaults, 12)) true else softWrap,
                maxLines = if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(defaults, 14)) 1 else minLines,
                onTextLayout = onTextLayout,
                style = if (isDefault(defaults, 16) || style == null) LocalTextStyle.current else style
            )
        }
    }

    /** ProvideTextStyle(value, content). */
    @JvmStatic
    fun a(value: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // The (Composer, Int) content is cast to a composable by asComposable and becomes the body
        // under the provided style.
        composer.callComposable { ProvideTextStyle(value, content.asComposable()) }
    }

    /** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun textOverflowOf(value: Int): TextOverflow = when (value) {
        // Values other than 2 and 3 fall back to Clip; b only consults this when bit 11 is clear.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
