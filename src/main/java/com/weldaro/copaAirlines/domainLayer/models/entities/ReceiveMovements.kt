/*
 * Wraps Movement entries, held under the name activities, in one value.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveMovements(
    val activities: List<Movement>
)
