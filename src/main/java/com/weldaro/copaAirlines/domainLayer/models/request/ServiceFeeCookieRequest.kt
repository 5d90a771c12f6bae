/*
 * Holds a service code with an integer value; neither may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class ServiceFeeCookieRequest (

        val serviceCode: String,
        val serviceValue: Int

)
