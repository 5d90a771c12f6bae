/*
 * Innermost layer with a nullable filename_download, reached through data then
 * economyExtraModalImage.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class EconomyExtraModalResponseURL(
    val filename_download: String?
)
