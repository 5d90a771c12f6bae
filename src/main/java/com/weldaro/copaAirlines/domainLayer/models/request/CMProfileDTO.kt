/*
 * Holds a profile's token, tokenSession, ffn, names, status and balance as non-null strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class CMProfileDTO(
    val token: String,
    val tokenSession: String,
    val ffn: String,
    val firstName: String,
    val lastName: String,
    val status: String,
    val balance: String,
)
