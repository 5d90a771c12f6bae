/*
 * Groups one country's phone entries by city, with an optional call-center link.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ContactNumber(
	val countryCode: String,
	val country: String,
	val cities: List<PhoneCity>,
	val linkCallCenter: String?,
)
