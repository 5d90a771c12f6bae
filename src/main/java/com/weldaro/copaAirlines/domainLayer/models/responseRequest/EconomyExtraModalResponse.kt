/*
 * Outer wrapper whose nullable data field holds the modal payload, so readers must null-check.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class EconomyExtraModalResponse(
    val data: EconomyExtraModalResponseData?
)
