package com.weldaro.copaAirlines.domainLayer.models.entities

data class PaymentInformation(
    val airFareList: List<AirFareList>,
    val tripType: String,
    val subtotal: Double,
    val taxesAndFares: Double,
    val total: Double,
    val applySendReceipt: Boolean,
) {
    fun tripTypeToPayLater(): String {
        // Matching is exact and case-sensitive. For example, "Ida" gives "one-way", "Stopover" is
        // returned unchanged, and any unlisted label, such as "round trip" in lowercase, falls
        // through to "multi-city".
        return when (tripType) {
            ONE_WAY, ONE_WAY_ES, ONE_WAY_PT -> "one-way"
            ROUND_TRIP,ROUND_TRIP_PT,ROUND_TRIP_ES -> "round-trip"
            STOPOVER -> STOPOVER
            else -> "multi-city"
        }
    }

    /**
     * English, Spanish and Portuguese trip type labels that tripTypeToPayLater recognises.
     */
    companion object {
        const val ONE_WAY = "One-way"
        const val ONE_WAY_ES = "Ida"
        const val ONE_WAY_PT = "Só de ida"
        const val ROUND_TRIP = "Round trip"
        const val ROUND_TRIP_ES = "Ida y vuelta"
        const val ROUND_TRIP_PT = "Ida e volta"
        const val STOPOVER = "Stopover"
    }
}
