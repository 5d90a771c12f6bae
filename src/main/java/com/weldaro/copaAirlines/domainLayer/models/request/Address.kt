/*
 * Request data for an address in which every field is nullable, so any part may be absent.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Address(
    val addressLine: String?,
    val secondAddressLine: String?,
    val cityName: String?,
    val stateName: String?,
    val countryName: String?,
    val countryIso2: String?,
    val sequenceNumber: String?
)
