/*
 * Groups AppTranslation entries under a translation name and key name, all non-null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AppTranslations(
    val translationName: String,
    val keyName: String,
    val translations: List<AppTranslation>
)
