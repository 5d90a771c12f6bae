/*
 * Top-level wrapper whose data field holds an AlertsDataResponse with the alerts.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.alerts

data class AlertsResponse(val data: AlertsDataResponse)
