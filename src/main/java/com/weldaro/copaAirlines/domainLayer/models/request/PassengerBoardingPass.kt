/*
 * Carries a passenger's first name and surname as two read-only strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PassengerBoardingPass(
    val firstName: String,
    val surname: String,
)
