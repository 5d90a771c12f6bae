/*
 * Wraps one Boolean flag, isAbleToExchanges, with no other state.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ExchangeInfo(
    val isAbleToExchanges: Boolean
)
