/*
 * Header row with a title and an itemWCAG string; type defaults to HEADER and comes first, so
 * callers pass the other fields by name.
 */
package com.weldaro.copaAirlines.domainLayer.models.fenraTecModels

data class PaymentConfirmationHeader(
    override val type: PaymentConfirmationItemType = PaymentConfirmationItemType.HEADER,
    val itemTitle: String,
    val itemWCAG: String
): IPaymentConfirmationCell
