/*
 * A TripIntent that asks for e-tickets by pnr, with a group flag and a list of traveler keys.
 * Equality and the hash cover all three.
 */
package app.model.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ETickets extends TripIntent {
    public final String pnr;
    public final boolean isGroupPnr;
    public final List whoTravelerKeys;

    public ETickets(String pnr, boolean isGroupPnr, List whoTravelerKeys) {
        super();

        // whoTravelerKeys is not checked here, but hashCode calls its hashCode, so the list must
        // be non-null before hashing.
        Intrinsics.checkNotNullParameter(pnr, "pnr");

        this.pnr = pnr;
        this.isGroupPnr = isGroupPnr;
        this.whoTravelerKeys = whoTravelerKeys;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ETickets)) return false;

        ETickets that = (ETickets) other;

        // List equality is element by element and in order, so the same keys in a different order
        // make two ETickets unequal.
        if (!Intrinsics.areEqual(this.pnr, that.pnr)) return false;
        if (this.isGroupPnr != that.isGroupPnr) return false;
        if (!Intrinsics.areEqual(this.whoTravelerKeys, that.whoTravelerKeys))
            return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Example: pnr "A", isGroupPnr true and an empty list (hash 1) give (65*31+1)*31+1 =
        // 62497.
        return (((this.pnr.hashCode() * 31) + (this.isGroupPnr ? 1 : 0)) * 31) + this.whoTravelerKeys.hashCode();
    }

    @Override
    public String toString() {
        return "ETickets(" + "pnr=" + this.pnr + ", isGroupPNR=" + this.isGroupPnr + ", whoTravelerKeys=" + this.whoTravelerKeys + ')';
    }
}
