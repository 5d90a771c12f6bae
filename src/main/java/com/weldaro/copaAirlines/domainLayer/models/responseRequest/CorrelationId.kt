/*
 * Wraps a single correlation id string in a value-equality data class.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class CorrelationId(val correlationId: String)
