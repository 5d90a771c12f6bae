/*
 * Builds home-screen texts by grouping buttons and single texts by keyName, then reading the first
 * entry and its first translation for each field. A missing key, empty list or absent translation
 * leaves that field null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Propiedades de los botones y textos para facilitar su acceso
 */
data class HomeButtonTexts(
    val title: String?,
    val subtitle: String?,
    val label: String?,
    val offerLabel: String?
) {

    companion object {
        fun fromResponse(response: HomeButtonsResponse): HomeButtonTexts {
            // 1. Agrupación inicial por keyName
            val groupedButtons = response.data.homeButtons.groupBy { it.keyName }
            // groupBy keeps duplicates in list order, so firstOrNull below picks the earliest
            // entry with a key.
            val groupedTexts = response.data.singleText.groupBy { it.keyName }

            // 2. Extracción de Datos Necesarios
            val changeFlightButton = groupedButtons["ovsChangeYourFlight"]?.firstOrNull()
            // Title and subtitle both come from this one translation; later translations are never
            // read.
            val changeFlightTranslation = changeFlightButton?.translations?.firstOrNull()

            // If the key is absent, the translations list is empty, or text is null, label becomes
            // null.
            val quickActionsText = groupedTexts["ovsQuickActionsLabel"]?.firstOrNull()?.translations?.firstOrNull()?.text
            val limitedTimeOfferText = groupedTexts["ovsLimitTimeOfferLabel"]?.firstOrNull()?.translations?.firstOrNull()?.text

            // 3. Construcción del objeto final
            return HomeButtonTexts(
                title = changeFlightTranslation?.title,
                subtitle = changeFlightTranslation?.description,
                label = quickActionsText,
                offerLabel = limitedTimeOfferText
            )
        }
    }
}
