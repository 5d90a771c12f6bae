/*
 * Immutable NotificationDatabase case holding pnr, surname and a nullable flightNumber. Its
 * equals, hashCode and toString are all built from those three fields, so equal passes hash alike.
 */
package navigation;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class BoardingPass extends NotificationDatabase {
    public final String pnr;
    public final String surname;
    public final String flightNumber;

    public BoardingPass(String pnr, String surname, String flightNumber) {
      super();
      // Only pnr and surname are null-checked, so hashCode and equals below guard flightNumber for
      // null.
      Intrinsics.checkNotNullParameter(pnr, "pnr");
      Intrinsics.checkNotNullParameter(surname, "surname");
      this.pnr = pnr;
      this.surname = surname;
      this.flightNumber = flightNumber;
    }

    public String toString() {
      // Yields BoardingPass(pnr=X, surname=Y, flightNumber=Z); the builder, the last value and ')'
      // go to WorkUtils.appendStringAndChar.
      return WorkUtils.appendStringAndChar(new StringBuilder("BoardingPass(pnr=").append(this.pnr).append(", surname=").append(this.surname)
              .append(", flightNumber="), this.flightNumber, ')');
    }

    public int hashCode() {
      // pnr's hash is scaled by 31, HashCombiner folds in surname, and flightNumber's hash, or 0
      // when null, is added last.
      int result = this.pnr.hashCode() * 31;
      result = HashCombiner.combine(this.surname, result, 31);
      return result + (this.flightNumber == null ? 0 : this.flightNumber.hashCode());
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof BoardingPass)) {
        return false;
      } else {
        BoardingPass that = (BoardingPass)other;
        // Intrinsics.areEqual treats two nulls as equal, so two passes both lacking flightNumber
        // can still match.
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) {
          return false;
        } else if (!Intrinsics.areEqual(this.surname, that.surname)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.flightNumber, that.flightNumber);
        }
      }
    }
  }
