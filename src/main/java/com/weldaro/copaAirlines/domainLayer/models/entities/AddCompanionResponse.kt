/*
 * Companion-add result: names, pnr, seat, code and message are required, while ffn and
 * connectMilesStatus may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AddCompanionResponse(
    val pnr: String,
    val ffn: String?,
    val firstName: String,
    val lastName: String,
    val connectMilesStatus: String?,
    val seat: String,
    val code: String,
    val message: String
)
