/*
 * Holds a title, a description and an image string together.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorEntry(
    val title: String,
    val description: String,
    val image: String
)
