/*
 * NotificationDatabase case pairing a required trip with two flags. Its equals and hashCode cover
 * all three fields, so instances differing only in a flag are distinct.
 */
package navigation;

import app.util5.ComposeDisposer;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectFromNotification extends NotificationDatabase {
    public final Trip trip;
    public final boolean needToRefresh;
    public final boolean isConnectedToServer;

    /**
     * The constructor takes no refresh argument, so every instance built here starts with
     * needToRefresh false.
     */
    public RedirectFromNotification(Trip trip, boolean isConnectedToServer) {
      super();
      Intrinsics.checkNotNullParameter(trip, "trip");
      this.trip = trip;
      // Fixed at false, this flag currently never separates two instances in equals or hashCode.
      this.needToRefresh = false;
      this.isConnectedToServer = isConnectedToServer;
    }

    public String toString() {
      // Renders RedirectFromNotification(trip=T, needToRefresh=false, isConnectedToServer=B); the
      // last boolean and ')' go to ComposeDisposer.appendAndClose.
      return ComposeDisposer.appendAndClose(new StringBuilder("RedirectFromNotification(trip=").append(this.trip).append(", needToRefresh=")
              .append(this.needToRefresh).append(", isConnectedToServer="), this.isConnectedToServer, ')');
    }

    public int hashCode() {
      // Booleans count as 1 or 0. For example, trip hash h with needToRefresh false and
      // isConnectedToServer true gives (h * 31 + 0) * 31 + 1 = 961h + 1.
      int result = this.trip.hashCode();
      result = result * 31 + (this.needToRefresh ? 1 : 0);
      result = result * 31 + (this.isConnectedToServer ? 1 : 0);
      return result;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof RedirectFromNotification)) {
        return false;
      } else {
        RedirectFromNotification that = (RedirectFromNotification)other;
        // trip is compared through its own equals via Intrinsics.areEqual, and the flags are
        // compared as primitives.
        if (!Intrinsics.areEqual(this.trip, that.trip)) {
          return false;
        } else if (this.needToRefresh != that.needToRefresh) {
          return false;
        } else {
          return this.isConnectedToServer == that.isConnectedToServer;
        }
      }
    }
  }
