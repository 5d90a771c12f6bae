/*
 * Common contract for payment confirmation rows: each exposes its PaymentConfirmationItemType.
 */
package com.weldaro.copaAirlines.domainLayer.models.fenraTecModels

interface IPaymentConfirmationCell {
    val type: PaymentConfirmationItemType
}
