/*
 * Holds a past passenger whose ticket number is required while the identity fields may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PastPassenger(
    val travelerKey: String?,
    val givenName: String?,
    val lastName: String?,
    val eTicket: String
)
