/*
 * A TripIntent that holds two flags, where a bit mask passed to the constructor can force either
 * flag to false.
 */
package app.model.event;

public final class BaggagePolicy extends TripIntent {
    public final boolean isInfant, isInterline;

    public BaggagePolicy(boolean isInfant, boolean isInterline, int mask) {
        // Mask bit 1 clears isInfant and mask bit 2 clears isInterline, whatever value was passed.
        // For example, (true, true, 3) stores false, false, and (true, true, 2) stores true,
        // false.
        isInfant = (mask & 1) != 0 ? false : isInfant;
        isInterline = (mask & 2) != 0 ? false : isInterline;

        this.isInfant = isInfant;
        this.isInterline = isInterline;

    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaggagePolicy)) return false;

        BaggagePolicy that = (BaggagePolicy) other;

        if (this.isInfant != that.isInfant) return false;
        if (this.isInterline != that.isInterline) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, so the hash is always 0, 1, 31 or 32.
        return (((this.isInfant ? 1 : 0) * 31) + (this.isInterline ? 1 : 0));
    }

    @Override
    public String toString() {
        return "BaggagePolicy(" + "isInfant=" + isInfant + ", isInterline=" + isInterline + ')';
    }
}
