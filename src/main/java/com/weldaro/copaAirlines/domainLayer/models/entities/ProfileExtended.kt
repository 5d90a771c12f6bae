package com.weldaro.copaAirlines.domainLayer.models.entities

import androidx.databinding.ObservableBoolean
import dates.parseDateToPair
import dates.reformatDate
import ui.profile.EditProfileModel
import app.util4.FlightDateFormatter
import app.profile.edit.ProfileField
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
     * This is null both when the list is null and when it is empty.
     */
    val firstAddress: CMAddress?
        get() = address?.firstOrNull()

    val firstEmail: String?
        get() = emails?.firstOrNull()?.email

    val firstPhone: Telephone?
        get() = telephones?.firstOrNull()

    /**
     * Only the exact, case-sensitive value "Female" counts. A null or any other value maps to
     * false.
     */
    val isFemale: Boolean
        get() = gender == "Female"

    // First non-empty document among the second passport, the national ID and the driving license
    val secondDocument: Passport?
        get() = documents.run {
            // Index 1 is used because the first passport fills the passport fields. A null entry
            // fails the `== false` check, so it is skipped like an empty one.
            arrayOf(
                    passports?.getOrNull(1),
                    nationalId,
                    drivingLicense
            ).firstOrNull { it?.isEmpty() == false }
        }

    /**
     * The fields map always starts empty.
     */
    fun toEditProfileModel(): EditProfileModel {
        // Read once because the getter builds a new array on every access.
        val secDoc = secondDocument
        return EditProfileModel(
            name = name.givenName,
            lastName = name.surname,
            dateBirth = birthDate?.let {
                // A missing birth date shows as "-", while absent document, phone and address
                // fields become empty strings.
                reformatDate(
                    it,
                    FlightDateFormatter::parseResponseDate,
                    FlightDateFormatter::formatterJustDate
                )
            } ?: "-",
            email = firstEmail ?: "-",
            title = name.codeTitle ?: "-",
            gender = ObservableBoolean(isFemale),
            codePhone = firstPhone?.countryAccessCode
                ?.let { code -> "+" + code } ?: "",
            phoneNumberPattern = "^$|[0-9]{4,10}",
            numberPhone = firstPhone?.phoneNumber ?: "",
            citizenship = citizenCountryName ?: "",
            passport = (documents.firstPassport()?.number ?: ""),
            typeDocument = (secDoc?.docTypeName ?: ""),
            numDocument = (secDoc?.number ?: ""),
            numTravelerDocument = (documents.knownTravelerNumber?.number ?: ""),
            numRedressDocument = (documents.redressNumber?.number ?: ""),
            countryIssue = secDoc?.issueCountry?.iso2 ?: "",
            countryIssuePassport = documents.firstPassport()?.issueCountry?.iso2 ?: "",
            expirationDate = secDoc?.expirationDate?.let {
                // Only the first part of the parsed pair is kept as the display value.
                parseDateToPair(
                    it,
                    FlightDateFormatter::parseResponseDate,
                    FlightDateFormatter::formatterDayMonthFullYear
                ).first
            } ?: "",
            expirationDatePassport = documents.firstPassport()?.expirationDate?.let {
                parseDateToPair(
                    it,
                    FlightDateFormatter::parseResponseDate,
                    FlightDateFormatter::formatterDayMonthFullYear
                ).first
            } ?: "",
            countryAddress = firstAddress?.countryName ?: "",
            stateAddress = firstAddress?.stateName ?: "",
            firstAddress = firstAddress?.addressLine ?: "",
            secondAddress = firstAddress?.secondAddressLine ?: "",
            fields = EnumMap(ProfileField::class.java)
        )
    }

    fun toRelatedTraveler(): RelatedTraveler {
        // Address and email are reduced to their first entries. A profile with several of either
        // keeps only one.
        return RelatedTraveler(
                gender = gender,
                birthDate = birthDate,
                givenName = name.givenName,
                surname = name.surname,
                citizenCountryName = citizenCountryName,
                documents = documents,
                membershipID = loyalty.membershipID,
                address = address?.firstOrNull(),
                emails = emails?.firstOrNull()?.email,
                null
        )
    }

}
