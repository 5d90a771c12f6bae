/*
 * Carries a single typeModify string, which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReBookingInfo(val typeModify: String?)
