/*
 * Wraps a transaction list that is empty, not null, when none is supplied.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TransactionsResponse(
    val transactions: List<Transaction> = emptyList()
)
