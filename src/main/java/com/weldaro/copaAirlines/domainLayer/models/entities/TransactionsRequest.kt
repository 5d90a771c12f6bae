/*
 * Builds a request with a result limit and type codes; by default it asks for ten results across
 * twenty-seven fixed codes, which callers can override.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TransactionsRequest(
    val maxResults: Int = 10,
    val transactionTypes: List<String> = listOf(
        "AC", "AD", "AI", "AU", "AR", "AQ", "AZ", "BR", "CD", "ER", "GF", "PC", "PF",
        "PI", "PL", "PP", "PQ", "RF", "RV", "WC", "XB", "A2", "A4", "PE", "AN", "XR", "AO"
    )
  )
