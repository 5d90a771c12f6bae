// Intent extra keys the trip screens put and read (the club purchase screens and the boarding pass list).
package com.weldaro.copaAirlines.mvvm.tripDetails

object TripDetailsScreenConstants {
    const val PARAM_PNR = "pnr"
    const val PARAM_SURNAME = "surname"
    const val SELECTED_CLUB = "selectedClub"
    const val SELECTED_PASSENGER = "selectedPassenger"
    const val PARAM_PAYMENT_ITINERARY = "paymentItinerary"
    const val BOARDING_PASS_LIST_TYPE = "boardingPassListType"
    const val PARAM_IS_CHECK_IN_ALL_FLIGHTS = "isCheckInAllFlights"
}

/** Which passes a boarding pass list shows. */
enum class ListType {
    All,
    CopaNoSeats,
}
