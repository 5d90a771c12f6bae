// A fee of a redemption booking (code "FB" late booking, "FA" service), as Trip and RedemptionInfo read it.
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FeeInfo(
    val code: String,
    val amount: Double
)
