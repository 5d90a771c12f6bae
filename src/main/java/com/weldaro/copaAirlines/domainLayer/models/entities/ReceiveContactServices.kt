/*
 * Wraps a list of ContactService entries in one value compared by content.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveContactServices(
    val contactServices: List<ContactService>
)
