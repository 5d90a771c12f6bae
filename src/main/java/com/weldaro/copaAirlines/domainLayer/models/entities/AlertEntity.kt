/*
 * Carries an alert's id, template key, text and optional link, and maps them to a Banner.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import eg.Banner
import eg.BannerLink

data class AlertEntity(
    val alertsId: Int,
    val template: String,
    val title: String?,
    val flightNumber: List<String> = emptyList(),
    val preferMember: List<String> = emptyList(),
    val flightDate: String? = null,
    val content: String?,
    val url: String?,
    val urlText: String?
) {
    /**
     * A missing title or content falls back to appName, and an unmatched template gives TEMPLATE1.
     * A link exists only when url is set, and a null urlText becomes an empty string.
     */
    fun banner(appName: String) = Banner(
        id = alertsId,
        title = title ?: appName,
        content = content ?: appName,
        type = ModalTemplate.entries.firstOrNull { it.type == template } ?: ModalTemplate.TEMPLATE1,
        link = url?.let { BannerLink(urlText.orEmpty(), it) }
    )
}
