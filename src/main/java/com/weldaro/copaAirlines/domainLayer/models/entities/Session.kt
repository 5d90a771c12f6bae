package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Entity that represents a session in the app
 *
 * @property sessionToken
 * @property ffn
 * @property refreshToken
 * @property token
 * @property profile
 */
data class Session(
    val sessionToken: String,
    val ffn: String,
    val refreshToken: String,
    val token: String?,
    val profile: Profile
) {
    /**
     * Built anew on each read; declared in the body, so excluded from equals, hashCode and copy.
     */
    val CLMCookies: Map<String, String>
        get() = mapOf("SSOIdentifier" to ffn, "SSOToken" to sessionToken)
}
