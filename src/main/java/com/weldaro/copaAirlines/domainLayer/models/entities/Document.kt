/*
 * Bundles nullable identity documents; national ID and driving licence reuse Passport.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Document(
    val passports: List<Passport>?,
    val knownTravelerNumber: CMNumber?,
    val redressNumber: CMNumber?,
    val nationalId: Passport?,
    val drivingLicense: Passport?
) {
    /**
     * Null if passports is null or empty.
     */
    fun firstPassport(): Passport? = passports?.firstOrNull()
}
