/*
 * Immutable trip action that names a reservation to cancel by pnr and surname, and compares,
 * hashes and prints itself by both fields.
 */
package app.booking.actions;

import app.work.WorkUtils;

public final class CancelReservation extends TripAction {
    public final String pnr;
    public final String surname;

    public CancelReservation(String pnr, String surname) {
        // Both arguments go through Intrinsics.checkNotNullParameter before being stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test rejects null and every other TripAction subclass, so only two
        // CancelReservation values with equal fields compare equal.
        if (!(other instanceof CancelReservation)) return false;
        CancelReservation that = (CancelReservation) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(surname, that.surname)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is pnr's hash times 31 plus surname's hash; for pnr "A" (65) and surname "B"
        // (66) this gives 2015 + 66 = 2081, and any overflow simply wraps.
        return surname.hashCode() + (pnr.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return WorkUtils.appendStringAndChar(new StringBuilder("CancelReservation(pnr=").append(pnr).append(", surname="), surname, ')');
    }
}
