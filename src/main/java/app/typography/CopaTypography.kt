// The app's text styles (the tree holds no values for them): one token per style the screens name, on the Material 3
// type scale (display, headline, title, body, label sizes), read through textStyle().
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

enum class CopaTypography(private val size: Float, private val lineHeight: Float, private val weight: FontWeight) {
    DISPLAY_LARGE(57f, 64f, FontWeight.Normal),
    HEAD_LINE_H2_NORMAL(32f, 40f, FontWeight.Normal),
    HEAD_LINE_H3_NORMAL(28f, 36f, FontWeight.Normal),
    HEAD_LINE_H3_MEDIUM(28f, 36f, FontWeight.Medium),
    HEAD_LINE_H6_NORMAL(22f, 28f, FontWeight.Normal),
    SUB_HEAD_LINE_LARGE(16f, 24f, FontWeight.Medium),
    SUB_HEAD_LINE_NORMAL(14f, 20f, FontWeight.Medium),
    BODY_LARGE(16f, 24f, FontWeight.Normal),
    BODY_NORMAL(14f, 20f, FontWeight.Normal),
    REGULAR_NORMAL(14f, 20f, FontWeight.Normal),
    CAPTION_LARGE(12f, 16f, FontWeight.Medium),
    CAPTION_NORMAL(12f, 16f, FontWeight.Normal),
    CAPTION_SMALL(11f, 16f, FontWeight.Normal),
    BUTTON_TITLE_LARGE(16f, 24f, FontWeight.Medium),
    BUTTON_TITLE_NORMAL(14f, 20f, FontWeight.Medium),
    BUTTON_SLIM(12f, 16f, FontWeight.Medium),
    OVER_LINE_LARGE(12f, 16f, FontWeight.Medium),
    OVER_LINE_NORMAL(11f, 16f, FontWeight.Medium);

    private val style = TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

    fun textStyle(): TextStyle = style
}
