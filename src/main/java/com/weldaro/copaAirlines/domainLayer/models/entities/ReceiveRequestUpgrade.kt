/*
 * Carries a single offerUrl string as an immutable value.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveRequestUpgrade(
    val offerUrl: String
)
