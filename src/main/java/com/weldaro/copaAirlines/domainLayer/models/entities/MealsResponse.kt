/*
 * Turns per-flight meal records in four languages into Meal objects that hold only the current
 * language's texts, one Meal per record, in the same order.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import language.LanguageUtils

class MealsResponse(
    val data: List<MealsData>
)    {
    // Picks the meal texts matching the app's current language, falling back to English
    fun toMeals(): List<Meal> = data.map {
        // Both vals are assigned exactly once in every branch, and the else branch makes that
        // assignment definite.
        val mealBasic: String?
        val mealBusiness: String?
        when (LanguageUtils.getCurrentLanguage()) {
            "es" -> {
                mealBasic = it.economyEs
                mealBusiness = it.businessEs
            }
            "pt" -> {
                mealBasic = it.economyPt
                mealBusiness = it.businessPt
            }
            "fr" -> {
                mealBasic = it.economyFr
                mealBusiness = it.businessFr
            }
            else -> {
                // Any other language code lands here, so a null English text stays null.
                mealBasic = it.economyEn
                mealBusiness = it.businessEn
            }
        }
        Meal(it.flightNumber, mealBasic, mealBusiness)
    }
}
