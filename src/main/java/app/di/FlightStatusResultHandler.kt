/*
 * Receives the outcome of a flight-number search from BaggageSummary and updates the
 * FlightNumberSearchFragment held as the presenter's view. callbackType chooses the branch. With
 * 0, the result is a Pair of FlightsStatusResponse and airport list: the first flight opens
 * FlightStatusActivity with its JSON and city names, and an empty flight list shows an error. Any
 * other type treats the result as a Throwable, shows the error and reports it. Both branches reset
 * the search button.
 */
package app.di

import analytics.AppUtils
import android.content.Intent
import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusActivity
import logging.ErrorLogger
import app.service.ErrorReport
import app.util4.JsonHelper

/**
 * Every UI step casts presenter.view to the fragment with a safe call, so a null view makes them
 * do nothing.
 */
class FlightStatusResultHandler(
    private val presenter: BaggageSummary,
    private val callbackType: Int,
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(result: Any) {
        when (callbackType) {
            0 -> {
                // success: the flight status response paired with the airport list
                val pair = result as Pair<*, *>
                val response = pair.first as FlightsStatusResponse
                val airports = pair.second as List<Airport>

                if (response.flights.isNotEmpty()) {
                    val payload = response.flights.first()
                    // airports by code
                    val citiesMap = airports.associateBy({ it.code }, { it })

                    // Either city is null when its station code is missing from the list, and the
                    // null is put into the intent as it is.
                    val cityFrom = citiesMap[payload.departureStation]?.city
                    val cityTo = citiesMap[payload.arrivalStation]?.city

                    (presenter.view as FlightNumberSearchFragment?)?.let { fragment ->
                        val flightsStatus = response.flights.first()

                        // Track analytics
                        fragment.context?.let {
                            AppUtils.trackEvent(it, "Home_FlightStatus_FlightNumber", null)
                        }

                        fragment.activity?.let { activity ->
                            val intent = Intent(fragment.context, FlightStatusActivity::class.java)
                            // The single flight is wrapped in a list before it is serialised.
                            val flightStatusJson = JsonHelper.toJsonString(listOf(flightsStatus))
                            intent.putExtra("flightStatus", flightStatusJson)
                            intent.putExtra("originCity", cityFrom)
                            intent.putExtra("destinationCity", cityTo)
                            activity.startActivity(intent)
                        }
                    }
                } else {
                    (presenter.view as FlightNumberSearchFragment?)?.showError()
                }
                (presenter.view as FlightNumberSearchFragment?)?.resetSearchButton()
            }
            else -> {
                // error
                val throwable = result as Throwable
                (presenter.view as FlightNumberSearchFragment?)?.resetSearchButton()
                (presenter.view as FlightNumberSearchFragment?)?.showError()
                // Reported after the UI has been restored, so the fragment is usable again
                // whatever the report does.
                ErrorLogger.report(ErrorReport(17, throwable, null, null, null, null, null, null, true))
            }
        }
    }
}
