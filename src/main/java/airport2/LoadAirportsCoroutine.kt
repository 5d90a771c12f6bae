/*
 * Gives suspending callers a top-level function that reaches the activity's static loadAirports
 * with a filter text, the airport list and a destination flag.
 */
package airport2

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity

/**
 * Forwards all arguments unchanged and in order to DrataDorActivity.loadAirports.
 */
suspend fun loadAirportsCoroutine(
    state: DrataDorActivity,
    filterText: String,
    fullChannel: List<AirportBooking>,
    isDestination: Boolean
) {
    // Any exception thrown here reaches the caller unchanged.
    DrataDorActivity.loadAirports(
        state,
        filterText,
        fullChannel,
        isDestination
    )
}
