/*
 * Wraps a source Iterable so that iterating it yields each source element passed through a
 * Function, applied lazily as the returned iterator advances. transform, transformAll and iterator
 * all pack their arguments into an Object array and call dispatch, which branches on the sum of
 * code and key. transformAll first turns its varargs array into a list and re-dispatches into the
 * same construction path that transform uses. iterator() gets a fresh source iterator and hands
 * it, with the function, to TransformingIterator's dispatch. The static flowState and flowCounter
 * are shared by all instances and updated on these paths.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

public final class TransformingIterable<F, T> implements Iterable<T> {
    /**
     * flowCounter and flowState start at 0 and 1. Every assignment stores a non-negative sum
     * modulo 128, keeping both in 0..127.
     */
    private static int flowCounter;
    /**
     * function and source are fixed at construction and shared by every iterator this instance
     * hands out. Each call to iterator() asks source for a new iterator.
     */
    private final Function<F, T> function;
    private static int flowState = 1;
    private final Iterable<F> source;

    /**
     * Instances come only from create, which is reached from transform or transformAll. Neither
     * argument is checked for null here.
     */
    private TransformingIterable(Iterable<F> source, Function<F, T> function) {
        this.source = source;
        this.function = function;
    }

    // The selector decodes to 1 for an array, 2 for creating the iterable, anything else for an iterator.
    public static Object dispatch(Object[] args, int code, int key, int noise) {
        // Checked over every combination of code, key and noise bits, the selector below works out
        // to code + key, independent of noise. For example, transform's 264248174 + -264248172 = 2
        // reaches create, and iterator()'s 1088900805 + -1088900805 = 0 reaches the iterator
        // branch.
        int notCode = ~code;
        int notKey = ~key;
        int mixed = ~noise | notCode;
        int selector = (~(code | notKey) | ~(key | mixed)) * 241 + ((code | key) * -482 + ((~mixed | ~(notCode | notKey)) * -241 + (key * 242 + code * 483)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // Iterator branch, where args[0] is the TransformingIterable. flowCounter becomes
                // (flowState + 105) % 128.
                Object[] iteratorArgs = new Object[2];
                TransformingIterable iterable = (TransformingIterable) args[0];
                int mix7 = flowState + 106;
                int mix8 = ~mix7 + ((mix7 & ~0) << 1);
                flowCounter = mix8 % 128;
                int mix9 = mix8 % 2;
                iteratorArgs[0] = iterable.source.iterator();
                iteratorArgs[1] = iterable.function;
                // -1376825526 + 1376825527 = 1 selects TransformingIterator's constructing branch.
                // It yields an iterator over a fresh source iterator and this instance's function.
                result = (Iterator) TransformingIterator.dispatch(iteratorArgs, -1376825526, 1376825527,
                        (int) System.currentTimeMillis());
                // The result of this hash arithmetic is never used.
                int identityHashCode = System.identityHashCode(iterable);
                int mix10 = identityHashCode & ~0;
                int mix11 = ~(mix10 & ~0) & (mix10 | 0xffffffff) & (~identityHashCode | mix10);
                int mix12 = mix11 & 0xfeed3672 | 0xfeed3672 ^ mix11;
                int mix13 = mix12 & 0;
                int mix14 = (~mix12 & ~0 | mix12 & 0) & ~0;
                int mix15 = mix14 & mix13 | mix13 ^ mix14;
                int mix16 = (mix15 & 0xaeb380d1 | 0xaeb380d1 ^ mix15) * -983 - 788590924;
                int mix17 = (identityHashCode | 0xffffffff) & ~mix10 & ~0 | identityHashCode & 0;
                int mix18 = ~mix17 & 0xaeb380d1 | 0x514c7f2e & mix17;
                int mix19 = mix17 & 0xaeb380d1;
                int mix20 = mix19 & mix18 | mix18 ^ mix19;
                int mix21 = mix20 & ~0;
                int mix22 = (~mix20 | mix21) & (mix21 & 0 | ~mix21 & ~0);
                int mix23 = mix22 ^ 0x504c3622;
                int mix24 = mix22 & 0x504c3622;
                int mix25 = -(-((mix24 & mix23 | mix23 ^ mix24) * 983));
                int mix26 = mix16 & mix25;
                int mix27 = (mix16 ^ mix25 | mix26) << 1;
                int mix28 = -((mix25 | mix16) & ~mix26);
                int mix29 = ((mix27 | mix28) << 1) - (mix28 ^ mix27);
                int secondHashCode = System.identityHashCode(iterable);
                int mix30 = 0x20b09255 & secondHashCode;
                int mix31 = (0x20b09255 | secondHashCode) & ~mix30;
                int mix32 = mix31 & mix30 | mix31 ^ mix30;
                int mix33 = mix32 & 0;
                int mix34 = (mix32 | 0xffffffff) & ~(mix32 & ~0) & ~0;
                int mix35 = mix34 & mix33 | mix33 ^ mix34;
                int mix36 = 0x5d432822 & mix35;
                int mix37 = (mix35 | 0x5d432822) & ~mix36;
                int mix38 = secondHashCode & 0 | ~secondHashCode & ~0;
                int mix39 = mix38 ^ 0x7dc32833 | mix38 & 0x7dc32833;
                int mix40 = mix39 & 0xdf4f6daa;
                int mix41 = (mix39 | 0xdf4f6daa) & ~mix40;
                int mix42 = mix41 & mix40 | mix41 ^ mix40;
                int mix43 = mix42 & 0;
                int mix44 = (~mix42 & ~0 | mix42 & 0) & ~0;
                int mix45 = -(-((mix37 & mix36 | mix37 ^ mix36 | (mix44 & mix43 | mix43 ^ mix44)) * 886));
                int mix46 = mix38 & 0xdf4f6daa;
                int mix47 = (mix38 | 0xdf4f6daa) & ~mix46;
                int mix48 = mix46 & mix47 | mix47 ^ mix46;
                int mix49 = mix48 & 0;
                int mix50 = (~mix48 & ~0 | mix48 & 0) & ~0;
                int mix51 = mix50 & mix49 | mix49 ^ mix50;
                int mix52 = 0x7dc32833 & mix51;
                int mix53 = ((0x3074c85 | mix45) << 1) - (mix45 ^ 0x3074c85)
                        - ~-(-(((mix51 | 0x7dc32833) & ~mix52 | mix52) * -1772)) - 1;
                int mix54 = secondHashCode & ~0;
                int mix55 = (secondHashCode | 0xffffffff) & (~mix54 & ~0 | mix54 & 0) | 0x7dc32833;
                int mix56 = mix55 & 0;
                int mix57 = (mix55 | 0xffffffff) & ~(mix55 & ~0) & ~0;
                int mix58 = (mix57 & mix56 | mix56 ^ mix57) * 886;
                int mix59 = ~mix58 & mix53 | ~mix53 & mix58;
                int mix60 = (mix58 & mix53) << 1;
                int mix61 = (mix59 & mix60) + (mix60 | mix59);
            } else {
                result = create(args);
            }
        } else {
            // Array branch, with the function in args[0] and the values array from transformAll in
            // args[1]. flowState becomes (flowCounter + 49) % 128.
            Object[] createArgs = new Object[2];
            createArgs[0] = (Function) args[0];
            Object[] values = (Object[]) args[1];
            int counter = flowCounter;
            int mix7 = counter & 0x31;
            int mix8 = mix7 - ~-(-(counter ^ 0x31 | mix7)) - 1;
            flowState = mix8 % 128;
            int mix9 = mix8 % 2;
            // Arrays.asList gives a fixed-size list view backed by the array, so writes to the
            // array show up in later iterations. Removal through the resulting iterator throws
            // UnsupportedOperationException.
            createArgs[1] = Arrays.asList(values);
            // Re-enters dispatch with a pair summing to 2, so construction goes through create
            // exactly as transform does. Afterwards flowCounter becomes (flowState + 71) % 128.
            result = (Iterable) dispatch(createArgs, 264248174, -264248172, (int) System.currentTimeMillis());
            int mix10 = flowState;
            int mix11 = mix10 & 0x47;
            int mix12 = mix11 + (mix10 ^ 0x47 | mix11);
            flowCounter = mix12 % 128;
            int mix13 = mix12 % 2;
        }
        return result;
    }

    /**
     * The pair sums to 1, so the varargs array is wrapped as a list before the instance is built.
     * Passing no values gives an iterable with no elements.
     */
    @SafeVarargs
    public static <F, T> Iterable<T> transformAll(Function<F, T> function, F... values) {
        return (Iterable) dispatch(new Object[]{function, values}, 1389428971, -1389428970,
                (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 2, going straight to create with the function in args[0] and the source in
     * args[1]. Only the reference to the source is stored, so changes to it are seen by iterators
     * obtained later.
     */
    public static <F, T> Iterable<T> transform(Function<F, T> function, Iterable<F> iterable) {
        return (Iterable) dispatch(new Object[]{function, iterable}, 264248174, -264248172,
                (int) System.currentTimeMillis());
    }

    /**
     * Expects the function first and the iterable second, matching both callers. It sets
     * flowCounter to (flowState + 29) % 128.
     */
    private static Object create(Object[] args) {
        Function function = (Function) args[0];
        Iterable iterable = (Iterable) args[1];
        TransformingIterable created = new TransformingIterable<>(iterable, function);
        int state = flowState;
        int mix1 = state & ~0x1d | ~state & 0x1d;
        int mix2 = -(-((state & 0x1d) << 1));
        int mix3 = (mix1 & mix2) + (mix2 | mix1);
        flowCounter = mix3 % 128;
        if ((mix3 % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return created;
    }

    @Override
    public final Iterator<T> iterator() {
        // Passes the identity hash code as noise instead of the time. The pair sums to 0, so every
        // call returns a new TransformingIterator.
        return (Iterator) dispatch(new Object[]{this}, 1088900805, -1088900805, System.identityHashCode(this));
    }
}
