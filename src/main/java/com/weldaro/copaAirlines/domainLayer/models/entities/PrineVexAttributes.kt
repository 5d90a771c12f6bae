/*
 * Holds eight required, non-null values; maxPasses is the only Int, and all the others are
 * Strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexAttributes(
    val group: String,
    val bookingInstr: String,
    val method: String,
    val reasonCode: String,
    val type: String,
    val serviceType: String,
    val canUnbundle: String,
    val maxPasses: Int
)
