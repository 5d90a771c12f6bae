/*
 * Wraps a non-null list of BoardingPass objects, which may be empty.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveBoardingPass(val boardingPasses: List<BoardingPass>)
