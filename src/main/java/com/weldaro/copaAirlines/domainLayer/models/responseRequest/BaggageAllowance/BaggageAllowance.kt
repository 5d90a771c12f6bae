/*
 * Empty sealed base; any subclass must share this package and module.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

sealed class BaggageAllowance(
)
