/*
 * Wraps one boolean flag, and two instances are equal when the flags match.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ConfirmEmailInfo(
    val isAbleToConfirmEmail: Boolean
)
