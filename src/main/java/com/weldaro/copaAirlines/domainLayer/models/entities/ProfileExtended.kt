/*
 * Holds a member's profile data and converts it into two other shapes: an edit-form model and a
 * related-traveler record. The getters pick the first address, email and phone, plus a fallback
 * second document. toEditProfileModel reads those getters, puts "-" or "" in place of missing
 * values and reformats dates through FlightDateFormatter. toRelatedTraveler copies the personal
 * fields and documents as they stand.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import androidx.databinding.ObservableBoolean
import dates.parseDateToPair
import dates.reformatDate
import ui.profile.EditProfileModel
import app.util4.FlightDateFormatter
import app.profile.edit.ProfileField
import app.profile.edit.ValidationResult
import java.util.EnumMap

data class ProfileExtended(
    val name: Name,
    val gender: String?,
    val nextYear: String,
    val birthDate: String?,
    val language: String,
    val loyalty: Loyalty,
    val citizenCountryName: String?,
    val documents: Document,
    val status: String?,
    val relatedTraveler: List<RelatedTraveler>,

    val address: List<CMAddress>?,
    val emails: List<CMEmail>?,
    val telephones: List<Telephone>?,

    val isAbleToEditProfile: Boolean,
    val isRestrictedAccount: Boolean,

    val connectMilesCardBannerURL: String?

) {

    /**
     * Null when the address list is null or empty, as with the email and phone getters below.
     */
    val firstAddress: CMAddress?
        get() = address?.firstOrNull()

    val firstEmail: String?
        get() = emails?.firstOrNull()?.email

    val firstPhone: Telephone?
        get() = telephones?.firstOrNull()

    /**
     * Exact, case-sensitive match, so a null gender or any other spelling gives false.
     */
    val isFemale: Boolean
        get() = gender == "Female"

    // First non-empty document among the second passport, the national ID and the driving license
    val secondDocument: Passport?
        get() = documents.run {
            // Order sets priority: a non-empty second passport wins over the national ID. The
            // check `it?.isEmpty == false` also drops null entries, because `null?.isEmpty` is
            // null, not false.
            arrayOf(
                    passports?.getOrNull(1),
                    nationalId,
                    drivingLicense
            ).firstOrNull { it?.isEmpty == false }
        }

    fun toEditProfileModel(): EditProfileModel {
        // Read once because the getter builds a new array and searches it on every access.
        val secDoc = secondDocument
        // EditProfileModel is a Java class, so its arguments are given in its constructor's order.
        return EditProfileModel(
            name.givenName,
            name.surname,
            birthDate?.let {
                // Birth date goes from the response format to a date-only string; a null birth
                // date shows "-".
                reformatDate(
                    it,
                    FlightDateFormatter::parseResponseDate,
                    FlightDateFormatter::formatJustDate
                )
            } ?: "-",
            firstEmail ?: "-",
            name.codeTitle ?: "-",
            ObservableBoolean(isFemale),
            firstPhone?.countryAccessCode
                ?.let { code -> "+" + code } ?: "",
            "^$|[0-9]{4,10}",
            firstPhone?.phoneNumber ?: "",
            citizenCountryName ?: "",
            (documents.firstPassport()?.number ?: ""),
            documents.firstPassport()?.issueCountry?.iso2 ?: "",
            documents.firstPassport()?.expirationDate?.let {
                // Only the first element of the parsed pair is passed on; a missing passport or
                // expiry date gives "".
                parseDateToPair(
                    it,
                    FlightDateFormatter::parseResponseDate,
                    FlightDateFormatter.dayMonthFullYear::format
                ).first
            } ?: "",
            (documents.knownTravelerNumber?.number ?: ""),
            (documents.redressNumber?.number ?: ""),
            (secDoc?.docTypeName ?: ""),
            (secDoc?.number ?: ""),
            secDoc?.issueCountry?.iso2 ?: "",
            secDoc?.expirationDate?.let {
                // Same conversion for the second document's expiry date.
                parseDateToPair(
                    it,
                    FlightDateFormatter::parseResponseDate,
                    FlightDateFormatter.dayMonthFullYear::format
                ).first
            } ?: "",
            firstAddress?.countryName ?: "",
            firstAddress?.stateName ?: "",
            firstAddress?.addressLine ?: "",
            firstAddress?.secondAddressLine ?: "",
            EnumMap<ProfileField, ValidationResult>(ProfileField::class.java)
        )
    }

    /**
     * The frequent-flyer number comes from the loyalty membership ID, and only the first address
     * and email are carried over; the final argument is always null.
     */
    fun toRelatedTraveler(): RelatedTraveler {
        return RelatedTraveler(
                gender = gender,
                birthDate = birthDate,
                givenName = name.givenName,
                surname = name.surname,
                citizenCountryName = citizenCountryName,
                documents = documents,
                ffn = loyalty.membershipID,
                address = address?.firstOrNull(),
                email = emails?.firstOrNull()?.email,
                null
        )
    }

}
