/*
 * Returns System.nanoTime converted to milliseconds, so the value counts from an arbitrary origin
 * and ignores wall-clock changes. currentMillis calls dispatch, which forwards to readMillis and
 * boxes the result as a Long; each read also updates state from seed.
 */
package app.tango.guard;

import java.util.concurrent.TimeUnit;

public final class MonotonicClock {
    private static int state = 1;
    private static int seed;

    public static long currentMillis() {
        return ((Long) dispatch(new Object[0], -1981771408, 1981771408, (int) System.currentTimeMillis())).longValue();
    }

    // The integer arguments are not used.
    public static Object dispatch(Object[] args, int first, int second, int stamp) {
        return readMillis(args);
    }

    private static Object readMillis(Object[] args) {
        int current = seed;
        int both = current & 0x61;
        int either = (current | 0x61) & ~both;
        int carry = both << 1;
        // The bit steps add 0x61 to seed: either is the XOR, carry the shifted AND, and the final
        // line equals either + carry; with seed 0 the sum is 97.
        int sum = ((either | carry) << 1) - (either ^ carry);
        state = sum % 128;
        long millis;
        // An odd sum such as 97 takes the else path.
        if ((sum % 2 == 0 ? 55 : 99) != 99) {
            millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            int unused = 65 / 0;
        } else {
            millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        }
        return millis;
    }
}
