/*
 * Pairs one UpgradePassengersLocal value with a list of SimplePassenger entries.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class UpgradeListWithPassengers(
    val upgradePassengers: UpgradePassengersLocal,
    val passengers: List<SimplePassenger>
)
