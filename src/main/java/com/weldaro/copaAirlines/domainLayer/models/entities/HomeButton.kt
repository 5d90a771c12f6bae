package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Elementos "homeButtons"
 */
data class HomeButton(
    val buttonName: String,
    val keyName: String,
    val translations: List<HomeButtonTranslation>
)
