/*
 * Holds the list of AlertResponse items that sits under AlertsResponse.data.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.alerts

data class AlertsDataResponse(val alerts: List<AlertResponse>)
