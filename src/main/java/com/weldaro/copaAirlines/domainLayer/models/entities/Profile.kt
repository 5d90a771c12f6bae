/*
 * Holds first and last name, level and miles, all nullable strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Profile (
    val firstName: String?,
    val lastName: String?,
    val level: String?,
    val miles: String?
)
