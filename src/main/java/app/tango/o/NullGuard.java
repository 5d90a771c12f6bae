/*
 * Rejects null values. requireNonNull passes the value through invoke, which ignores its key
 * arguments, to checkValue. On null, checkValue executes throw null, which raises
 * NullPointerException; otherwise it returns the same reference.
 */
package app.tango.o;

import unnamed.Utils;

public final class NullGuard {
    private static int residue;
    private static int counter = 1;

    public static <T> T requireNonNull(T value) {
        return (T) invoke(new Object[]{value}, 1315856548, -1315856548, (int) Long.valueOf(System.currentTimeMillis()).intValue());
    }

    public static Object invoke(Object[] args, int key, int keyCheck, int stamp) {
        return checkValue(args);
    }

    private static Object checkValue(Object[] args) {
        int i = 0;
        Object value = args[0];
        int current = NullGuard.counter;
        // Updates the call counters; the results are otherwise unused.
        int i1 = ((current ^ 0x39 | current & 0x39) << 1) - (current & ~0x39 | ~current & 0x39);
        residue = i1 % 128;
        int i2 = i1 % 2;
        if (value == null) {
            throw null;
        }
        // current is the counter value read before the null check.
        int z = Utils.addThenSubtract(current, 53, 1, 1);
        residue = z % 128;
        if ((z % 2 != 0 ? 1 : i) != 0) {
            throw null;
        }
        return value;
    }
}
