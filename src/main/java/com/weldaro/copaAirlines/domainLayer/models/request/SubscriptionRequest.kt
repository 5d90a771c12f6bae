/*
 * Holds passenger and flight segment lists; boardingPassType is "WEB" unless a caller passes
 * another value.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class SubscriptionRequest (

    val boardingPassType: String = "WEB",
    val passengers: List<PassengerSubscription>,
    val flightSegments: List<FlightSegment>
)
