/*
 * Carries one passenger's booking, check-in and ticket details, with derived flags classifying the
 * passenger by type code.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PassengerPrineVex(
    val givenName: String,
    val lastName: String,
    val loyalty: PrineVexPassengerLoyalty?,
    val hasInfant: Boolean,
    val travelerKey: String,
    val passengerRPH: Int,
    val typeCode: String,
    val isInfant: Boolean,
    val hasAccess: Boolean,
    val isCheckedIn: Boolean,
    val prineVex: List<PrineVexPassengerDetails>,
    val ticketNumber: String,
    val ticketCupon: Int
) {
    /**
     * Exact, case-sensitive match, so any other code makes both this and isChild false.
     */
    val isAdult: Boolean
        get() = typeCode == "ADT"

    val isChild: Boolean
        get() = typeCode == "CHD"
}
