/*
 * Request data holding pnrOrTicket, surname, identifier, a nullable ffn and a flag.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class AddPnr(
    val ffn: String?,
    val identifier: String,
    val pnrOrTicket: String,
    val surname: String,
    val notificationDevConf: Boolean
)
