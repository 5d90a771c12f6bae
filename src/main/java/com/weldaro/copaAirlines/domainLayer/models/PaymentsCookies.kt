/*
 * Carries nine nullable strings, one per cookie name; as a data class, equality compares every
 * value.
 */
package com.weldaro.copaAirlines.domainLayer.models

data class PaymentsCookies(
    val c_nn: String?,
    val c_pr: String?,
    val c_pp: String?,
    val c_s: String?,
    val cp_v: String?,
    val cp_c: String?,
    val c_psers: String?,
    val c_confRes: String?,
    val exp_attem: String?
)
