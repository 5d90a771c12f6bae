package app.selectairport

import airports.AirportListAdapter
import app.coroutines.ResultCallback
import app.booking.ResponseCallback
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation

import androidx.recyclerview.widget.GridLayoutManager

import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport.SelectAirportActivity

/**
 * Handles airport list responses for SelectAirportActivity.
 *
 * On GET_AIRPORTS success: populates the RecyclerView list, leaving out the airport
 * whose code was passed as the "removeCode" extra.
 * All other results are logged via ErrorLogger and ignored.
 */
internal class SelectAirportResponseHandler(
    private val activity: ActivityHost?,
    initialActivity: SelectAirportActivity,
) : ResultCallback, ResponseCallback {

    override fun onSuccess(result: Any?, tag: TripOperation, fromNetwork: Boolean) {
        // Only network results for GET_AIRPORTS fill the list. Cached results and other operations
        // are only logged.
        if (fromNetwork) {
            if (tag == TripOperation.GET_AIRPORTS) {
                val airports = result as Array<Airport>
                // An empty array or a null host leaves the list untouched.
                if (airports.isNotEmpty() && activity != null) {
                    var airportList = airports.toList()
                    // The host must be a SelectAirportActivity, or the cast throws.
                    val selectAirportActivity = activity as SelectAirportActivity
                    // A one-column grid, so airports show as a single vertical list.
                    selectAirportActivity.binding.list.setLayoutManager(GridLayoutManager(selectAirportActivity, 1))
                    selectAirportActivity.binding.list.setHasFixedSize(false)
                    // The "removeCode" extra is optional; without it every airport is shown.
                    val removedCode: String? = selectAirportActivity.intent?.extras?.getString("removeCode", null)
                    if (removedCode != null) {
                        // Drops every airport with that code, e.g. codes A, B, C with removeCode B
                        // leave A and C.
                        airportList = airportList.filter { it.code != removedCode }
                    }
                    selectAirportActivity.binding.list.setAdapter(
                        AirportListAdapter(selectAirportActivity, airportList)
                    )
                }
            } else {
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromNetwork, true)
                )
            }
        } else {
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromNetwork, true)
            )
        }
    }

    override fun onError(error: Throwable?, tag: TripOperation, fromNetwork: Boolean) {
        if (fromNetwork) {
            if (tag == TripOperation.GET_AIRPORTS) {
                // A failed network airport fetch is ignored without logging, and the list stays
                // empty.
                return
            }
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromNetwork, false)
            )
        } else {
            // Non-network errors are logged for every tag, GET_AIRPORTS included.
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromNetwork, false)
            )
        }
    }
}
