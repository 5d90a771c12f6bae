package navigation;

import app.work.WorkUtils;

import com.google.android.material.slider.b_2;

/**
 * Equal only when both pnr and surname match.
 */
public final class CheckIn extends NotificationDatabase {
    public final String pnr;
    public final String surname;

    public CheckIn(String pnr, String surname) {
      super();
      b_2.s(pnr, "pnr");
      b_2.s(surname, "surname");
      this.pnr = pnr;
      this.surname = surname;
    }

    public String toString() {
      return WorkUtils.appendStringAndChar(new StringBuilder("CheckIn(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }

    /**
     * No null guard, so pnr and surname must be non-null. Example: pnr "A", surname "B" gives
     * 65*31+66 = 2081.
     */
    public int hashCode() {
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
        if (!b_2.e(this.pnr, that.pnr)) {
          return false;
        } else {
          return b_2.e(this.surname, that.surname);
        }
      }
    }
  }
