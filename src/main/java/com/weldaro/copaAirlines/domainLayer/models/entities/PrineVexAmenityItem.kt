/*
 * Describes one amenity item; every field has a default, and topAmenity defaults to false.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexAmenityItem(
    val name: String? = null,
    val image: String? = null,
    val topAmenity: Boolean = false
)
