/*
 * Carries an ffn, an optional balance, a source tag and the holder's names.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PointCommercePlatformRequest(
    val ffn: String,
    val balance: Int?,
    val source: String,
    val surname: String,
    val givenName: String,
) {
    /**
     * Expected values for source; because source is a plain String, nothing enforces them.
     */
    companion object {
        const val BUY_SOURCE = "BUY"
        const val MANAGEMENT_SOURCE = "MANAGEMENT"
    }
}
