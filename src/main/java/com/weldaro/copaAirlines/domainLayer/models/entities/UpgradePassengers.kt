/*
 * Holds one destination's upgrade counts and two passenger lists, given and queued.
 * parseLocalUpgradeList rebuilds it from the flat UpgradePassengersLocal plus a passenger list,
 * splitting that list by each passenger's queued flag.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class UpgradePassengers(
    val destinationAirport: String,
    val cabinCapacity: Int? = null,
    val bookedPassengers: Int? = null,
    val checkedInPassengers: Int? = null,
    val givenPassengers: List<SimplePassenger> = emptyList(),
    val queuePassengers: List<SimplePassenger> = emptyList()
) {

    /**
     * Null counts show as "-": a null capacity gives "-" and 12 gives "12".
     */
    fun bookedPassengersOrDash() = bookedPassengers?.toString() ?: "-"
    fun cabinCapacityOrDash() = cabinCapacity?.toString() ?: "-"
    fun checkedInPassengersOrDash() = checkedInPassengers?.toString() ?: "-"

    // Queue passengers come first, marked as queued, followed by the given ones
    fun getAllPassengers() = queuePassengers.map { it.copy(queued = true) } + givenPassengers

    companion object {
        fun parseLocalUpgradeList(
            upgradePassengers: UpgradePassengersLocal,
            simplePassenger: List<SimplePassenger>,
        ): UpgradePassengers {
            // Passengers with queued false go to givenPassengers and those with true go to
            // queuePassengers. A missing group becomes an empty list, so empty input yields two
            // empty lists.
            val groupedPassengers = simplePassenger.groupBy { it.queued }
            return UpgradePassengers(
                upgradePassengers.destinationAirport,
                upgradePassengers.cabinCapacity,
                upgradePassengers.bookedPassengers,
                upgradePassengers.checkedInPassengers,
                groupedPassengers[false] ?: emptyList(),
                groupedPassengers[true] ?: emptyList()
            )
        }
    }
}
