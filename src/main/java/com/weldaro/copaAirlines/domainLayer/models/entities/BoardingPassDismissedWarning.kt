/*
 * Immutable value with three non-null strings; data-class equality compares all three fields.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class BoardingPassDismissedWarning(
    val pnr: String,
    val ticketNumber: String,
    val departureDate: String
)
