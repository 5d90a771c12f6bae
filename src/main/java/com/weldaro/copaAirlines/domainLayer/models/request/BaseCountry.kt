/*
 * Holds a country name with its iso2 and iso3 codes, any of which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class BaseCountry(
    val name: String?,
    val iso2: String?,
    val iso3: String?
)
