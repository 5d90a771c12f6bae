/*
 * Carries a profile update in which only id and gender are non-null. Status defaults to null,
 * while the other nullable fields have no default, so every constructor call must still pass them.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

import com.weldaro.copaAirlines.domainLayer.models.entities.CMNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.Telephone

/**
 * The four document slots share the ProfileDocument type, so only the property name tells them
 * apart.
 */
data class UpdateProfile(
    val codeTitle: String?,
    val id: String,
    val status: String? = null,
    val gender: String,
    val address: Address?,
    val telephone: Telephone?,
    val nationality: BaseCountry?,
    val passport: ProfileDocument?,
    val secondaryPassport: ProfileDocument?,
    val nationalID: ProfileDocument?,
    val drivingLicense: ProfileDocument?,
    val redressNumber: CMNumber?,
    val knownTravelerNumber: CMNumber?
)
