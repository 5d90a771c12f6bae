/*
 * Holds one loyalty membership record as plain values, with its dates kept as unparsed strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Only the two levels, program, membership and barcode fields are non-null; every count and date
 * may be absent.
 */
data class Loyalty(
    val loyalLevel: String,
    val nextLoyalLevel: String,
    val programID: String,
    val membershipID: String,
    val effectiveDate: String?,
    val milesExpirationDate: String?,
    val expireDate: String?,
    val signUpDate: String?,
    val balance: Int?,
    val qualifyingMiles: Int?,
    val totalCategoryMiles: Int?,
    val qualifyingSectors: Double?,
    val totalCategorySectors: Int?,
    val totalAwardMilesBalance: Int?,
    val nameOnCard:String?,
    val periodEndOnCard:String?,
    val barcode: String
)
