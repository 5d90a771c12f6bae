/*
 * Narrows a possibly null passenger list: listed traveler keys win, otherwise a non-group booking
 * keeps everyone, and a group booking keeps nobody.
 */
@file:JvmName("PassengerKt")

package com.weldaro.copaAirlines.domainLayer.models.entities

fun List<Passenger>?.filterInGroup(whoTravelerKeys: List<String>?, isGroupPNR: Boolean): List<Passenger> {
    return if (!whoTravelerKeys.isNullOrEmpty()) {
        this?.filter { whoTravelerKeys.contains(it.travelerKey) } ?: emptyList()
    } else if (!isGroupPNR) {
        this ?: emptyList()
    } else {
        emptyList()
    }
}
