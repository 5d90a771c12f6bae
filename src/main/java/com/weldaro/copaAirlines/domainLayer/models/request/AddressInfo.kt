/*
 * Request data for an address whose fields all default to null, so callers may omit any of them.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

import com.weldaro.copaAirlines.domainLayer.models.entities.USState

data class AddressInfo(
    val line: String? = null,
    val city: String? = null,
    val state: USState? = null,
    val zipCode:String? = null
)
