/*
 * A TripIntent that identifies a booking by pnr and surname, with an optional groupKeys string.
 * All three fields take part in equality and the hash.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class CheckIn extends TripIntent {
    public final String pnr, surname, groupKeys;

    public CheckIn(String pnr, String surname, String groupKeys) {
        super();

        // groupKeys is not checked and may be null, in which case hashCode counts it as 0.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(surname, "surname");

        this.pnr = pnr;
        this.surname = surname;
        this.groupKeys = groupKeys;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckIn)) return false;

        CheckIn that = (CheckIn) other;

        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname))
            return false;
        if (!Intrinsics.areEqual(this.groupKeys, that.groupKeys)) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Example: pnr "A", surname "B" and groupKeys "C" give 64511+67 = 64578.
        return (((this.pnr.hashCode() * 31) + this.surname.hashCode()) * 31) + (this.groupKeys == null ? 0 : this.groupKeys.hashCode());
    }

    @Override
    public String toString() {
        return "CheckIn(" + "pnr=" + this.pnr + ", surname=" + this.surname + ", groupKeys=" + this.groupKeys + ')';
    }
}
