/*
 * Address record whose five fields are all nullable, so any part may be missing.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CMAddress(
    val countryName: String?,
    val addressLine: String?,
    val secondAddressLine: String?,
    val stateName: String?,
    val sequenceNumber: String?
)
