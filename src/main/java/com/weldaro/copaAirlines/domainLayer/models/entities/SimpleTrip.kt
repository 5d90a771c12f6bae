/*
 * Groups a trip's text fields with its pnr and surname; when omitted, both flags default to false
 * and nextFlight to null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class SimpleTrip(
    val destination: String,
    val arrivalImage: String,
    val arrivalCode: String,
    val pnr: String,
    val surname: String,
    val travelDates: String,
    val canCheckIn: Boolean = false,
    val hasBoardingPass: Boolean = false,
    val nextFlight: Flight? = null
)
