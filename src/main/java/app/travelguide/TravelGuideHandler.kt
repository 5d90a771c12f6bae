/*
 * Handles a travel guide event by index. Index 0 opens a link in the browser and clears the
 * selected flight. Any other index starts check-in for the view model's pending trip when its flag
 * is true.
 */
package app.travelguide

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideFragment
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity
import analytics.AppUtils

class TravelGuideHandler(private val fragment: TravelGuideFragment, val index: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index){
            0 -> {
                // A null link skips both the browser and clearing the selection, and a non-String
                // argument throws ClassCastException.
                val url = p1 as String?
                url?.let { link ->
                    AppUtils.openUrlInBrowser(fragment.context, link, false)
                    fragment.viewModel.selectedFlight.value = null
                }
            }
            else -> {
                val navigate = p1 as Boolean
                if (navigate) {
                    (fragment.viewModel.navigationEvents.value as Trip?)?.let { trip ->
                        val travelerStrings = trip.whoTravelerKeys?.joinToString(",")
                        val sourceActivity = fragment.requireActivity()
                        fragment.startActivityForResult(
                            CheckInActivity.createCheckInIntent(
                                trip.pnr,
                                trip.surname,
                                travelerStrings,
                                sourceActivity
                            ), 1023
                        )
                    }
                    // This reset runs even when no trip was pending, and a false flag skips it.
                    fragment.viewModel.isConnected.value = false
                }
            }

        }

    }
}
