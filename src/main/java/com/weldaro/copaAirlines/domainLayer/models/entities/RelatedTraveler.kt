/*
 * Describes a related traveler, where every field except documents may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class RelatedTraveler(
    val gender: String?,
    val birthDate: String?,
    val givenName: String?,
    val surname: String?,
    val citizenCountryName: String?,
    val documents: Document,
    val ffn: String?,
    val address: CMAddress?,
    val email: String?,
    val sequenceNumber: String?
){
    companion object {
        /**
         * These constants belong to the companion, so they stay out of the constructor, equality
         * and copy.
         */
        const val FRECUENT_FLYER_CODE: String = "CM"
        const val FRECUENT_FLYER_DESC: String = "ConnectMiles"
    }
}
