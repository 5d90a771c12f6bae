/*
 * Carries the list of PeltedorEntryCard values inside an entry response; the list itself is
 * non-null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorEntryResponseData(val cards: List<PeltedorEntryCard>)
