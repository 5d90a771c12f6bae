/*
 * Holds an int and a boolean set once in the constructor. Both getters go through the static
 * dispatch, which computes a selector from its keys and the identity hash. A selector of 1 returns
 * the flag; any other value reads the int through extractValue. Each path also rewrites the shared
 * static seeds.
 */
package app.tango.o;

/**
 * An int value paired with a boolean flag.
 */
public final class FlaggedValue {

    private static int sSeedA = 1;
    private static int sSeedB = 0;

    private int value;

    private boolean flag;

        /**
         * Runs the implementation picked by an arithmetic selector over the three keys.
         */
        public static Object dispatch(Object[] args, int x, int y, int hash) {
            int notX = ~x;
            int notHash = ~hash;
            Object result;
            // In the flag branch, the seed arithmetic only updates sSeedA; the result is the flag
            // boxed as a Boolean.
            if ((~(notX | hash) | ~(y | notHash)) * 333 + ((~(notX | notHash) | ~(y | hash)) * 333 + (notX * -333 + (y * 334 + x * -665)))
                    != 1) {
                result = extractValue(args);
            } else {
                FlaggedValue flaggedValue = (FlaggedValue) args[0];
                int cursor = sSeedB;
                int next = cursor + 105;
                sSeedA = next % 128;
                int parity = next % 2;
                boolean flag = flaggedValue.flag;
                int common = cursor & 0x55;
                int differing = (cursor | 0x55) & ~common;
                int doubled = -(-(common << 1));
                int after = ((differing | doubled) << 1) - (differing ^ doubled);
                sSeedA = after % 128;
                int afterParity = after % 2;
                result = flag;
            }
            return result;
        }

        private static Object extractValue(Object[] args) {
            FlaggedValue flaggedValue = (FlaggedValue) args[0];
            // The seeds are static, so calls on any instance change them.
            int next = sSeedA + 27;
            sSeedB = next % 128;
            int even = next % 2 == 0 ? 1 : 0;
            int value = flaggedValue.value;
            if (even != 1) {
                throw null;
            }
            return value;
        }

    public final boolean isFlag() {
        // The cast to Boolean holds only when these keys give selector 1; an Integer result would
        // throw ClassCastException.
        return (Boolean) dispatch(new Object[]{this}, 338266809, -338266808, System.identityHashCode(this));
    }

    public FlaggedValue(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final int getValue() {
        // The unboxing cast holds only when these keys avoid selector 1.
        return (int) (Integer) dispatch(new Object[]{this}, 1377288476, -1377288476, System.identityHashCode(this));
    }
}
