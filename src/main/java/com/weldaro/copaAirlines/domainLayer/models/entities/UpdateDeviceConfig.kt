/*
 * Carries a device identifier together with a new device-configuration flag.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class UpdateDeviceConfig(
    val identifier: String,
    val newDevConf: Boolean
)
