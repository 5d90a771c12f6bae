/*
 * Stores standby counts keyed by pnr and flight number, without any passenger lists.
 * StandByPassengers.parseLocalStandByList rebuilds the full form from this record plus a separate
 * passenger list.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class StandByPassengersLocal(
    val id: Int,
    val pnr: String,
    val flightNumber: String,
    val destinationAirport: String,
    val cabinCapacity: Int?,
    val bookedPassengers: Int?,
    val checkedInPassengers: Int?,
) {

    companion object {
        /**
         * Sets id to 0 and drops both passenger lists, so they must be kept elsewhere to rebuild
         * StandByPassengers.
         */
        fun parseStandByPassengers(
            pnr: String,
            flightNumber: String,
            standByPassengers: StandByPassengers
        ): StandByPassengersLocal =
            StandByPassengersLocal(
                id = 0,
                pnr = pnr,
                flightNumber = flightNumber,
                destinationAirport = standByPassengers.destinationAirport,
                cabinCapacity = standByPassengers.cabinCapacity,
                bookedPassengers = standByPassengers.bookedPassengers,
                checkedInPassengers = standByPassengers.checkedInPassengers
            )
    }
}
