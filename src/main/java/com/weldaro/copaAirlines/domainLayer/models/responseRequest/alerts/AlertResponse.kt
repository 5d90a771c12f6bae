/*
 * Describes one alert by its template, optional flightNumber, preferMember and flightDate, and a
 * translations list that alertEntity reduces to one AlertEntity.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.alerts

import com.weldaro.copaAirlines.domainLayer.models.entities.AlertEntity

data class AlertResponse(
    val template: String,
    val flightNumber: List<String>? = null,
    val preferMember: List<String>? = null,
    val flightDate: String? = null,
    val translations: List<AlertDescription>
) {
    /**
     * Uses only the first translation and returns null when translations is empty; null
     * flightNumber or preferMember lists become emptyList().
     */
    fun alertEntity() = translations.firstOrNull()?.run {
        AlertEntity(
            alertsId = alertsId,
            template = template,
            title = title,
            flightNumber = flightNumber ?: emptyList(),
            preferMember = preferMember ?: emptyList(),
            urlText = ctaText,
            content = text,
            url = ctaUrl
        )
    }
}
