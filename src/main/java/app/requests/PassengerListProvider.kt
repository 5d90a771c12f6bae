/*
 * Supplies one of two lists for the form's selected flight, chosen by kind. Kind 0 gives that
 * flight's passengers after filterInGroup, with infants removed. Any other kind gives the flight's
 * specialServicesPerFlight. A missing trip or an out-of-range flightIndex yields no flight, so
 * that second case returns null.
 */
package app.requests

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.filterInGroup

class PassengerListProvider(val form: SpecialRequestPresenter, val kind :Int) :() -> List<*>? {

    override fun invoke(): List<*>? {
        when (kind) {
            0->{
                val flight: Flight? =
                        form.trip?.flights?.getOrNull(form.flightIndex)
                val flyers = flight?.passengers
                val trip =form.trip
                // A null trip counts as not a group booking.
                val dispatchResponseForPage: Boolean = trip != null && trip.isGroupPNR
                val arraysKt = filterInGroup(flyers,form.flightSpecialServices, dispatchResponseForPage)
                return  arraysKt.filter { !it.isInfant }
                }
            else->{
                  val flight: Flight? = form.trip?.flights?.getOrNull(form.flightIndex)

                  return flight?.specialServicesPerFlight
            }
    }
}
}
