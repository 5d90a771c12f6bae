/*
 * Groups a keyName with its list of PeltedorTranslation values, which may be empty.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PeltedorTitleItem(val keyName: String, val translations: List<PeltedorTranslation>)
