/*
 * Renders the flight at the given page index as ImageContent and reports that flight on click;
 * page must be a valid index into flights.
 */
package app.dispatch

import androidx.compose.runtime.Composable
import app.analytics.ImageContent

class TripPagerPage(
    val flights: List<FlightDetails>,
    val onFlightClick: (FlightDetails) -> Unit,
    val showHeader: Boolean,
) {
    @Composable
    operator fun invoke(page: Int) {
        val flight = flights[page]
        ImageContent(
            flight = flight,
            showHeader = showHeader,
            onClick = { onFlightClick(flight) },
        )
    }
}
