/*
 * Composable label that draws its stored text in the given style and a fixed theme color. Invoking
 * the object draws the label. The flags and mode values are held but never read here.
 */
package app.travel

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal class LabelContent(
    private val text: String,
    private val style: TextStyle,
    private val flags: Int,
    val mode: Int
)
{
    @Composable
    fun drawLabel() {
        Text(text = text,
            style = style,
            color = app.compose.colorOf(app.ui.theme.AppColors.paletteColorU)
        )
    }

    @Composable
    operator fun invoke() = drawLabel()
}
