/*
 * Holds a person's name, birth, nationality and document fields and makes them Parcelable so an
 * instance can travel inside Android bundles and intents. writeToParcel and CREATOR form one wire
 * layout: eleven strings in declaration order, then an int marker and, when the marker is 1, the
 * DocumentType name. The from factory builds an instance from a g_2 result by reading numbered
 * fields through its b method and mapping a numeric type code to DocumentType.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import android.os.Parcel
import android.os.Parcelable
import zv.g_2

data class RegulaDocument(

    val name: String?,
    val surname: String?,
    val fullName: String?,
    val birthDate: String?,
    val nationality: String?,
    val isoCode: String?,
    val country: String?,
    val gender: String?,
    val number: String?,
    val expirationDate: String?,
    val documentTypeName: String?,
    val documentType: DocumentType?

) : Parcelable {

    /**
     * Nothing special such as a file descriptor is written, so the contents bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them; reordering either
     * side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(surname)
        out.writeString(fullName)
        out.writeString(birthDate)
        out.writeString(nationality)
        out.writeString(isoCode)
        out.writeString(country)
        out.writeString(gender)
        out.writeString(number)
        out.writeString(expirationDate)
        out.writeString(documentTypeName)
        // A nullable enum cannot be written as is, so an int marker comes first: 0 means null, 1
        // means its name follows.
        if (documentType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(documentType.name)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegulaDocument> = object : Parcelable.Creator<RegulaDocument> {

            // Reads the eleven strings by position, then the marker; valueOf throws if a stored
            // name matches no DocumentType constant.
            override fun createFromParcel(`in`: Parcel): RegulaDocument =
                RegulaDocument(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0)
                        null
                    else
                        DocumentType.valueOf(`in`.readString()!!)
                )

            override fun newArray(size: Int): Array<RegulaDocument?> = arrayOfNulls(size)
        }

        /**
         * Returns null when result is null or its d is null.
         */
        fun from(result: g_2?): RegulaDocument? {
            if(result?.d == null) return null
            // Only the first entry of i is used; if i is empty, documentTypeName is null and the
            // type falls to OTHER.
            val document = result.i.firstOrNull()
            val documentTypeName = document?.a
            val documentTypeCode = document?.b
            // Example: code 11 gives PASSPORT, 12 or 216 gives ID, and any other code or null
            // gives OTHER.
            val documentType = when (documentTypeCode) {
                11 -> DocumentType.PASSPORT
                12,216 -> DocumentType.ID
                else -> DocumentType.OTHER
            }

            val lastName = result.b(9)
            val name = result.b(8)
            val fullName = result.b(25)
            val birthDate= result.b(5)
            val nationality= result.b(11)
            val isoCode= result.b(26)
            val country= result.b(38)
            val gender= result.b(12)
            val number= result.b(2)
            val expirationDate = result.b(3)

            return RegulaDocument(
                lastName,
                name,
                fullName,
                birthDate,
                nationality,
                isoCode,
                country,
                gender,
                number,
                expirationDate,
                documentTypeName,
                documentType
            )
        }

    }
}
