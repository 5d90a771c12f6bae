/*
 * Pairs an optional current trip with a required image provider, giving the widget's state a
 * value-based equals, hashCode and toString.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.ImageProvider;

public final class TripWidgetData {
    public final CurrentTripWidgetData trip;
    public final ImageProvider imageProvider;

    public TripWidgetData(CurrentTripWidgetData trip, ImageProvider imageProvider) {
        // Only imageProvider is checked, so trip may be null and every method below allows for
        // that.
        Intrinsics.checkNotNullParameter(imageProvider, "imageProvider");
        this.trip = trip;
        this.imageProvider = imageProvider;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripWidgetData)) {
            return false;
        }
        TripWidgetData tripWidgetData = (TripWidgetData) object;
        if (!Intrinsics.areEqual(this.trip, tripWidgetData.trip)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageProvider, tripWidgetData.imageProvider);
    }

    @Override
    public final int hashCode() {
        CurrentTripWidgetData currentTripWidgetData = this.trip;
        // A null trip contributes 0, so with a provider hash of 7 the result is 0 * 31 + 7 = 7.
        int n = currentTripWidgetData == null ? 0 : currentTripWidgetData.hashCode();
        return n * 31 + this.imageProvider.hashCode();
    }

    @Override
    public final String toString() {
        CurrentTripWidgetData currentTripWidgetData = this.trip;
        ImageProvider imageProvider = this.imageProvider;
        // A null trip prints as "trip=null".
        return "TripWidgetData(trip=" + currentTripWidgetData + ", imageProvider=" + imageProvider + ")";
    }
}
