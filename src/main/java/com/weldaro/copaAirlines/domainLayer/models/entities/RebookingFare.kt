/*
 * Carries an optional offer detail and an optional currency code.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class RebookingFare (
    val offerDetail: OfferDetail?,
    val currencyCode: String?
)
