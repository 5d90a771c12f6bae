/*
 * An immutable intent keyed by the pair pnr and surname. Its equality, hashing and printing follow
 * the same shape as the other two-string intents in this package.
 */
package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SendReceipt2 extends TripIntent {
    public final String pnr;
    public final String surname;

    /**
     * Neither argument goes through Intrinsics.checkNotNullParameter here, yet hashCode dereferences both, so both must be
     * non-null before hashing.
     */
    public SendReceipt2(String pnr, String surname) {
        this.pnr = pnr;
        this.surname = surname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendReceipt2)) {
            return false;
        }
        SendReceipt2 sendReceipt2 = (SendReceipt2) obj;
        // surname is compared only when pnr already matches. Both use content equality via
        // areEqual.
        return Intrinsics.areEqual(this.pnr, sendReceipt2.pnr) && Intrinsics.areEqual(this.surname, sendReceipt2.surname);
    }

    @Override
    public final int hashCode() {
        // The hash is pnr's hash times 31 plus surname's hash. For example, hashes 4 and 5 give
        // 4*31+5 = 129.
        return this.surname.hashCode() + (this.pnr.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label reads SendReceipt without the 2, so log output shows that shorter
        // name.
        return WorkUtils.appendStringAndChar(new StringBuilder("SendReceipt(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }
}
