/*
 * Holds one fare line per passenger type with cash and miles amounts, and converts it into the
 * cookie form, where miles become text.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import utils.formatWholeNumber

data class AirFareList (
    val typeCode: String,
    val description: String,
    val passengersNumber: Int,
    val amount: Double,
    val milesAmount: Double
){
    /**
     * Passes every field through unchanged except milesAmount, which formatWholeNumber turns into
     * a string with grouping enabled.
     */
    fun toCookie(): AirFareListCookie{
        return AirFareListCookie(
            typeCode,
            description,
            passengersNumber,
            amount,
            formatWholeNumber(milesAmount, useGrouping = true),
            )
    }
}
