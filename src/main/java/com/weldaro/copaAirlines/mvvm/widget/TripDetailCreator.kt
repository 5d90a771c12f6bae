/*
 * Rebuilds a TripDetail from a parcel.
 */
package com.weldaro.copaAirlines.mvvm.widget

import android.os.Parcel
import android.os.Parcelable

class TripDetailCreator : Parcelable.Creator<WidgetRedirectType.TripDetail> {
    override fun createFromParcel(source: Parcel): WidgetRedirectType.TripDetail {
        // Reads pnr first and then surname, the order writeToParcel writes them in; a null string
        // becomes empty.
        return WidgetRedirectType.TripDetail(source.readString() ?: "", source.readString() ?: "")
    }

    override fun newArray(size: Int): Array<WidgetRedirectType.TripDetail?> {
        return arrayOfNulls(size)
    }
}
