/*
 * Holds a pnr and a name together as one immutable value.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class MeldeRel(
    val pnr : String,
    val name: String
)
