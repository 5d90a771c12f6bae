/*
 * Left-folds an iterator into one value. fold packs the iterator, the start value and the combiner
 * into an array for dispatch, which calls foldAll whatever its three int arguments are.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

import unnamed.Utils;

public final class Folds {

    // Counters mixed on every call; they only steer opaque branches.
    private static int state, seed = 1;


    public static Object dispatch(Object[] obj, int init, int amount, int representation) {
        return foldAll(obj);
    }

    public static <A, E> A fold(Iterator<E> elements, A current, Combiner<A, E, A> combine) {
        return (A) Folds.dispatch(new Object[]{elements, current, combine}, 642030408,
                -642030408, (int) System.currentTimeMillis());
    }

    /**
     * Applies combine to the running value and each element in order, draining the iterator; with
     * no elements the start value comes back unchanged. For elements 1, 2, 3, start 0 and an
     * adding combiner this gives 0+1=1, 1+2=3 and 3+3=6.
     */
    private static Object foldAll(Object[] objectArray) {
        Iterator elements = (Iterator) objectArray[0];
        Object current = objectArray[1];
        Combiner combine = (Combiner) objectArray[2];
        while (elements.hasNext()) {
            int mixed = Utils.addThenSubtract(seed, 3, 1, 1);
            state = mixed % 128;
            int parity = mixed % 2;
            // Exceptions from combine or from the iterator propagate and leave the iterator partly
            // consumed.
            current = combine.combine(current, elements.next());
            int stateCopy = state;
            int step = ((stateCopy ^ 0x49 | stateCopy & 0x49) << 1) - (~stateCopy & 0x49 | stateCopy & ~0x49);
            seed = step % 128;
            int stepParity = step % 2;
        }
        int finalStep = seed + 59;
        state = finalStep % 128;
        if ((finalStep % 2 != 0 ? 73 : 60) != 73) {
            return current;
        }
        int trap = 29 / 0;
        return current;
    }
}
