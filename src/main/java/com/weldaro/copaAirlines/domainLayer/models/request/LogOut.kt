/*
 * Data class pairing a username with a sessionToken; both are required non-null strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class LogOut(val username: String, val sessionToken: String)
