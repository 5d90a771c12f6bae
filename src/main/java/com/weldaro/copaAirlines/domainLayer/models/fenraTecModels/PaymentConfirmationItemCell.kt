/*
 * Row with an image resource, three Int fields and a value string; type defaults to ITEM, and
 * because it comes first, the remaining fields are passed by name.
 */
package com.weldaro.copaAirlines.domainLayer.models.fenraTecModels

data class PaymentConfirmationItemCell(
    override val type: PaymentConfirmationItemType = PaymentConfirmationItemType.ITEM,
    val imageResource: Int,
    val item: Int,
    val itemType: Int,
    val itemAmount: Int,
    val itemValue: String
): IPaymentConfirmationCell
