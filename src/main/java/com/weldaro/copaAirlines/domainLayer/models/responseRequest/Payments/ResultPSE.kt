/*
 * Enumerates two PSE result states: approved and pending.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments

enum class ResultPSE {
    APPROVED,
    PENDING
}
