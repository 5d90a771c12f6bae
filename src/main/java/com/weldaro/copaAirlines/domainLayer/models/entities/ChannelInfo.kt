/*
 * Wraps one boolean flag, so data-class equality compares only that flag.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ChannelInfo(
    val isIndirectChannel: Boolean
)
