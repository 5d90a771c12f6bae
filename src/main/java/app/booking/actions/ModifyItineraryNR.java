/*
 * Immutable trip action that names an itinerary change by pnr and surname; both must be non-null
 * and together they decide equality.
 */
package app.booking.actions;

import app.work.WorkUtils;

public final class ModifyItineraryNR extends TripAction {
    public final String pnr;
    public final String surname;

    public ModifyItineraryNR(String pnr, String surname) {
        // checkNotNullParameter throws when either argument is null, so hashCode can call
        // hashCode() on both fields without null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModifyItineraryNR)) return false;
        ModifyItineraryNR that = (ModifyItineraryNR) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(surname, that.surname)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the same scheme as the other two-string actions, pnr hash times 31 plus
        // surname hash: "A" and "B" give 65*31 + 66 = 2081.
        int result = pnr.hashCode() * 31;
        return surname.hashCode() + result;
    }

    @Override
    public final String toString() {
        return WorkUtils.appendStringAndChar(new StringBuilder("ModifyItineraryNR(pnr=").append(pnr).append(", surname="), surname, ')');
    }
}
