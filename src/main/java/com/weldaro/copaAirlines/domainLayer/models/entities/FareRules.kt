package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Fare rules of a booked flight, as the FARE_RULES request returns them
 *
 * @property rules
 */
data class FareRules(
    val rules: List<RulesItem>
)
