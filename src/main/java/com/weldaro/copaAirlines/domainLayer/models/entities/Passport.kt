/*
 * Describes a passport whose fields are all optional, and reports when its core fields are absent.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Passport(
    val number: String?,
    val expirationDate: String?,
    val issueCountry: Country?,
    val sequenceNumber: String?,
    val docTypeName: String?
) {
    /**
     * sequenceNumber and docTypeName don't affect this check.
     */
    val isEmpty: Boolean
        get() = number == null && expirationDate == null && issueCountry == null
}
