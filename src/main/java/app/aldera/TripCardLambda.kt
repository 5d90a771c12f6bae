/*
 * Renders one trip card as a composable function object. TripCardLambda keeps the card's inputs as
 * constructor fields, and invoking it draws a rounded, clickable white column. The top section
 * shows ExpandedContent for the trip in a grey box whose height follows the card width. Below it,
 * a crossfade reveals TripCardDetails only while the card is expanded.
 */
package app.aldera

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import app.compose.modifiers.clickableAction
import app.ui.theme.AppColors

internal class TripCardLambda(
    private val onClick: () -> Unit,
    private val width: Float,
    private val isExpanded: Boolean,
    private val position: Int,
    private val trip: SimpleTrip,
    private val onDetailsClick: () -> Unit,
    private val onCheckInClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Clipping first keeps the white background and the click feedback inside the 8 percent
        // rounded corners.
        val mod = Modifier
            .clip(RoundedCornerShape(8))
            .clickableAction(onClick)
            .background(AppColors.paletteColorWhite)

        Column(
            modifier = mod,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height is 66 percent of the width, in dp, so a width of 300 gives a 198 dp tall
            // box. fillMaxWidth makes the box take the column's width.
            BoxWithConstraints(
                modifier = Modifier
                    .background(Color(0xFFEFEFEE))
                    .height((width * 0.66f).dp)
                    .fillMaxWidth()
            ) {
                ExpandedContent(isExpanded, trip)
            }

            // When isExpanded changes, the details fade in or out rather than appearing or
            // vanishing at once, because the collapsed state draws nothing.
            Crossfade(targetState = isExpanded, label = "") { expanded ->
                if (expanded) {
                    TripCardDetails(position, onDetailsClick, onCheckInClick)
                }
            }
        }
    }
}
