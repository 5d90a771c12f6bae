/*
 * Holds a special-request code together with the group it belongs to.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PassengerSpecialRequest(
    val code: String,
    val group: String
)
