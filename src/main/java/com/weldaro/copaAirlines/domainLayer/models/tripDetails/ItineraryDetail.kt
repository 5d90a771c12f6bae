/*
 * Holds one itinerary entry: flight identifiers, origin and destination with their codes and
 * times, layover and stay flags, and a duration.
 */
package com.weldaro.copaAirlines.domainLayer.models.tripDetails

/**
 * Every field is required and non-null, and equality compares all fifteen values.
 */
data class ItineraryDetail(
    val date: String,
    val airlineCode: String,
    val flightNumber: String,
    val flightKey: String,
    val origin: String,
    val departureTime: String,
    val originCode: String,
    val destination: String,
    val destinationCode: String,
    val arrivalTime: String,
    val isLayOver: Boolean,
    val layOverTime: Int,
    val isStay: Boolean,
    val stayIn: String,
    val durationInMinutes: Long
)
