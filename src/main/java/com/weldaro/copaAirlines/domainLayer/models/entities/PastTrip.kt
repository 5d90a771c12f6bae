/*
 * Holds a completed booking with its flights and bag tags, and turns the bag tags into display
 * rows.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import trip.pages.ItemBagTagPastTripModel

data class PastTrip(
    val pnr: String,
    val destination: String,
    val destinationImage: String,
    val flights: List<PastFlight>?,
    val isCancelled: Boolean?,
    val whoTravelerKeys: List<String>?,
    val bagTagDetails: List<BagTagDetail>?
) {

    /**
     * A null bag tag list yields an empty list. Each name is lowercased, split on single spaces,
     * and has each word's first character uppercased, so "ANA maria" becomes "Ana Maria".
     */
    fun bagTagDetailsToItemBagTagPastTripModel(): List<ItemBagTagPastTripModel> =
        bagTagDetails?.map {
            ItemBagTagPastTripModel(
                it.bagTagNumber,
                "${it.passengerName} ${it.passengerLastname}"
                    .lowercase()
                    .split(' ')
                    .joinToString(separator = " ") { w ->
                        w.replaceFirstChar { char -> char.uppercase() }
                    },
                it.od
            )
        }.orEmpty()
}
