/*
 * Carries one passenger's boarding pass for a flight, plus a cached hash built from just the
 * booking, ticket and departure.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Generated equals and hashCode cover every constructor field, including the mutable lastUpdated,
 * but not the body-declared hash.
 */
data class BoardingPass(
    val bpId: String,
    val pnr: String,
    val pnrName: String,
    val eTicketNumber: String,
    val departureDateTime: String,
    val sequenceNumber: String,
    val terminal: String,
    val seat: String,
    val gate: String,
    val beAtGate: String,
    val barcode: String,
    val dummy: Boolean,
    val name: String,
    val lastName: String,
    val operatingFlightNumber: String,
    val origin: String,
    val originCode: String,
    val destiny: String,
    val destinyCode: String,
    val arrivalTime: String,
    val operatingAirline: String,
    val marketingFlightNumber: String,
    val marketingAirline: String,
    val boardingGroup: String,
    val preferAccess: Boolean,
    val tsaPreCheck: Boolean,
    val selectee: Boolean,
    val noMobile: Boolean,
    val loyaltyInfo: BoardingPassLoyaltyInfo?,
    var lastUpdated: Long? = null,
    val travelReadyStatus: String? = null
) {
    /**
     * Computed on first read, without locking, then reused.
     */
    val hash: Int by lazy(LazyThreadSafetyMode.NONE) {
        // Only pnr, eTicketNumber and departureDateTime feed this value; seat, gate and
        // lastUpdated play no part.
        BoardingPassDismissedWarning(pnr, eTicketNumber, departureDateTime).hashCode()
    }
}
