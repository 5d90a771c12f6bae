/*
 * Carries one traveler's document, residence and address details as nullable strings; inTransit is
 * the only non-null field, and applyEmailForAllTravelers is the only one that can be reassigned
 * after construction.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TeltaVikResponse(
    val passport: String?,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val gender: String?,
    val nationality: String?,
    val residenceCountry: String?,
    val expirationDate: String?,
    val issueCountry: String?,
    val residenceCardNumber: String?,
    val residenceExpiration: String?,
    val inTransit: Boolean,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val knownTravelerNumber: String?,
    val redressNumber: String?,
    var applyEmailForAllTravelers: Boolean?
) {
    /**
     * Nothing here restricts the String? gender field to these two labels.
     */
    companion object {
        const val MALE = "Male"
        const val FEMALE = "Female"
    }
}
