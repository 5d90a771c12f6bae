/*
 * Composable that passes the text, placeholder, size, line height, spacing, widths, minimum
 * height, modifier and the two nullable arguments unchanged and in order to j_2.q, so both
 * parameter lists must keep the same order.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextFieldContent(
    value: String,
    placeholder: String,
    textSize: Long,
    modifier: Modifier,
    lineHeight: Float,
    letterSpacing: Long,
    textStyle: h1.s_2?,
    leadingWidth: Float,
    trailingWidth: Float,
    minHeight: Float,
    shape: d2.c0_2?,
) = kotlin.jvm.internal.j_2.q(
    value,
    placeholder,
    textSize,
    modifier,
    lineHeight,
    letterSpacing,
    textStyle,
    leadingWidth,
    trailingWidth,
    minHeight,
    shape
)
