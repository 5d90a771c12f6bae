/*
 * Holds one traveller's choice on one flight and travels between screens as a Parcelable.
 * writeToParcel writes flightKey, prineVexId and travelerKey in that order, and CREATOR must read
 * them back in the same order.
 */
package com.weldaro.copaAirlines.mvvm.prineVexSelectionReview

import android.os.Parcel
import android.os.Parcelable
import data.PassengerSelectionCreator

data class PassengerSelection(
    val flightKey: String,
    val prineVexId: String,
    val travelerKey: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerSelection> = PassengerSelectionCreator(2)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(flightKey)
            writeString(prineVexId)
            writeString(travelerKey)
        }
    }

}
