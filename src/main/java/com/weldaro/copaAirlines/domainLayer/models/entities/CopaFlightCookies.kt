/*
 * Immutable holder of eleven non-null flight values, with value equality generated by the data
 * class.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CopaFlightCookies(
    val op: Int,
    val `in`: Boolean,
    val a: String,
    val d: String,
    val dt: String,
    val at: String,
    val ao: String,
    val am: String,
    val fc: String,
    val c: Int,
    val k: String,
)
