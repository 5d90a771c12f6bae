/*
 * Holds two strings, text and label. All four public accessors route through dispatch, which picks
 * one of four static handlers from the sum of its first two keys. Each handler also rewrites the
 * shared static counter and state, and the parity of the result decides the branch taken, so
 * branch outcomes depend on the order of earlier calls.
 */
package app.tango.internal;

public final class LabelPair {
    // counters for the opaque branches
    private static int counter = 1;
    private static int state;
    private String text;
    private String label;

    private static Object readText(Object[] args) {
        LabelPair pair = (LabelPair) args[0];
        int current = counter;
        // next is counter + 5. With the initial counter of 1 it is 6, which is even, so branch is
        // 55.
        int next = current + 6 - 1;
        state = next % 128;
        int branch = next % 2 != 0 ? 90 : 55;
        String value = pair.text;
        if (branch == 90) {
            int unused = 90 / 0;
        }
        current += 102;
        // (x & ~0) + (x | -1) equals x - 1, so with current at 103 state becomes 102.
        int after = (current & ~0) + (current | 0xffffffff);
        state = after % 128;
        int parity = after % 2;
        return value;
    }

    private static Object writeLabel(Object[] args) {
        LabelPair pair = (LabelPair) args[0];
        String value = (String) args[1];
        int next = counter + 22 - 1;
        int reduced = next % 128;
        state = reduced;
        int parity = next % 2;
        pair.label = value;
        // This expression simplifies to reduced + 19. Starting from counter 1, reduced is 22 and
        // after is 41, which is odd, so the check maps it to 11 and null is returned.
        int after = ((reduced ^ 0x13 | reduced & 0x13) << 1) - ~-(reduced & ~0x13 | ~reduced & 0x13) - 1;
        counter = after % 128;
        if ((after % 2 == 0 ? 10 : 11) != 11) {
            throw null;
        }
        return null;
    }

    // the selector works out to key + key1
    public static Object dispatch(Object[] args, int key, int key1, int key2) {
        int notKey2 = ~key2;
        int selector = (~(key | key2) | ~(key1 | notKey2)) * 950
                + ((~(notKey2 | key) | ~(key1 | key2)) * -950 + ((~(~key1 | notKey2) | ~(~key | key2)) * 1900 + (key1 * -949 + key * -949)));
        // A sum of 1 reads the label, 2 writes it, and 3 reads the text; any other value,
        // including 0, writes the text. setLabel, getLabel, setText and getText pass sums of 2, 1,
        // 0 and 3.
        return selector != 1 ? selector != 2 ? selector != 3 ? writeText(args) : readText(args) : writeLabel(args) : readLabel(args);
    }

    private static Object writeText(Object[] args) {
        LabelPair pair = (LabelPair) args[0];
        String value = (String) args[1];
        int current = counter;
        int sum = (current & 0x1e) + (current | 0x1e);
        // sum is current + 30 and next is sum - 1. From counter 1, next is 30, which is even, so
        // the plain assignment path runs.
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        state = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            pair.text = value;
            throw null;
        }
        pair.text = value;
        int both = current & 0x31;
        int shifted = (current ^ 0x31 | both) << 1;
        int negated = -(~both & (current | 0x31));
        // after reduces to current + 49. With current at 1 it is 50, which maps to 57, so null is
        // returned.
        int after = ((shifted | negated) << 1) - (shifted ^ negated);
        state = after % 128;
        if ((after % 2 != 0 ? 37 : 57) != 57) {
            throw null;
        }
        return null;
    }

    public final void setLabel(String str) {
        // key2 drops out of the selector, so the identity hash does not change which handler runs.
        dispatch(new Object[]{this, str}, 966735569, -966735567, System.identityHashCode(this));
    }

    public final String getLabel() {
        return (String) dispatch(new Object[]{this}, 1638285102, -1638285101, System.identityHashCode(this));
    }

    public final void setText(String str) {
        dispatch(new Object[]{this, str}, -2070830201, 2070830201, System.identityHashCode(this));
    }

    private static Object readLabel(Object[] args) {
        int zero = 0;
        LabelPair pair = (LabelPair) args[0];
        int current = state;
        // From state 0, next is 51, which is odd, so the label is kept.
        int next = current + 51;
        counter = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        String value = pair.label;
        if (odd == 0) {
            throw null;
        }
        int both = current & 0x63;
        int either = current ^ 0x63 | both;
        // (x & 0x63) + (x | 0x63) equals x + 0x63, so after is current + 99. From state 0 that is
        // 99, which is odd, so the label is returned.
        int after = (both & either) + (either | both);
        counter = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 0) {
            throw null;
        }
        return value;
    }

    public final String getText() {
        return (String) dispatch(new Object[]{this}, -169089444, 169089447, System.identityHashCode(this));
    }
}
