package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Rule descriptions
 *
 * @property ruleDescriptions
 * @property description
 */
data class RulesItem(
    val ruleDescriptions: String,
    val description: String
)
