/*
 * Carries issue and next-flight dates as nullable strings, not parsed dates.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class DateInfo(
    val issueDateTime: String?,
    val nextFlightDate: String?
)
