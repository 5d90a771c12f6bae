/*
 * Wraps a list of special services, each tied to a passenger key.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.AddSpecialRequestResponse

data class AddSpecialRequestResponse (
    val specialServices : List<SpecialServiceRequestResponse>,
)
