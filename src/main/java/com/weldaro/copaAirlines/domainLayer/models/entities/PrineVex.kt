/*
 * One airport offering with its remaining pass count, price and tax details for adult, child and
 * infant, a bought flag, and codes.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVex(
	val id: String,
	val airport: String,
	val availablePasses: Int,
	val adultPrice: PriceDetails,
	val adultTaxes: Taxes,
	val childPrice: PriceDetails,
	val childTaxes: Taxes,
	val infantPrice: PriceDetails,
	val infantTaxes: Taxes,
	val bought: Boolean,
	val code: String,
	val subCode: String,
	val description: String,
	val attributes: PrineVexAttributes,
)
