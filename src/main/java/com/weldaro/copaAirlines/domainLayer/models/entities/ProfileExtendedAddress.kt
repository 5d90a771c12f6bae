/*
 * Holds an address line, a city name and a country name, and any of the three may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ProfileExtendedAddress(
    val addressLine: String?,
    val cityName: String?,
    val countryName: String?
)
