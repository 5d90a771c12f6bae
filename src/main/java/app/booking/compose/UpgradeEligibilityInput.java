/*
 * Immutable pair of a PNR and a flight number that rejects nulls at construction. It compares,
 * hashes and prints itself by both fields.
 */
package app.booking.compose;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input payload for {@link UpgradeEligibilityContract}.
 */
public final class UpgradeEligibilityInput {
    public final String pnr;
    public final String flightNumber;

    public UpgradeEligibilityInput(String pnr, String flightNumber) {
        // Rejecting nulls here is what lets hashCode call pnr.hashCode() and
        // flightNumber.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        this.pnr = pnr;
        this.flightNumber = flightNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpgradeEligibilityInput)) return false;
        UpgradeEligibilityInput o = (UpgradeEligibilityInput) other;
        // Two inputs are equal only when both the PNR and the flight number match, which is
        // consistent with the hash below.
        return Intrinsics.areEqual(pnr, o.pnr) && Intrinsics.areEqual(flightNumber, o.flightNumber);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the PNR's hash plus the flight number's hash; int overflow simply
        // wraps, which does not matter for hashing.
        return 31 * pnr.hashCode() + flightNumber.hashCode();
    }

    @Override
    public String toString() {
        return "UpgradeEligibilityInput(pnr=" + pnr + ", flightNumber=" + flightNumber + ')';
    }
}
