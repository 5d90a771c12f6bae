/*
 * Groups height, length and width, each held as its own LinearSize.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class Dimensions(
    val height: LinearSize,
    val length: LinearSize,
    val width: LinearSize,
)
