/*
 * Immutable value pair of a destination name and an image string.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Destination(
    val name: String,
    val image: String
)
