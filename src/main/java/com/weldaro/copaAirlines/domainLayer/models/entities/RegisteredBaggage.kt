/*
 * Holds five required strings tying one bag tag to a passenger key.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class RegisteredBaggage(
    val bagTagNumber: String,
    val name: String,
    val od: String,
    val origin: String,
    val passengerKey: String
)
