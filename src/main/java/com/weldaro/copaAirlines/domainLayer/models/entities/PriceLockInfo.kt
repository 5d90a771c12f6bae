/*
 * Carries an optional payment deadline and whether the price-lock payment failed.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PriceLockInfo(
        val deadlineToPay: String?,
        val isPriceLockFailedPayment: Boolean
)
