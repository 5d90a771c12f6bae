/*
 * Exception whose cause lives in its own field and is returned by getCause through dispatch, which
 * always forwards to unwrapCause.
 */
package app.tango.o;

public final class WrappedCauseException extends IllegalStateException {
    // Counters updated on every call; their parity picks the branch taken.
    private static int stepCounter = 1;
    private static int stateCounter = 0;
    /**
     * Shadows Throwable's own cause; super(message) leaves that one unset, so only this field
     * carries the cause.
     */
    private Throwable cause;

    public WrappedCauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    private static Object unwrapCause(Object[] args) {
        WrappedCauseException exception = (WrappedCauseException) args[0];
        int state = stateCounter;
        int plusTen = ((state | 0xa) << 1) - (state ^ 0xa);
        int nextStep = (plusTen & ~0) + (plusTen | 0xffffffff);
        stepCounter = nextStep % 128;
        int stepParity = nextStep % 2;
        // Reads the field directly, so a null cause comes back as null.
        Throwable cause = exception.cause;
        int exitStep = (state & ~0x15 | ~state & 0x15) - ~-(-((state & 0x15) << 1)) - 1;
        stepCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
            int trap = 63 / 0;
        }
        return cause;
    }

    @Override
    public final Throwable getCause() {
        // The keys and the identity hash are passed along, but dispatch ignores all three.
        return (Throwable) dispatch(new Object[]{this}, 1401911572, -1401911572, System.identityHashCode(this));
    }

    // Every key routes to unwrapCause.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return unwrapCause(args);
    }
}
