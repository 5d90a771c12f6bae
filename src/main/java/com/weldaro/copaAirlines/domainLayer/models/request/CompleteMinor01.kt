/*
 * A request body whose single field, channel, defaults to "APP" when omitted.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class CompleteMinor01(
    val channel: String = "APP"
)
