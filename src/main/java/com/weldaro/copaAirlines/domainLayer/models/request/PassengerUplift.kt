/*
 * Holds a passenger's names and birthday; as a plain class, instances compare by identity.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

class PassengerUplift(
    val givenName: String,
    val lastName: String,
    val birthday: String,
)
