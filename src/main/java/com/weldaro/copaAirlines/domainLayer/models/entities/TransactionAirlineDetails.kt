/*
 * Holds an optional origin and destination pair, both null unless given.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TransactionAirlineDetails(
    val origin: String? = null,
    val destination: String? = null,
)
