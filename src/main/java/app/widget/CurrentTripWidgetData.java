/*
 * Value object describing the current trip for a widget: destination, description, optional image
 * URL, remaining days and hours, and where a tap leads. equals, hashCode and toString cover all
 * six fields, so two instances with the same values are interchangeable as keys.
 */
package app.widget;

import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType;
import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


public final class CurrentTripWidgetData {
    public final String destination;
    public final String description;
    public final String imageUrl;
    public final long days;
    public final long hours;
    public final WidgetRedirectType redirectType;

    /**
     * Only destination and description are null-checked. imageUrl and redirectType are stored as
     * given, and the parameter accepts only the TripDetail redirect even though the field holds
     * any WidgetRedirectType.
     */
    public CurrentTripWidgetData(String destination, String description, String imageUrl, long days, long hours, WidgetRedirectType.TripDetail redirectType) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(description, "description");
        this.destination = destination;
        this.description = description;
        this.imageUrl = imageUrl;
        this.days = days;
        this.hours = hours;
        this.redirectType = redirectType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurrentTripWidgetData)) {
            return false;
        }
        CurrentTripWidgetData currentTripWidgetData = (CurrentTripWidgetData) object;
        // Fields are compared in declaration order, and areEqual treats two null values as equal,
        // which matters for imageUrl.
        if (!Intrinsics.areEqual(this.destination, currentTripWidgetData.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, currentTripWidgetData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, currentTripWidgetData.imageUrl)) {
            return false;
        }
        if (this.days != currentTripWidgetData.days) {
            return false;
        }
        if (this.hours != currentTripWidgetData.hours) {
            return false;
        }
        return Intrinsics.areEqual(this.redirectType, currentTripWidgetData.redirectType);
    }

    @Override
    public final int hashCode() {
        // The hash starts from destination times 31, then folds in each later field with the same
        // multiplier.
        int hashCode = this.destination.hashCode() * 31;
        hashCode = HashCombiner.combine(this.description, hashCode, 31);
        hashCode = HashCombiner.combine(this.imageUrl, hashCode, 31);
        // The long fields are folded in through HashCombiner with the same multiplier of 31.
        hashCode = HashCombiner.combine(this.days, hashCode, 31);
        hashCode = HashCombiner.combine(this.hours, hashCode, 31);
        // redirectType's hash is added last, without a final multiply by 31.
        return this.redirectType.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        String destination = this.destination;
        String description = this.description;
        String imageUrl = this.imageUrl;
        long days = this.days;
        long hours = this.hours;
        // A null imageUrl prints as "imageUrl=null".
        return "CurrentTripWidgetData(destination=" + destination + ", description=" + description + ", imageUrl=" + imageUrl + ", days=" + days + ", hours=" + hours + ", redirectType=" + this.redirectType + ")";
    }
}
