/*
 * Immutable NotificationDatabase case carrying a non-null pnr and surname. Equality and hashing
 * use both fields.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CheckIn extends NotificationDatabase {
    public final String pnr;
    public final String surname;

    public CheckIn(String pnr, String surname) {
      super();
      // Both values are required, so hashCode can call their hashCode without guards.
      Intrinsics.checkNotNullParameter(pnr, "pnr");
      Intrinsics.checkNotNullParameter(surname, "surname");
      this.pnr = pnr;
      this.surname = surname;
    }

    public String toString() {
      return WorkUtils.appendStringAndChar(new StringBuilder("CheckIn(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }

    public int hashCode() {
      // Standard 31-multiplier combination; for example, pnr "A" (65) and surname "B" (66) give 65
      // * 31 + 66 = 2081.
      int result = this.pnr.hashCode();
      result = result * 31 + this.surname.hashCode();
      return result;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CheckIn)) {
        return false;
      } else {
        CheckIn that = (CheckIn)other;
        // pnr is compared first, and surname only if the pnr values match.
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.surname, that.surname);
        }
      }
    }
  }
