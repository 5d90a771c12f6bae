/*
 * Looks up a trip: identifier is required, while pnr, surname and getAdditionalInfo may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class GetTrip(


        val identifier: String,
        val pnr: String?,
        val surname: String?,
        val getAdditionalInfo: Boolean?,

        )
