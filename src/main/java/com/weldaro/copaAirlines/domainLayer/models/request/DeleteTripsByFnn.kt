/*
 * Request pairing an identifier with an ffn; neither field may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class DeleteTripsByFnn(
    val identifier: String,
    val ffn: String
)
