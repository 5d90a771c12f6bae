/*
 * Holds one non-null text value; AppTranslations groups a list of these.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AppTranslation(
    val text: String
)
