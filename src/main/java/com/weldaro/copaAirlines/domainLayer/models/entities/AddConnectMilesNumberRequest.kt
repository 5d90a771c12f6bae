/*
 * Wraps a single PassengerInfo as the request body for adding a ConnectMiles number.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AddConnectMilesNumberRequest(
    val passengerInfo: PassengerInfo
)
