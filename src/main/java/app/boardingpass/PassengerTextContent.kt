/*
 * Draws a text value in the regular style with the standard content padding, and picks between two
 * looks by mode. Mode 0 takes 80 percent of the available width in one palette colour. Any other
 * mode fills the whole width in a different colour.
 */
package app.boardingpass

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.CopaTypography
import app.ui.theme.AppColors
import app.ui5.DimensionTokens

internal class PassengerTextContent(
    private val textValue: String,
    private val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The style is computed once and shared by both branches, so only the width and the colour
        // differ.
        val style = CopaTypography.REGULAR_NORMAL.textStyle()
        if (mode == 0) {
            Text(
                text = textValue,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(DimensionTokens.contentPadding),
                color = AppColors.paletteColorR,
                style = style
            )
        } else {
            Text(
                text = textValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DimensionTokens.contentPadding),
                color = AppColors.paletteColorT,
                style = style
            )
        }
    }
}
