/*
 * Rebuilds the AddTrip redirect type from a parcel by returning its shared INSTANCE, so every read
 * yields the same object.
 */
package com.weldaro.copaAirlines.mvvm.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddTripCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is discarded, but it must still be consumed to keep the parcel's read position
        // aligned.
        parcel.readInt();
        return TripWidgetWidgetViewModel$WidgetRedirectType.AddTrip.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TripWidgetWidgetViewModel$WidgetRedirectType.AddTrip[i];
    }
}
