/*
 * An immutable intent keyed by the pair pnr and surname. Both fields take part in equality,
 * hashing and printing, in that order.
 */
package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalReminders extends TripIntent {
    public final String pnr;
    public final String surname;

    public PersonalReminders(String pnr, String surname) {
        // Both arguments go through Intrinsics.checkNotNullParameter before being stored, and hashCode later dereferences
        // each of them.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalReminders)) {
            return false;
        }
        PersonalReminders personalReminders = (PersonalReminders) obj;
        // The && stops at the first mismatch, so surname is compared only when pnr already
        // matches.
        return Intrinsics.areEqual(this.pnr, personalReminders.pnr) && Intrinsics.areEqual(this.surname, personalReminders.surname);
    }

    @Override
    public final int hashCode() {
        // pnr's hash is scaled by 31 before surname's is added, so swapping the two strings
        // changes the result. For example, hashes 1 and 2 give 1*31+2 = 33, while swapped they
        // give 2*31+1 = 63. Overflow wraps silently in int arithmetic.
        return this.surname.hashCode() + (this.pnr.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints pnr first, then surname, matching the order of the constructor parameters.
        return WorkUtils.appendStringAndChar(new StringBuilder("PersonalReminders(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }
}
