/*
 * Immutable request carrying one required identifier string, with data-class equality and copy.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class CorrelationIdRequest (
    val identifier: String
)
