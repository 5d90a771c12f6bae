/*
 * Adapts a trip card call site to TripCard, passing the width, trip, click handlers and modifier
 * through unchanged.
 */
package app.aldera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip

@Composable
fun TripCardHost(
    modifier: Modifier = Modifier,
    width: Float,
    height: Float,
    trip: SimpleTrip,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDetailsClick: () -> Unit,
    onCheckInClick: () -> Unit,
) {
    // Selection drives expansion, so a selected card is drawn expanded.
    TripCard(
        width = width,
        isExpanded = isSelected,
        trip = trip,
        onClick = onClick,
        onDetailsClick = onDetailsClick,
        onCheckInClick = onCheckInClick,
        modifier = modifier
    )
}
