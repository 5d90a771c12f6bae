/*
 * Groups optional request fields. Each one defaults to null, so a caller names only the fields a
 * given request needs.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class TeltaVikRequest (
    val travelerKey: String? = null,
    val apis : Apis? = null,
    val loyaltyInfo: LoyaltyInfo? = null,
    val updateMailText : String? = null,
    val travelersKeyUpdateMail: MutableList<String>? = null,
    val sessionFFN : String? = null,
    val updateProfileCM: Boolean? = null,
    val profileStatus: String? = null
)
