// Whether a trip carries member passengers (a member number on any passenger of any flight); the seat and payment
// analytics report it as Are_Prefer_Member_Passengers.
package trips

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

fun hasPreferMemberPassengers(trip: Trip?): Boolean =
    trip?.flights?.any { flight -> flight.passengers?.any { !it.ffn.isNullOrBlank() } == true } == true
