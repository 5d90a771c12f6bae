/*
 * Carries payment line items with subtotal, tax and total, stored as given without recomputation.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexPaymentSummary(
    val products: List<PrineVexPaymentSummaryItem>,
    val subtotal: Double,
    val tax: Double,
    val total: Double
)
