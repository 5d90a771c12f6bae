/*
 * Wraps a single non-null code string for one special service.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class SpecialServiceToSend(
    val code: String
)
