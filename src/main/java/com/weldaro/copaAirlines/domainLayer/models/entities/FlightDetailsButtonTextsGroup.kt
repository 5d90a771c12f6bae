/*
 * Turns a buttons response into resolved title, subtitle and label texts for the sdc and ovs
 * buttons, leaving any missing piece as null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButtonTextsGroup(
    val sdc: FlightDetailsButtonTexts,
    val ovs: FlightDetailsButtonTexts
) {
    companion object {
        fun fromResponse(response: FlightDetailsButtonsResponse): FlightDetailsButtonTextsGroup {
            // Grouping by keyName keeps duplicate keys, but the lookups below read only the first
            // entry for each key and that entry's first translation.
            val flightDetailsButtonsMap = response.data.flightDetailsButtons.groupBy { it.keyName }
            val singleTextsMap = response.data.singleText.groupBy { it.keyName }

            // A missing key, an empty list or empty translations gives null here, not an
            // exception.
            val sdcButton = flightDetailsButtonsMap["sdcBenefits"]?.firstOrNull()?.translations?.firstOrNull()
            val sdcLabelText = singleTextsMap["exclusiveBenefitsLabel"]?.firstOrNull()?.translations?.firstOrNull()?.text

            val ovsButton = flightDetailsButtonsMap["ovsChangeYourFlight"]?.firstOrNull()?.translations?.firstOrNull()
            val ovsLabelText = singleTextsMap["ovsLimitTimeOfferLabel"]?.firstOrNull()?.translations?.firstOrNull()?.text

            // The button's description becomes the subtitle, while the label comes from a separate
            // single-text entry.
            return FlightDetailsButtonTextsGroup(
                sdc = FlightDetailsButtonTexts(
                    title = sdcButton?.title,
                    subtitle = sdcButton?.description,
                    label = sdcLabelText
                ),
                ovs = FlightDetailsButtonTexts(
                    title = ovsButton?.title,
                    subtitle = ovsButton?.description,
                    label = ovsLabelText
                )
            )
        }
    }
}
