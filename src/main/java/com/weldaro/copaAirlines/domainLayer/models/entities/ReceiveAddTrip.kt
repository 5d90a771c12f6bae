/*
 * Pairs a non-null Trip with a flag that says whether it is a past trip.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveAddTrip(val trip: Trip, val isPastTrip: Boolean)
