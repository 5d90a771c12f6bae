/*
 * Middle layer whose nullable economyExtraModalImage points to the object carrying the download
 * filename.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class EconomyExtraModalResponseData(
    val economyExtraModalImage: EconomyExtraModalResponseURL?
)
