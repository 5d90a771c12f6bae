/*
 * Pairs a pnr and surname with a Boolean success flag.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class DeletePnrResponse(val pnr: String,
                             val surname: String,
                             val success: Boolean)
