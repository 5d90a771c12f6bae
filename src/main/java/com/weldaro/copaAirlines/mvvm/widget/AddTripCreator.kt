package com.weldaro.copaAirlines.mvvm.widget

import android.os.Parcel
import android.os.Parcelable

class AddTripCreator :
    Parcelable.Creator<WidgetRedirectType.AddTrip> {
    override fun createFromParcel(source: Parcel): WidgetRedirectType.AddTrip {
        // Reads the int that writeToParcel writes and returns the singleton, so identity checks
        // against AddTrip still hold after unparcelling.
        source.readInt()
        return WidgetRedirectType.AddTrip
    }

    override fun newArray(size: Int): Array<WidgetRedirectType.AddTrip?> {
        return arrayOfNulls(size)
    }
}
