/*
 * Holds one nullable total amount with charges as a Double.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class OfferDetail(
    val totalAmountWithCharges: Double?
)
