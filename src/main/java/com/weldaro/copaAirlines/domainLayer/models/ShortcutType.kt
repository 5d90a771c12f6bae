/*
 * Lists the four shortcut kinds: booking, check-in, my trips and flight status.
 */
package com.weldaro.copaAirlines.domainLayer.models

enum class ShortcutType {
    BOOKING, CHECK_IN, MY_TRIPS, FLIGHT_STATUS
}
