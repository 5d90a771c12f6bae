/*
 * Holds one flight's basic and business meal texts, either of which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class Meal(
    val flightNumber: String,
    val mealBasic: String?,
    val mealBusiness: String?

) {
}
