/*
 * Holds one passenger's booking, check-in, document and loyalty state as an immutable record and
 * maps it to smaller models. fullName builds a display name, toPastPassenger produces a history
 * entry, and toUpliftPassenger builds a request object only when names and birthday are known.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import com.weldaro.copaAirlines.domainLayer.models.request.PassengerUplift
import java.util.Locale

data class Passenger(

    val seat: String?,
    val lastName: String?,
    val boardingGroup: String?,
    val checkedIn: Boolean,
    val givenName: String?,
    val travelerKey: String,
    val refNumber: String,
    val typeCode: String,
    val isInfant: Boolean,

    val documents: TeltaVikResponse?,

    val emergencyContact: EmergencyContactRequest?,

    val specialRequests: List<PassengerSpecialRequest>?,
    val email: String?,
    val ffp: String?,
    val ffn: String?,
    val loyaltyLevelDescription: String?,

    val isAbleToTeltaVik: Boolean,
    val isTIFLocked: Boolean,

    val areApisCompleted: Boolean,
    val isSubscribedToACI: Boolean,
    val baggageFareDescription: String?,

    val loyalty: LoyaltyPassenger?,
    val eTicket: String?,
    val bagTagDetails: List<String>?,
    val seatDescription: String?,
    val travelReadyStatus: String?,
    val isInQueue: Boolean
) {
    // Given and last name with each word capitalized
    val fullName: String
        get() = "$givenName $lastName".lowercase(Locale.ROOT).split(' ').joinToString(" ") {
            // Empty pieces from doubled spaces stay empty, so spacing is kept; "ana  MARIA"
            // becomes "Ana  Maria".
            if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) else it
        }

    /**
     * A missing eTicket is shown as "-".
     */
    fun toPastPassenger() = PastPassenger(
        travelerKey, givenName, lastName, eTicket ?: "-"
    )

    /**
     * Returns null when givenName, lastName, documents or its birthday is null, so no partial
     * request is built.
     */
    fun toUpliftPassenger(): PassengerUplift? {
        val givenName = this.givenName ?: return null
        val lastName = this.lastName ?: return null
        val birthday = documents?.birthday ?: return null

        return PassengerUplift(
            givenName,
            lastName,
            birthday
        )
    }
}
