/*
 * Groups eleven string parameters of an insurance request into one read-only value, so callers can
 * pass them together.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class ParamsInsurance(
    val _DTA_TRIP_TYPE_: String,
    val _DTA_ORIGIN_CITIES_: String,
    val _DTA_TRAVEL_CITIES_: String,
    val _DTA_EFF_FROM_: String,
    val _DTA_EFF_TO_: String,
    val _DTA_TRAVEL_COPA_: String,
    val _DTA_ADULTS2_TRAVELLING_: String,
    val _DTA_SENIORS_TRAVELLING_: String,
    val autoSubmit: String,
    val sessionLocale: String,
    val brokerCode: String
)
