/*
 * Bundles the inputs for creating cookies: one required info object plus optional pass, passenger
 * and flight lists and one currency entry.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexCookies
import com.weldaro.copaAirlines.domainLayer.models.entities.CopaCurrencyCookies
import com.weldaro.copaAirlines.domainLayer.models.entities.CopaFlightCookies
import com.weldaro.copaAirlines.domainLayer.models.entities.CopaPassengersCookies

/**
 * The four optional fields are nullable, so a null field is distinct from an empty list and
 * callers must handle both.
 */
data class CreateCookieRequest(
    val requiredInfo: CookieRequiredInfo,
    val prineVexPasses: List<PrineVexCookies>?,
    val copaPassengers: List<CopaPassengersCookies>?,
    val copaFlights: List<CopaFlightCookies>?,
    val copaCurrency: CopaCurrencyCookies ?
)
