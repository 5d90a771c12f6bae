/*
 * Groups a trip's fare list, trip type, subtotal and taxes, with redemption details nullable when
 * absent.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import com.weldaro.copaAirlines.domainLayer.models.request.RedemptionInfoCookieRequest

data class PaymentInformationCookie(
    val airFareList: List<AirFareListCookie>,
    val tripType: String,
    val subtotal: Double,
    val taxesAndFares: Double,
    val redemptionInfo: RedemptionInfoCookieRequest?
)
