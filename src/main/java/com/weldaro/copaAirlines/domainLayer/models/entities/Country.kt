/*
 * Country data with ISO codes, phone codes and a phone regex, every field nullable, which converts
 * down to the request-side BaseCountry.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import com.weldaro.copaAirlines.domainLayer.models.request.BaseCountry

data class Country(
    val name: String?,
    val iso2: String?,
    val iso3: String?,
    val phonesCodes: List<Int>?,
    val phoneRegex: String?
) {
    /**
     * Passes name, iso2 and iso3 through unchanged, nulls included, and drops phonesCodes and
     * phoneRegex.
     */
    fun toBaseCountry(): BaseCountry {
        return BaseCountry(name, iso2, iso3)
    }
}
