/*
 * Row carrying a code string; its type defaults to CODE, so only itemValue is needed.
 */
package com.weldaro.copaAirlines.domainLayer.models.fenraTecModels

data class PaymentConfirmationCodeCell(
    val itemValue: String,
    override val type: PaymentConfirmationItemType = PaymentConfirmationItemType.CODE
): IPaymentConfirmationCell
