/*
 * Holds one flight's business and economy meal texts in English, Spanish, Portuguese and French,
 * each nullable.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class MealsData(
    val flightNumber: String,
    val businessEn: String?,
    val businessEs: String?,
    val businessPt: String?,
    val businessFr: String?,
    val economyEn: String?,
    val economyEs: String?,
    val economyPt: String?,
    val economyFr: String?
) {
}
