/*
 * Parcelable destinations a widget tap can pass on: TripDetail carries a pnr and a surname, and
 * AddTrip carries no data.
 */
package com.weldaro.copaAirlines.mvvm.widget

import android.os.Parcel
import android.os.Parcelable

sealed class WidgetRedirectType() : Parcelable {
    data class TripDetail(val pnr: String, val surname: String) : WidgetRedirectType() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * TripDetailCreator reads the strings in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(pnr)
            out.writeString(surname)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TripDetail> = TripDetailCreator()
        }
    }

    object AddTrip : WidgetRedirectType() {
        @JvmField
        val CREATOR: Parcelable.Creator<AddTrip> = AddTripCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // AddTripCreator reads this int and discards it.
            out.writeInt(1)
        }
    }
}
