/*
 * Wraps a list of ContactNumber entries, exposed as callNumbers, in one value.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveContactNumbers(
    val callNumbers: List<ContactNumber>
)
