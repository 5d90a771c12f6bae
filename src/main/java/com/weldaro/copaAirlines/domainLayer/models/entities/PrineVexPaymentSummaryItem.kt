/*
 * One payment line: club name, passenger type, passenger count and amount.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexPaymentSummaryItem(
    val clubName: String,
    val typeOfPax: String,
    val numberOfPax: Int,
    val amount: Double,
)
