/*
 * Kinds of pay-later item, each the default type of one item class
 */
package com.weldaro.copaAirlines.domainLayer.models.payLaterModels

enum class PayLaterItemTypePSE {
    SINGLE, DOUBLE, ALERT
}
