/*
 * Rebuilds a TripDetail redirect type from a parcel by reading two strings and passing them to its
 * constructor. newArray allocates a typed array of the requested length.
 */
package com.weldaro.copaAirlines.mvvm.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The arguments are evaluated left to right, so the reads must follow the write order;
        // either string may be null.
        return new TripWidgetWidgetViewModel$WidgetRedirectType.TripDetail(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TripWidgetWidgetViewModel$WidgetRedirectType.TripDetail[i];
    }
}
