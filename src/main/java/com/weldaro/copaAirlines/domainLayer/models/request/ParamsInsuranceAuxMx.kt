/*
 * Holds four further string parameters of an insurance request, separate from ParamsInsurance.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class ParamsInsuranceAuxMx(
    val _DTA_TICKET_CURRENCY_: String,
    val _DTA_TRIP_COST_: String,
    val _DTA_CHILDS_TRAVELLING_: String,
    val _DTA_INFANTS_TRAVELLING_: String
)
