/*
 * Models a PSE payment result with a nested ResultPSE and every other field held as a string.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments

data class PaymentPSE(
    val status: String,
    val resultTransferRequest: ResultPSE,
    val transaction: String,
    val uniqueSequentialNumber: String,
    val tecControlNumber: String,
    val pseBankName: String,
    val documentValue: String,
    val currency: String,
    val documentNumber: String,
    val computerIPAddress: String,
    val transactionDate: String?
)
