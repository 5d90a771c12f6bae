/*
 * Emergency contact name and phone details; phoneType is "Home" unless given.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class EmergencyContactRequest(
    val name: String,
    val phoneCountryCode: String,
    val phone: String,
    val phoneType: String = "Home"
)
