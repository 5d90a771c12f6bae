/*
 * Immutable DialogDestination case carrying pnr, surname and arrivalCode, all three required.
 * Equality, hashing and text form are derived from those fields in declaration order.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class DisplayCheckInDialog extends DialogDestination {
    public final String pnr;
    public final String surname;
    public final String arrivalCode;

    public DisplayCheckInDialog(String pnr, String surname, String arrivalCode) {
      super();
      // Each value is passed together with its parameter name to WorkUtils.requireNonNulls. The
      // methods below treat all three fields as non-null.
      WorkUtils.requireNonNulls(pnr, "pnr", surname, "surname", arrivalCode, "arrivalCode");
      this.pnr = pnr;
      this.surname = surname;
      this.arrivalCode = arrivalCode;
    }

    public String toString() {
      // Produces DisplayCheckInDialog(pnr=X, surname=Y, arrivalCode=Z), with the final value and
      // ')' appended by WorkUtils.
      return WorkUtils.appendStringAndChar(new StringBuilder("DisplayCheckInDialog(pnr=").append(this.pnr).append(", surname=").append(this.surname)
              .append(", arrivalCode="), this.arrivalCode, ')');
    }

    public int hashCode() {
      // pnr's hash is times 31, then HashCombiner mixes in surname. arrivalCode's hash is added
      // without a null guard, because the constructor requires it.
      int result = this.pnr.hashCode() * 31;
      result = HashCombiner.combine(this.surname, result, 31);
      return this.arrivalCode.hashCode() + result;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DisplayCheckInDialog)) {
        return false;
      } else {
        DisplayCheckInDialog that = (DisplayCheckInDialog)other;
        // The comparison short-circuits on the first differing field: pnr, then surname, then
        // arrivalCode.
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) {
          return false;
        } else if (!Intrinsics.areEqual(this.surname, that.surname)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.arrivalCode, that.arrivalCode);
        }
      }
    }
  }
