/*
 * Wraps the entry payload; data defaults to null, so callers must handle its absence.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorEntryResponse(val data: PeltedorEntryResponseData? = null)
