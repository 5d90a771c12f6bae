/*
 * Optional counter name and change value, both defaulting to null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class QualifyingCounter(
    val name: String? = null,
    val changeValue: Float? = null,
)
