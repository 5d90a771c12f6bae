/*
 * Both fields default to null, so PermanentResidentCard() with no arguments is valid.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PermanentResidentCard(
    val number: String? = null,
    val expirationDate: String? = null
)
