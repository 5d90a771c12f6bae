/*
 * Request with required identifier, pnr and surname, and an optional ffn that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class DeletePnr(
    val identifier: String,
    val pnr: String,
    val surname: String,
    val ffn: String?
)
