/*
 * Keeps one SentinelException built when the class loads and hands it out through getInstance.
 * getInstance goes through dispatch, which ignores its keys and always calls resolveInstance.
 */
package app.tango.o;

/**
 * Shared exception instance.
 */
public final class SentinelException extends Exception {
    private static int sCounter = 1;
    private static int sCursor = 0;

        /**
         * Created once in the static initializer, so its stack trace records class loading, and
         * every getInstance call returns this same object.
         */
        private static final SentinelException INSTANCE;

        public static Object dispatch(Object[] args, int x, int y, int hash) {
            return resolveInstance(args);
        }

    public static SentinelException getInstance() {
        // dispatch ignores both the key pair and the time-based hash.
        return (SentinelException) dispatch(new Object[0], 281941571, -281941571, (int) System.currentTimeMillis());
    }

        private static Object resolveInstance(Object[] args) {
            int counter = sCounter;
            int next = (counter ^ 0x23) + ((counter & 0x23) << 1);
            int cursor = next % 128;
            sCursor = cursor;
            if (next % 2 != 0) {
                throw null;
            }
            SentinelException instance = INSTANCE;
            int after = (cursor & 0x5a) + (cursor | 0x5a) - 1;
            sCounter = after % 128;
            if (after % 2 == 0) {
                int failure = 48 / 0;
            }
            return instance;
        }

        static {
            INSTANCE = new SentinelException();
            // After INSTANCE is created, the initializer only updates sCounter.
            int cursor = sCursor;
            int common = cursor & 0x7b;
            int differing = (cursor | 0x7b) & ~common;
            int doubled = common << 1;
            int next = (differing ^ doubled) + ((differing & doubled) << 1);
            sCounter = next % 128;
            int parity = next % 2;
        }

}
