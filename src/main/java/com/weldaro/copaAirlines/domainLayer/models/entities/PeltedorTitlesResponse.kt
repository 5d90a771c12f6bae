/*
 * Wraps a non-null list of PeltedorTitleItem values under data.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorTitlesResponse(val data: List<PeltedorTitleItem>)
