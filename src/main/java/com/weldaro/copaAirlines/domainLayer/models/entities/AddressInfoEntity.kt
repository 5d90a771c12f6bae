/*
 * Flattens an address into nullable fields keyed by reservation code, with every field except pnr
 * defaulting to null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import com.weldaro.copaAirlines.domainLayer.models.request.AddressInfo

data class AddressInfoEntity(
    val pnr: String,
    val line: String? = null,
    val city: String? = null,
    val stateName: String? = null,
    val stateCode: String? = null,
    val zipCode: String? = null,
    val inTransit: Boolean? = null
) {
    /**
     * Copies each part through safe calls, so a null addressInfo or a null state leaves the
     * matching fields null, while pnr and inTransit are kept as given.
     */
    constructor(pnr: String, addressInfo: AddressInfo?, inTransit: Boolean?) : this(
        pnr = pnr,
        line = addressInfo?.line,
        city = addressInfo?.city,
        stateName = addressInfo?.state?.name,
        stateCode = addressInfo?.state?.code,
        zipCode = addressInfo?.zipCode,
        inTransit = inTransit
    )
}
