/*
 * An immutable intent keyed by a single pnr string. Its equals, hashCode and toString all depend
 * only on that value.
 */
package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RalteMex extends TripIntent {
    public final String pnr;

    public RalteMex(String pnr) {
        // pnr is stored without an Intrinsics.checkNotNullParameter call, unlike MeldeRel2, which has the same shape.
        this.pnr = pnr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalteMex)) {
            return false;
        }
        // areEqual compares by content and accepts null on either side without throwing.
        return Intrinsics.areEqual(this.pnr, ((RalteMex) obj).pnr);
    }

    @Override
    public final int hashCode() {
        // The hash equals the string's own hash, so equal pnr values always land in the same hash
        // bucket.
        return this.pnr.hashCode();
    }

    @Override
    public final String toString() {
        return WorkUtils.appendStringAndChar(new StringBuilder("RalteMex(pnr="), this.pnr, ')');
    }
}
