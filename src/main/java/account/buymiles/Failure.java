/*
 * Error state of the buy-miles screen, carrying the action to retry after the purchase URL could
 * not be fetched; equality, hashing and text all follow that one action.
 */
package account.buymiles;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class Failure extends BuyMilesResult {
    /**
     * Stored as a Function0, so the screen can invoke it with no arguments.
     */
    public final Function0 retry;

    public Failure(BuyMilesCtaAction retry) {
        this.retry = retry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retry, ((Failure) obj).retry)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(retry=" + this.retry + ")";
    }
}
