/*
 * Pairs a non-null number string with a nullable sequence number; neither is numeric.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CMNumber(
    val number: String,
    val sequenceNumber: String?
)
