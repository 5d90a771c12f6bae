/*
 * Wraps one success value, typed as a String rather than a Boolean.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SendReceipt

class SendReceiptResponse (
    val success : String,
)
