/*
 * Groups required tokenSession and ffn with five nullable strings; equality compares all seven.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class CMProfile(
    val tokenSession: String,
    val ffn: String,
    val token: String?,
    val firstName: String?,
    val lastName: String?,
    val status: String?,
    val balance: String?,
)
