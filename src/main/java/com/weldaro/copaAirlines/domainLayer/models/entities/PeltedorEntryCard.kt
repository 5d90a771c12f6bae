/*
 * Pairs a key name and an image with a list of translations.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorEntryCard(
    val keyName: String,
    val image: PeltedorEntryImage,
    val translations: List<PeltedorEntryTranslation>
)
