/*
 * Immutable passenger record of six strings plus a list of seat entries.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CopaPassengersCookies(
    val pk: String,
    val n: String,
    val t: String,
    val m: String,
    val tk: String,
    val i: String,
    val sp: List<CopaSeatPassengersCookie>
)
