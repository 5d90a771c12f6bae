/*
 * Coroutine body that passes the activity, airportCode and airports to
 * ShowAllAirportsActivity.applyFilter. The scope argument is never read.
 */
package app.dratador

import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity
import kotlinx.coroutines.CoroutineScope

class ShowAllAirportsLoadCoroutine(
    val activity: ShowAllAirportsActivity,
    val airportCode: String,
    val airports: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowAllAirportsActivity.applyFilter(activity, airportCode, airports)
    }
}
