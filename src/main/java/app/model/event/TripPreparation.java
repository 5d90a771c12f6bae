/*
 * An immutable intent keyed by the pair pnr and surname. Both fields drive equality, hashing and
 * printing, in that order.
 */
package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TripPreparation extends TripIntent {
    public final String pnr;
    public final String surname;

    public TripPreparation(String pnr, String surname) {
        // Both strings go through Intrinsics.checkNotNullParameter before storing, and equals and hashCode then use the
        // stored values directly.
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
        if (!(obj instanceof TripPreparation)) {
            return false;
        }
        TripPreparation tripPreparation = (TripPreparation) obj;
        // Returns false as soon as pnr differs. surname is compared only when pnr matches.
        return Intrinsics.areEqual(this.pnr, tripPreparation.pnr) && Intrinsics.areEqual(this.surname, tripPreparation.surname);
    }

    @Override
    public final int hashCode() {
        // pnr's hash is weighted by 31 before surname's is added. For example, hashes 3 and 7 give
        // 3*31+7 = 100, while swapping the strings gives 7*31+3 = 220.
        return this.surname.hashCode() + (this.pnr.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads "pnr=..., surname=..." and the closing ')' is appended by the helper.
        return WorkUtils.appendStringAndChar(new StringBuilder("TripPreparation(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }
}
