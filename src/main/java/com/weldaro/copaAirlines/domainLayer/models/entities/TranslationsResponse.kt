/*
 * Wraps a required, non-null list of AppTranslations entries under the field data.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TranslationsResponse (
    val data: List<AppTranslations>,
)
