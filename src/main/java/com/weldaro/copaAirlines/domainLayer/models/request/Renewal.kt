/*
 * Pairs a username with a refresh token; neither may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Renewal(
    val username: String,
    val refreshToken: String
)
