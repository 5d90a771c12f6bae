/*
 * Data class in which every field defaults to null, so callers can pass any subset by name, and
 * LoyaltyInfo() leaves all five fields empty.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class LoyaltyInfo constructor(val givenName: String? = null,
                                   val surname: String? = null,
                                   val currentFFN: String? = null,
                                   val newFFN: String? = null,
                                   val idProgram: String? = null)
