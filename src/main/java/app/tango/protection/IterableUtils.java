/*
 * Copies an Iterable into an ArrayList or joins its mapped elements into a string, with both
 * public methods going through dispatch. The test in dispatch reduces to selector + key, so the
 * constant pair each caller passes picks the branch. Both branches also step the shared counters
 * flowState and flowSeed, each update reading one and writing the other modulo 128.
 */
package app.tango.protection;

import java.util.ArrayList;
import java.util.Iterator;

import com.welrorel.protection.functional.access100;

public final class IterableUtils {
    private static int flowState;
    private static int flowSeed = 1;

    // selector + key picks the operation: 1 joins, anything else copies into a list
    public static Object dispatch(Object[] args, int selector, int key, int salt) {
        int notSelector = ~selector;
        Object result;
        // Equals selector + key for any salt, because the salt terms cancel bit by bit. join
        // passes -2070920140 + 2070920141 = 1 and reaches joinParts, while toArrayList passes 0
        // and copies.
        if ((~(notSelector | ~key) | ~(key | ~salt)) * 420 + ((key | notSelector) * -420 + (~(key | salt) * 420 + (key * 421 + selector * -419))) != 1) {
            Iterable iterable = (Iterable) args[0];
            ArrayList list = new ArrayList<>();
            result = list;
            // The list keeps iteration order, duplicates and nulls, and an empty Iterable returns
            // an empty list.
            Iterator iterator = iterable.iterator();
            int state = flowState;
            int masked = state & 0x2d;
            int next = masked - ~-(-(state ^ 0x2d | masked)) - 1;
            flowSeed = next % 128;
            while (true) {
                int parity = next % 2;
                if ((iterator.hasNext() ? 0 : 1) != 0) {
                    int seed = flowSeed;
                    int mixed = seed ^ 0x7b;
                    int step = ((seed & 0x7b | mixed) << 1) - mixed;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    return result;
                }
                int seed = flowSeed;
                // Equals seed + 0x33: the XOR is the sum without carries and the shifted AND adds
                // the carries back.
                int sum = (seed ^ 0x33) + ((seed & 0x33) << 1);
                flowState = sum % 128;
                int sumParity = sum % 2;
                list.add(iterator.next());
                int current = flowSeed;
                int lowBits = current & 0x6d;
                // (a&b) + (a|b) = a + b, so this is current + 0x6d.
                next = lowBits + (current ^ 0x6d | lowBits);
                flowState = next % 128;
            }
        }
        result = joinParts(args);
        return result;
    }

    private static Object joinParts(Object[] args) {
        int zero = 0;
        CharSequence separator = (CharSequence) args[0];
        access100 mapper = (access100) args[1];
        Iterable iterable = (Iterable) args[2];
        StringBuilder builder = new StringBuilder();
        Iterator iterator = iterable.iterator();
        // An empty Iterable yields an empty string. Otherwise the first mapped element gets no
        // separator and each later one is preceded by it, so a, b, c with ", " gives "a, b, c".
        if ((iterator.hasNext() ? 58 : 80) == 58) {
            int state = flowState;
            int doubled = (state ^ 0x17 | state & 0x17) << 1;
            int negated = -(~state & 0x17 | state & ~0x17);
            int step = (doubled & negated) + (negated | doubled);
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
                builder.append((CharSequence) mapper.BuildConfig(iterator.next()));
                throw null;
            }
            // mapper.BuildConfig must return a CharSequence for each element, or the cast fails.
            builder.append((CharSequence) mapper.BuildConfig(iterator.next()));
            while ((iterator.hasNext() ? 18 : 11) != 11) {
                int seed = flowSeed;
                int masked = seed & 0x59;
                int combined = -(-(seed ^ 0x59 | masked));
                int next = (masked ^ combined) + ((combined & masked) << 1);
                flowState = next % 128;
                if ((next % 2 != 0 ? 0 : 1) == 0) {
                    builder.append(separator).append((CharSequence) mapper.BuildConfig(iterator.next()));
                    throw null;
                }
                builder.append(separator);
                builder.append((CharSequence) mapper.BuildConfig(iterator.next()));
                int after = flowState + 83;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }
        }
        String joined = builder.toString();
        int last = flowSeed + 52 - 1;
        flowState = last % 128;
        if ((last % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return joined;
    }

    /**
     * Arguments go in the order joinParts reads them, and the time-based salt never changes the
     * branch.
     */
    public static <T> String join(CharSequence separator, access100<T, ? extends CharSequence> mapper, Iterable<T> iterable) {
        return (String) dispatch(new Object[]{separator, mapper, iterable}, -2070920140, 2070920141,
                (int) System.currentTimeMillis());
    }

    public static <T> ArrayList<T> toArrayList(Iterable<T> iterable) {
        return (ArrayList) dispatch(new Object[]{iterable}, -838957771, 838957771, (int) System.currentTimeMillis());
    }
}
