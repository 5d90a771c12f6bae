/*
 * Data class with three required strings and the allowRenew flag; no field may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class LogIn(
    val userName: String,
    val password: String,
    val consumerCountryCode: String,
    val allowRenew: Boolean
)
