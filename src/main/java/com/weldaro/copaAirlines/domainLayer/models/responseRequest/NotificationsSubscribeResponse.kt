/*
 * Carries one nullable message string, so callers must handle its absence.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class NotificationsSubscribeResponse(val message: String?)
