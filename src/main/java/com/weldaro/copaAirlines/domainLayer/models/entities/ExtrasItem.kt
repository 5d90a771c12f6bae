/*
 * Turns an inherited reservation-list record into a trip-extras page model. The constructor
 * forwards everything except id and pnr to EmdReservationListItem, and toItemTripExtraPageModel
 * reads those inherited fields back.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.EmdReservationListItem

import app.activity.TextNormalizer
import utils.formatCurrency
import trip.pages.ExtraType
import trip.pages.ItemTripExtraPageModel

private const val CODE_SEAT = "0B5"

class ExtrasItem(
    val id: Long? = null,
    val pnr: String,
    arrival: String,
    surname: String,
    givenName: String,
    emdType: String,
    currency: String,
    departure: String,
    value: Double,
    emdCode: String,
    extraType: String
) : EmdReservationListItem(arrival, surname, givenName, emdType, currency, departure, value, emdCode, extraType) {

    fun toItemTripExtraPageModel(): ItemTripExtraPageModel {
        // The seat flag comes from emdCode alone, independent of extraType.
        val isSeat = emdCode == CODE_SEAT

        // For example, givenName "ANA" and surname "LOPEZ" give "ana lopez" before capitalization.
        val fullName = "$givenName $surname".lowercase()
        val name = TextNormalizer.capitalizeWords(fullName)
        // For example, departure "PTY" and arrival "MIA" give "PTY-MIA".
        val route = "$departure-$arrival"
        val price = formatCurrency(value, currency)

        // Any extraType string not listed here falls back to SEAT.
        val type = when (extraType) {
            "extra-bags" -> ExtraType.BAGS
            "music-instrument" -> ExtraType.MUSIC
            "pet-in-cabin" -> ExtraType.PET
            "sport-equipment" -> ExtraType.SPORT_EQUIPMENT
            else -> ExtraType.SEAT
        }

        return ItemTripExtraPageModel(isSeat, name, route, price, type, emdType)
    }
}
