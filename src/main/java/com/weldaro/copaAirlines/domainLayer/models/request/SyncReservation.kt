/*
 * Holds the identifier, pnr and surname sent together as one request.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class SyncReservation(
    val identifier: String,
    val pnr: String,
    val surname: String

)
