/*
 * Groups an optional id and qr with a required terminal, Price and Taxes.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexPassengerDetails(
    val id: String?,
    val qr: String?,
    val terminal: String,
    val price: Price,
    val taxes: Taxes,
)
