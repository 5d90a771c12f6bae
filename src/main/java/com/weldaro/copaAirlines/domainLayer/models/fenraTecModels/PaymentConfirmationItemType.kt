/*
 * Kinds of payment confirmation row; every cell's type property holds one of these.
 */
package com.weldaro.copaAirlines.domainLayer.models.fenraTecModels

enum class PaymentConfirmationItemType {
    HEADER,
    SUCCESS,
    CODE,
    ITEM,
    SUBTOTAL
}
