/*
 * Provides one composable receiver lambda that draws one of three layouts, picked by an integer
 * mode. Mode 0 draws an image label sized from the box constraints, mode 1 draws a price item, and
 * any other mode draws a row with a leading image, text and a trailing chevron. The receiver is
 * typed Any and is cast to the scope that the chosen layout needs, so the caller must invoke it
 * with a matching scope.
 */
package app.boardingpass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prinevex.ui.ClubPassengerCards.ClubPrice
import app.labels.DeadlineParser
import app.typography.CopaTypography
import app.ui.theme.AppColors
import app.ui5.DimensionTokens
import com.mttnow.android.copa.production.R
import graphics.CanvasColors

internal class BoardingPassRowContent(
    private val iconUrl: String,
    private val labelResId: Int,
    private val mode: Int
) : @Composable Any.() -> Unit {

    /**
     * Takes the two values in the opposite order and fixes mode to 2, which falls into the else
     * branch and gives the row layout.
     */
    constructor(labelResId: Int, iconUrl: String) : this(iconUrl, labelResId, 2)

    // mode 0: box content, mode 1: list item, otherwise: clickable row
    @Composable
    override fun Any.invoke() {
        when (mode) {
            // Each cast throws ClassCastException if the receiver is not the expected scope, for
            // example mode 0 invoked from a RowScope.
            0 -> (this as BoxWithConstraintsScope).BoxContent()
            1 -> ItemContent()
            else -> (this as RowScope).ClickableRowContent()
        }
    }

    @Composable
    fun BoxWithConstraintsScope.BoxContent() {
        // The width is the box's maximum width less 16dp, so a 360dp box gives a 344dp label.
        DeadlineParser.labelText(
            iconUrl = iconUrl,
            modifier = Modifier
                .background(CanvasColors.imageBackground)
                .width(maxWidth - 16.dp)
        )
    }

    @Composable
    fun ItemContent() {
        ClubPrice(
            iconUrl = iconUrl,
            modifier = Modifier.padding(DimensionTokens.itemPadding)
        )
    }

    @Composable
    fun RowScope.ClickableRowContent() {
        Image(
            painter = DeadlineParser.painter(labelResId),
            contentDescription = null
        )

        val style = CopaTypography.SUB_HEAD_LINE_NORMAL.textStyle()
        val modifier = Modifier
            .padding(start = 16.dp)
            .weight(1f)

        // In the row layout the iconUrl string is the visible text. The 16dp start padding and
        // weight(1f) make it take the space left between the leading image and the chevron.
        Text(
            text = iconUrl,
            modifier = modifier,
            color = AppColors.paletteColorS,
            style = style
        )

        Icon(
            painter = DeadlineParser.painter(R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = AppColors.paletteColorV
        )
    }
}
