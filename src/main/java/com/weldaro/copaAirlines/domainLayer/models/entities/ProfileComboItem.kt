/*
 * Holds an immutable code and name pair, compared by value as a data class.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ProfileComboItem(
    val code: String,
    val name: String
)
