/*
 * Bundles a profile document's number, expiry date, issuing country, sequence number and type
 * name; every field may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class ProfileDocument(
    val number : String?,
    val expirationDate: String?,
    val issueCountry: BaseCountry?,
    val sequenceNumber : String?,
    val docTypeName: String?
)
