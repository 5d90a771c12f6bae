/*
 * Immutable trip action that pairs a Trip with an isRedemption flag; both fields decide equality,
 * the hash and the printed form.
 */
package app.booking.actions;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import app.util5.ComposeDisposer;

public final class ModifyItinerary extends TripAction {
    public final Trip trip;
    public final boolean isRedemption;

    public ModifyItinerary(Trip trip, boolean isRedemption) {
        this.trip = trip;
        this.isRedemption = isRedemption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModifyItinerary)) return false;
        ModifyItinerary that = (ModifyItinerary) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trip, that.trip)) return false;
        if (isRedemption != that.isRedemption) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The trip hash is multiplied by 31 and the flag adds 1 or 0; a trip hash of 10 with
        // isRedemption true gives 311.
        return (this.trip.hashCode() * 31) + (this.isRedemption ? 1 : 0);
    }

    @Override
    public final String toString() {
        // ComposeDisposer.appendBooleanAndChar receives the builder, the flag and the closing ')'
        // to finish the text.
        return ComposeDisposer.appendBooleanAndChar(new StringBuilder("ModifyItinerary(trip=").append(this.trip).append(", isRedemption="), this.isRedemption, ')');
    }
}
