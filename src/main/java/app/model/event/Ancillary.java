/*
 * A TripIntent that carries one Trip and is compared and hashed by that trip alone.
 */
package app.model.event;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import kotlin.jvm.internal.Intrinsics;

public final class Ancillary extends TripIntent {

    public final Trip trip;

    public Ancillary(Trip trip) {
        this.trip = trip;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ancillary)) return false;

        Ancillary that = (Ancillary) other;

        if (!Intrinsics.areEqual(this.trip, that.trip)) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences trip, so trip must be non-null before an Ancillary is hashed.
        // equals treats two null trips as equal.
        return this.trip.hashCode();
    }

    @Override
    public String toString() {
        return "Ancillary(" + "trip=" + this.trip + ')';
    }
}
