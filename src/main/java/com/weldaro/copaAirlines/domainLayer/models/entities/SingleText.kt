package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Elementos "singleText"
 */
data class SingleText(
    val singleTextName: String,
    val keyName: String,
    val translations: List<SimpleTranslation>
)
