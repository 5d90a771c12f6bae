/*
 * Pairs a country name with one telephone number, both held as strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ContactService(
	val countryName: String,
	val telephoneNumber: String,
)
