/*
 * Failure UI state that carries the action to retry. Equality and hash code depend only on retry,
 * so two failures are equal exactly when their actions are equal, and hashCode needs a non-null
 * retry.
 */
package app.presentation.airline;

import kotlin.jvm.functions.Function0;

public final class AirlineSelectionFailure extends AccountView {
    public AirlineSelectionFailure(AirlineCtaAction airlineCtaAction) {
        this.retry = airlineCtaAction;
    }

    public final Function0 retry;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirlineSelectionFailure)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.retry, ((AirlineSelectionFailure) obj).retry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureAirlineSelection(retry=" + this.retry + ')';
    }
}
