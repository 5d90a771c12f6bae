/*
 * Pairs a nullable email with a nullable sequence number, both held as text.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CMEmail(
    val email: String?,
    val sequenceNumber: String?
)
