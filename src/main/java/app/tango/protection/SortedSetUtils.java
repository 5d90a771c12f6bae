/*
 * Collects an Iterable into a TreeSet under natural ordering. toTreeSet routes through dispatch,
 * which ignores its selector, key and salt and always calls collectSorted.
 */
package app.tango.protection;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import unnamed.Utils;

public final class SortedSetUtils {
    private static int flowSeed = 1;
    private static int flowState;

    private static Object collectSorted(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        TreeSet set = new TreeSet<>();
        Iterator iterator = iterable.iterator();
        int mixed = Utils.combine(flowState, 56, 0, 1);
        flowSeed = mixed % 128;
        int parity = mixed % 2;
        // Each element is cast to Comparable and placed by compareTo, so elements that compare
        // equal are kept once. An empty Iterable gives an empty set.
        while (!!iterator.hasNext()) {
            int state = flowState;
            int either = state | 5;
            // 2·(state|5) minus (state^5) works out to state + 5.
            int step = (either << 1) - (~(state & 5) & either);
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
                set.add((Comparable) iterator.next());
                throw null;
            }
            set.add((Comparable) iterator.next());
        }
        int seed = flowSeed;
        // Equals seed + 0x41 by the same carry identity as above.
        int last = (seed ^ 0x41) + ((seed & 0x41) << 1);
        flowState = last % 128;
        if ((last % 2 != 0 ? 83 : 61) == 83) {
            throw null;
        }
        return set;
    }

    public static <E extends Comparable<E>> Set<E> toTreeSet(Iterable<E> iterable) {
        return (Set) dispatch(new Object[]{iterable}, 2001446229, -2001446229, (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int selector, int key, int salt) {
        return collectSorted(args);
    }
}
