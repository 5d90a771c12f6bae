/*
 * Holds one button entry, looked up by keyName, with its translations.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButton(
    val buttonName: String,
    val keyName: String,
    val translations: List<FlightDetailsButtonTranslation>
)
