/*
 * Flat form of UpgradePassengers that adds a pnr and a flight number and keeps only the
 * destination and counts, not the passenger lists. parseLocalUpgradeList rebuilds the full form
 * from it.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class UpgradePassengersLocal(
    val id: Int,
    val pnr: String,
    val flightNumber: String,
    val destinationAirport: String,
    val cabinCapacity: Int?,
    val bookedPassengers: Int?,
    val checkedInPassengers: Int?
) {

    companion object {
        /**
         * id is always 0 here, and both passenger lists of the source are dropped.
         */
        fun parseUpgradeList(
            pnr: String,
            flightNumber: String,
            upgradePassengers: UpgradePassengers,
        ) = UpgradePassengersLocal(
            id = 0,
            pnr = pnr,
            flightNumber = flightNumber,
            destinationAirport = upgradePassengers.destinationAirport,
            cabinCapacity = upgradePassengers.cabinCapacity,
            bookedPassengers = upgradePassengers.bookedPassengers,
            checkedInPassengers = upgradePassengers.checkedInPassengers,
        )
    }
}
