/*
 * Immutable phone record: phoneNumber and remark are required, and every other field defaults to
 * null, including isDefault.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Telephone(
    val phoneNumber: String,
    val countryAccessCode: String? = null,
    val remark: String,
    val phoneTechType: String? = null,
    val phoneLocationType: String? = null,
    val areaCityCode: String? = null,
    val sequenceNumber: String? = null,
    val isDefault: Boolean? = null
)
