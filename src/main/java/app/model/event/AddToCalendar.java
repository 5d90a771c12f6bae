/*
 * An immutable effect that carries one Trip. Its equals, hashCode and toString are all built from
 * that single field, so two AddToCalendar values made from equal trips compare equal and hash
 * alike.
 */
package app.model.event;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import kotlin.jvm.internal.Intrinsics;

public final class AddToCalendar extends TripEffect {
    public final Trip trip;

    public AddToCalendar(Trip trip) {
        // trip is stored without an Intrinsics.checkNotNullParameter call, while hashCode dereferences it.
        this.trip = trip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToCalendar)) {
            return false;
        }
        // Intrinsics.areEqual treats two null trips as equal, so equals itself never dereferences
        // trip.
        return Intrinsics.areEqual(this.trip, ((AddToCalendar) obj).trip);
    }

    @Override
    public final int hashCode() {
        return this.trip.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints the Trip through its own toString.
        return "AddToCalendar(trip=" + this.trip + ')';
    }
}
