/*
 * Pairs a required email string with an optional Phone that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class ConfirmationEmail(
    val email: String,
    val phone: Phone?,
)
