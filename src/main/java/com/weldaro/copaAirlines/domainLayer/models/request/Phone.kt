/*
 * Phone number split into a required country code and a required number.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Phone(
    val countryCode: String,
    val number: String
)
