/*
 * Fetches the airport list and shows it in SelectAirportActivity's RecyclerView. loadAirports
 * sends the request through a responder that posts every callback onto the main looper. The
 * class's own onSuccess and onError therefore run on the UI thread, where they touch views.
 */
package app.selectairport

import airports.AirportListAdapter
import app.coroutines.ResultCallback
import app.booking.ResponseCallback
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.GridLayoutManager

import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.service.ApiPath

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
    private val activity: SelectAirportCallback?,
    initialActivity: SelectAirportActivity,
) : ResultCallback, ResponseCallback {

    /** Requests the airports list (GET_AIRPORTS); its answer comes back to this handler on the main thread. */
    fun loadAirports() {
        // The handler is bound to the main looper, so each posted callback runs on the UI thread
        // whatever thread delivered the response.
        val mainThread = Handler(Looper.getMainLooper())
        val responder = object : ResponseCallback {
            override fun onSuccess(result: Any?, tag: TripOperation, fromNetwork: Boolean) {
                mainThread.post { this@SelectAirportResponseHandler.onSuccess(result, tag, fromNetwork) }
            }

            override fun onError(error: Throwable?, tag: TripOperation, fromNetwork: Boolean) {
                mainThread.post { this@SelectAirportResponseHandler.onError(error, tag, fromNetwork) }
            }
        }
        // The request has an empty header map and no body, and the response is parsed as an array
        // of Airport.
        ProxyRequests.execute(ProxyData(ApiPath.AIRPORTS.path, 1, HashMap<String, String>(), TripOperation.GET_AIRPORTS, responder, null, Array<Airport>::class.java, false, null, 1856))
    }

    override fun onSuccess(result: Any?, tag: TripOperation, fromNetwork: Boolean) {
        // Only results whose flag is true are applied. Results with a false flag are logged with
        // report code 17.
        if (fromNetwork) {
            if (tag == TripOperation.GET_AIRPORTS) {
                val airports = result as Array<Airport>
                // An empty array, or a null activity, leaves the list untouched.
                if (airports.isNotEmpty() && activity != null) {
                    var airportList = airports.toList()
                    val selectAirportActivity = activity as SelectAirportActivity
                    // A grid with one span lays the airports out as a single column.
                    selectAirportActivity.getBinding().list.setLayoutManager(GridLayoutManager(selectAirportActivity, 1))
                    selectAirportActivity.getBinding().list.setHasFixedSize(false)
                    val removedCode: String? = selectAirportActivity.intent?.extras?.getString("removeCode", null)
                    if (removedCode != null) {
                        // Example: with removeCode "PTY", every airport whose code equals PTY is
                        // dropped, and all other airports keep their order.
                        airportList = airportList.filter { it.code != removedCode }
                    }
                    selectAirportActivity.getBinding().list.setAdapter(
                        AirportListAdapter(selectAirportActivity, airportList)
                    )
                }
            } else {
                // The final argument is true on the success path; the error path passes false.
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
                // GET_AIRPORTS errors with the flag set are dropped without logging, and the list
                // stays as it was.
                return
            }
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromNetwork, false)
            )
        } else {
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, fromNetwork, false)
            )
        }
    }
}
