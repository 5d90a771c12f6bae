package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MeldeRel2 extends TripIntent {
    public final String pnr;

    public MeldeRel2(String pnr) {
        // pnr goes through Intrinsics.checkNotNullParameter before it is stored, and hashCode dereferences it.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        this.pnr = pnr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeldeRel2)) {
            return false;
        }
        return Intrinsics.areEqual(this.pnr, ((MeldeRel2) obj).pnr);
    }

    @Override
    public final int hashCode() {
        return this.pnr.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is MeldeRel without the 2, so log lines show that name.
        return WorkUtils.appendStringAndChar(new StringBuilder("MeldeRel(pnr="), this.pnr, ')');
    }
}
