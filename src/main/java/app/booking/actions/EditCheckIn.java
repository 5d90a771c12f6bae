/*
 * Immutable trip action that carries a pnr, a surname and an optional groupKeys string, with
 * equality, hashing and text covering all three fields.
 */
package app.booking.actions;

import hashing.HashCombiner;

import app.work.WorkUtils;

public final class EditCheckIn extends TripAction {
    public final String pnr;
    public final String surname;
    /**
     * Not passed through Intrinsics.checkNotNullParameter like pnr and surname. Equality and hashing both accept null here.
     */
    public final String groupKeys;

    public EditCheckIn(String pnr, String surname, String groupKeys) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.groupKeys = groupKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditCheckIn)) return false;
        EditCheckIn that = (EditCheckIn) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(surname, that.surname)) return false;
        // areEqual treats two null groupKeys as equal, which matches hashCode below, where a null
        // groupKeys adds 0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(groupKeys, that.groupKeys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // surname, pnr's hash times 31 and the multiplier 31 go to HashCombiner.addHash, and
        // groupKeys' hash, or 0 when it is null, is added to that result.
        return HashCombiner.addHash(surname, pnr.hashCode() * 31, 31) + (groupKeys == null ? 0 : groupKeys.hashCode());
    }

    @Override
    public final String toString() {
        // groupKeys is passed to the helper together with the closing ')', and the three leading
        // fields are already in the builder.
        return WorkUtils.appendStringAndChar(new StringBuilder("EditCheckIn(pnr=").append(pnr).append(", surname=").append(surname).append(", groupKeys="), groupKeys, ')');
    }
}
