package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * The flight a lounge purchase is reviewed for. ReviewModel only carries it (equals, hashCode,
 * toString), so it has no members of its own.
 */
class FlightPrineVex
