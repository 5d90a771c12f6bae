/*
 * Carries nine nullable strings named like seat-map cookies; as a data class, equality compares
 * all nine.
 */
package com.weldaro.copaAirlines.domainLayer.models

data class SeatMapCookies(
    val s_f: String?,
    val exp_time: String?,
    val c_px: String?,
    val c_f: String?,
    val c_v: String?,
    val c_s: String?,
    val c_t: String?,
    val c_c: String?,
    val c_p: String?
)
