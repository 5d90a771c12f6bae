/*
 * NotificationDatabase case wrapping one required trip. Its identity, hash and text all come from
 * that trip.
 */
package navigation;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import kotlin.jvm.internal.Intrinsics;

public final class SollaVan extends NotificationDatabase {
    public final Trip trip;

    public SollaVan(Trip trip) {
      super();
      Intrinsics.checkNotNullParameter(trip, "trip");
      this.trip = trip;
    }

    public String toString() {
      // Plain concatenation calls the trip's own toString.
      return "SollaVan(trip=" + this.trip + ')';
    }

    public int hashCode() {
      // The hash equals the trip's hash, so it agrees with equals, which compares trips.
      return this.trip.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SollaVan)) {
        return false;
      } else {
        SollaVan that = (SollaVan)other;
        return Intrinsics.areEqual(this.trip, that.trip);
      }
    }
  }
