package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Objeto de traducción (contiene texto para botones y descripciones)
 */
data class HomeButtonTranslation(
    val title: String? = null,
    val description: String? = null,
    val text: String? = null
)
