/*
 * Holds one passenger's identity, travel document, nationality, contact and transit details as one
 * immutable value, built from the entities package types plus ExtendedApis from this package.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

import com.weldaro.copaAirlines.domainLayer.models.entities.CMNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.Country
import com.weldaro.copaAirlines.domainLayer.models.entities.EmergencyContactRequest
import com.weldaro.copaAirlines.domainLayer.models.entities.InTransit
import com.weldaro.copaAirlines.domainLayer.models.entities.Passport

/**
 * Every property defaults to null except sequenceNumber, which has no default, so each constructor
 * call must pass it explicitly, even when passing null.
 */
data class Apis(
    val firstName: String? = null,
    val surname: String? = null,
    val passport: Passport? = null,
    val knownTravelerNumber: CMNumber? = null,
    val redressNumber: CMNumber? = null,
    val nationality: Country? = null,
    val residenceCountry: Country? = null,
    val birthDate: String? = null,
    val gender: String? = null,
    val infantIndicator: Boolean? = null,
    val extendedApis : ExtendedApis? = null,
    val emergencyContact : EmergencyContactRequest? =null,
    val inTransit: InTransit? = null,
    val sequenceNumber:String?,
)
