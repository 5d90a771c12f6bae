/*
 * Holds one standalone text entry, looked up by keyName, with its translations.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButtonSingleText(
    val singleTextName: String,
    val keyName: String,
    val translations: List<SimpleTranslation>
)
