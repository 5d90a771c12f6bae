/*
 * Pairs a title string with a description string, neither of which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorEntryTranslation(val title: String, val description: String)
