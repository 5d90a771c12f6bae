/*
 * A code and value string pair; both fields are non-null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class SimpleCookie (

        val code: String,
        val value: String
)
