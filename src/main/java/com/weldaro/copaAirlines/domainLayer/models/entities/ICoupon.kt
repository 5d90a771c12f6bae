/*
 * Pairs a numeric amount with a currency code string, both required.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ICoupon(val amount: Double, val currency: String)
