package work;

import ancillary.b_2;

/**
 * State holding the error behind a failure. toString shows the throwable's message in parentheses.
 */
public final class FailureState extends b_2 {
    public final Throwable throwable;

    public FailureState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ')';
    }
}
