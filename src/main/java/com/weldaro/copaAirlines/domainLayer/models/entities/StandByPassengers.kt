/*
 * Holds standby counts for one destination together with passengers split into given and queued
 * lists. parseLocalStandByList rebuilds it from a stored record of counts plus a separate
 * passenger list, and getAllPassengers flattens it back into one list.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class StandByPassengers(
    val destinationAirport: String,
    val cabinCapacity: Int?,
    val bookedPassengers: Int?,
    val checkedInPassengers: Int?,
    val givenPassengers: List<SimplePassenger>,
    val queuePassengers: List<SimplePassenger>
) {
    companion object {
        /**
         * The local record carries only counts, so the passengers must be passed in separately.
         */
        fun parseLocalStandByList(standByPassengersLocal: StandByPassengersLocal, simplePassenger: List<SimplePassenger>): StandByPassengers {
            // Passengers with queued = true go to queuePassengers and the rest to givenPassengers;
            // a group with no members becomes an empty list, never null.
            val passengers = simplePassenger.groupBy { it.queued }
            return StandByPassengers(
                destinationAirport = standByPassengersLocal.destinationAirport,
                cabinCapacity = standByPassengersLocal.cabinCapacity,
                bookedPassengers = standByPassengersLocal.bookedPassengers,
                checkedInPassengers = standByPassengersLocal.checkedInPassengers,
                givenPassengers = passengers[false] ?: emptyList(),
                queuePassengers = passengers[true] ?: emptyList(),
            )
        }
    }

    /**
     * Each text helper shows a missing count as "-", while a count of 0 still prints as "0".
     */
    fun bookedPassengersText(): String {
        return (bookedPassengers?.toString() ?: "-")
    }

    fun cabinCapacityText(): String {
        return (cabinCapacity?.toString() ?: "-")
    }

    fun checkedInPassengersText(): String {
        return (checkedInPassengers?.toString() ?: "-")
    }

    /**
     * Queued passengers come first, with queued forced to true, then the given passengers
     * unchanged. Feeding this list back through parseLocalStandByList restores the same split only
     * if every given passenger has queued false.
     */
    fun getAllPassengers(): List<SimplePassenger> {
        return queuePassengers.map { it.copy(queued = true) } + givenPassengers
    }
}
