/*
 * Holds two separate flags, and nothing here keeps them consistent with each other.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CancelledInfo(
    val isCancelled: Boolean,
    val isAbleToCancel: Boolean
)
