/*
 * NotificationDatabase case carrying one required promoUrl. Equality and hashing depend on that
 * string alone.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Promotion extends NotificationDatabase {
    public final String promoUrl;

    public Promotion(String promoUrl) {
      super();
      // The null check is what lets hashCode call promoUrl.hashCode() directly.
      Intrinsics.checkNotNullParameter(promoUrl, "promoUrl");
      this.promoUrl = promoUrl;
    }

    public String toString() {
      // Renders as Promotion(promoUrl=X).
      return WorkUtils.appendStringAndChar(new StringBuilder("Promotion(promoUrl="), this.promoUrl, ')');
    }

    public int hashCode() {
      return this.promoUrl.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Promotion)) {
        return false;
      } else {
        Promotion that = (Promotion)other;
        // Two promotions are equal exactly when their promoUrl strings are equal.
        return Intrinsics.areEqual(this.promoUrl, that.promoUrl);
      }
    }
  }
