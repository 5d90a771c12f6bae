/*
 * Holds an airport record with an integer display priority and optional synonyms, and converts it
 * to an AirportBooking.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AirportMiles (
    val airportCode: String,
    val airportName: String,
    val countryCode: String,
    val countryName: String,
    val cityName: String,
    val thesaurus: List<String>?,
    val displayPriority: Int
) {
    /**
     * The result is never code-share, priority 3 becomes "3", and a null thesaurus becomes an
     * empty list.
     */
    fun toAirportBooking() =
        AirportBooking(
            code = airportCode,
            name = airportName,
            city = cityName,
            country = countryName,
            countryCode = countryCode,
            isCodeShare = false,
            displayPriority = displayPriority.toString(),
            thesaurus = thesaurus ?: mutableListOf()
        )
}
