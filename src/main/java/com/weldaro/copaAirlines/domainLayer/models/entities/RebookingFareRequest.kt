/*
 * Wraps a single pnr string, the only field this request carries.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class RebookingFareRequest(
    val pnr: String
)
