/*
 * Title-only row whose type defaults to SUCCESS, so a single title argument builds it.
 */
package com.weldaro.copaAirlines.domainLayer.models.fenraTecModels

data class PaymentConfirmationSuccessCell(
    val itemTitle: String,
    override val type: PaymentConfirmationItemType = PaymentConfirmationItemType.SUCCESS
): IPaymentConfirmationCell
