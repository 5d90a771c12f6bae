/*
 * Immutable NotificationDatabase case holding a required pnr and surname. Its equality, hashing
 * and text follow the same field order.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TripDetails extends NotificationDatabase {
    public final String pnr;
    public final String surname;

    public TripDetails(String pnr, String surname) {
      super();
      Intrinsics.checkNotNullParameter(pnr, "pnr");
      // Both fields are null-checked, allowing the unguarded hashCode calls below.
      Intrinsics.checkNotNullParameter(surname, "surname");
      this.pnr = pnr;
      this.surname = surname;
    }

    public String toString() {
      // Produces TripDetails(pnr=X, surname=Y).
      return WorkUtils.appendStringAndChar(new StringBuilder("TripDetails(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }

    public int hashCode() {
      // For example, pnr "AB" (2081) and surname "C" (67) give 2081 * 31 + 67 = 64578.
      int result = this.pnr.hashCode();
      result = result * 31 + this.surname.hashCode();
      return result;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof TripDetails)) {
        return false;
      } else {
        TripDetails that = (TripDetails)other;
        // A surname match alone is not enough; pnr must match first.
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.surname, that.surname);
        }
      }
    }
  }
