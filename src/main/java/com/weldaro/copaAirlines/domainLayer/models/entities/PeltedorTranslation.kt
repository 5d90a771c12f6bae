/*
 * Holds the single non-null text string of one translation.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorTranslation(val text: String)
