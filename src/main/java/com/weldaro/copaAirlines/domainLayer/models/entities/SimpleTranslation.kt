package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Objeto de traducción para textos simples
 */
data class SimpleTranslation(
    val text: String?
)
