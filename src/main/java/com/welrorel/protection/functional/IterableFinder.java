/*
 * Searches an Iterable or an Iterator for the first element a predicate accepts. It returns that
 * element through Optional.of, or Optional.absent when nothing matches. Both find and
 * findInIterator pack their arguments into an Object array and call dispatch. Dispatch picks a
 * worker from the sum of its code and key arguments: find's pair sums to 0 and reaches
 * searchIterable, and findInIterator's pair sums to 1 and reaches searchIterator. searchIterable
 * asks the Iterable for a fresh iterator and dispatches again with the iterator pair, so the
 * element-by-element search runs in searchIterator. The static flowState and flowCounter are
 * shared by every call and rewritten during each search.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class IterableFinder {
    /**
     * flowState and flowCounter start at 1 and 0. Every assignment to them stores a non-negative
     * sum modulo 128, so both stay in 0..127. searchIterator reads them to choose between its two
     * element-handling branches.
     */
    private static int flowState = 1;
    private static int flowCounter;

    /**
     * Pairs 713451385 with -713451384, which sum to 1, so dispatch runs searchIterator on the
     * given iterator. The current time is passed as noise and does not change the chosen path.
     */
    private static <T> Optional<T> findInIterator(Iterator<T> iterator, Function<? super T, Boolean> predicate) {
        return (Optional) dispatch(new Object[]{iterator, predicate}, 713451385, -713451384,
                (int) System.currentTimeMillis());
    }

    /**
     * Consumes the iterator from its current position and stops at the first element the predicate
     * accepts, so later elements stay unread for any other holder of the iterator. args must hold
     * the iterator, then the predicate. The Boolean from apply is unboxed in both branches, so a
     * null answer throws NullPointerException.
     */
    private static Object searchIterator(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        Function predicate = (Function) args[1];
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            // The next two steps add 0x74 and then subtract 1, so flowState becomes (flowCounter +
            // 115) % 128. For example, a flowCounter of 0 gives 115, which is odd and selects the
            // else branch below.
            int mix = flowCounter;
            int mix1 = (mix ^ 0x74) + ((mix & 0x74) << 1);
            int mix2 = ~mix1 + ((mix1 & ~0) << 1);
            flowState = mix2 % 128;
            // Leaving this block through break match means the element did not match and the loop
            // moves on. Falling through to its end means a match.
            match: {
                Object element;
                if ((mix2 % 2 == 0 ? 20 : 84) != 84) {
                    element = iterator.next();
                    boolean matches = (Boolean) predicate.apply(element);
                    int mix3 = 95 / 0;
                    if ((matches ? 50 : 97) != 50) {
                        break match;
                    }
                } else {
                    element = iterator.next();
                    // Breaks out when the predicate answers false, that is, when the ternary
                    // yields 58. Each element is tested exactly once.
                    if ((((Boolean) predicate.apply(element)).booleanValue() ? 16 : 58) == 58) {
                        break match;
                    }
                }
                // Reached only on a match. Before returning, flowCounter is set to (flowState +
                // 63) % 128.
                Optional result = Optional.of(element);
                int state = flowState;
                int mix3 = (state & ~0x3f | ~state & 0x3f) + ((state & 0x3f) << 1);
                flowCounter = mix3 % 128;
                int mix4 = mix3 % 2;
                return result;
            }
            // No match for this element. These steps add 0x51, setting flowState to (flowCounter +
            // 81) % 128 before the next hasNext check.
            int mix3 = flowCounter;
            int mix4 = mix3 & 0x51;
            int mix5 = mix4 - ~(mix3 ^ 0x51 | mix4) - 1;
            flowState = mix5 % 128;
            int mix6 = mix5 % 2;
        }
        // The iterator ran out without a match; an empty iterator gets here on the first check.
        // flowCounter becomes (flowState + 25) % 128.
        Optional result = Optional.absent();
        int state = flowState;
        int mix = state & 0x19;
        int mix1 = -(-(state | 0x19));
        int mix2 = ((mix | mix1) << 1) - (mix1 ^ mix);
        flowCounter = mix2 % 128;
        if ((mix2 % 2 != 0 ? 14 : 78) == 14) {
            throw null;
        }
        return result;
    }

    /**
     * Pairs 1733107390 with -1733107390, which sum to 0, so dispatch routes to searchIterable. The
     * iterable is not touched before that point.
     */
    public static <T> Optional<T> find(Iterable<T> iterable, Function<? super T, Boolean> predicate) {
        return (Optional) dispatch(new Object[]{iterable, predicate}, 1733107390, -1733107390,
                (int) System.currentTimeMillis());
    }

    // The selector decodes to 1 for an iterator search; anything else searches an iterable.
    public static Object dispatch(Object[] args, int code, int key, int noise) {
        // Checked over every combination of code, key and noise bits, the weighted sum below
        // always equals code + key, so noise never affects the choice. For example, 713451385 +
        // -713451384 = 1 selects searchIterator.
        int notKey = ~key;
        int masked = ~(notKey | noise);
        return (code | masked) * 245 + (masked * -245 + ((~(~noise | notKey) | ~(notKey | code)) * -245 + (key * 246 + code * -244))) != 1
                ? searchIterable(args) : searchIterator(args);
    }

    // The time-derived arithmetic only steers a branch; both branches search the iterable's iterator.
    private static Object searchIterable(Object[] args) {
        // args hold the iterable, then the predicate. A new iterator is requested from the
        // iterable on every call.
        Iterable iterable = (Iterable) args[0];
        Function predicate = (Function) args[1];
        int now = (int) System.currentTimeMillis();
        int mix1 = ~now;
        int mix2 = now & 0 | mix1 & ~0;
        int mix3 = mix2 ^ 0xeaf5ab9a | mix2 & 0xeaf5ab9a;
        int mix4 = mix3 & ~0;
        int mix5 = (mix3 | 0xffffffff) & ((mix4 | 0xffffffff) & ~(mix4 & ~0));
        int mix6 = ~mix5 & 0x5005020 | 0xfaffafdf & mix5;
        int mix7 = mix5 & 0x5005020;
        int mix8 = -(-((mix7 & mix6 | mix6 ^ mix7) * -712));
        int mix9 = -((mix8 | 0xffffffff) & ~(mix8 & ~0));
        int mix10 = ((mix9 | 0xd4e180c2) << 1) - (mix9 ^ 0xd4e180c2) - 0 - 1;
        int mix11 = now & 0;
        int mix12 = mix2 & ~0;
        int mix13 = mix12 & mix11 | mix11 ^ mix12;
        int mix14 = mix13 ^ 0xb0de2e47;
        int mix15 = mix13 & 0xb0de2e47;
        int mix16 = mix15 & mix14 | mix14 ^ mix15;
        int mix17 = mix16 & 0xeaf5ab9a;
        int mix18 = (mix16 | 0xeaf5ab9a) & ~mix17 | mix17;
        int mix19 = mix18 & 0;
        int mix20 = (~mix18 & ~0 | mix18 & 0) & ~0;
        int mix21 = now ^ 0xeff5fbba;
        int mix22 = now & 0xeff5fbba;
        int mix23 = mix22 & mix21 | mix21 ^ mix22;
        int mix24 = mix23 & ~0;
        int mix25 = ((mix23 | 0xffffffff) & (~mix24 & ~0 | mix24 & 0) | (mix20 & mix19 | mix19 ^ mix20)) * -712;
        int mix26 = (mix10 ^ mix25 | mix10 & mix25) << 1;
        int mix27 = -(mix25 & ~mix10 | ~mix25 & mix10);
        int mix28 = ((mix26 | mix27) << 1) - (mix27 ^ mix26);
        int mix29 = mix1 | 0xeaf5ab9a;
        int mix30 = mix29 & ~0;
        int mix31 = (~mix29 | mix30) & ~mix30;
        int mix32 = (mix31 & 0xb0de2e47 | mix31 ^ 0xb0de2e47) * 712;
        int mix33 = ~mix32 & mix28 | ~mix28 & mix32;
        int mix34 = -(-((mix32 & mix28) << 1));
        int mix35 = ((mix33 | mix34) << 1) - (mix34 ^ mix33);
        int mix36 = (int) System.currentTimeMillis();
        int mix37 = mix36 & 0 | ~mix36 & ~0;
        int mix38 = mix37 & 0x8370303c;
        int mix39 = (mix37 | 0x8370303c) & ~mix38 | mix38;
        int mix40 = ~mix39 & ~0 | mix39 & 0;
        int mix41 = mix36 & 0x31d43af6;
        int mix42 = ~mix41 & (mix36 | 0x31d43af6);
        int mix43 = mix41 & mix42 | mix42 ^ mix41;
        int mix44 = mix43 & ~0;
        int mix45 = (~mix43 | mix44) & (mix44 & 0 | ~mix44 & ~0);
        int mix46 = mix40 & mix45;
        int mix47 = -(-(((mix40 | mix45) & ~mix46 | mix46) * 1150));
        int mix48 = mix47 & 0x6f685e98;
        int mix49 = mix48 - ~-(-(mix47 ^ 0x6f685e98 | mix48)) - 1;
        int mix50 = mix36 & 0x31d43af6;
        int mix51 = ~mix50 & (0x31d43af6 | mix36);
        int mix52 = mix50 & mix51 | mix51 ^ mix50;
        int mix53 = mix52 & 0;
        int mix54 = ~mix52 & ~0;
        int mix55 = mix54 & mix53 | mix53 ^ mix54;
        int mix56 = mix36 & 0;
        int mix57 = ~(mix36 & ~0) & (mix36 | 0xffffffff);
        int mix58 = mix57 & ~0;
        int mix59 = mix56 & mix58 | mix56 ^ mix58;
        int mix60 = mix59 & 0xce2bc509;
        int mix61 = (mix59 | 0xce2bc509) & ~mix60;
        int mix62 = mix61 & mix60 | mix61 ^ mix60;
        int mix63 = mix62 & ~0;
        int mix64 = (~mix62 | mix63) & ~mix63;
        int mix65 = ~mix64 & mix55 | ~mix55 & mix64;
        int mix66 = mix55 & mix64;
        int mix67 = (mix66 & mix65 | mix65 ^ mix66) * -575;
        int mix68 = (mix49 & mix67) + (mix67 | mix49);
        int mix69 = mix36 ^ 0x8370303c | mix36 & 0x8370303c;
        int mix70 = mix69 & 0;
        int mix71 = ~mix69 & ~0;
        int mix72 = mix71 & mix70 | mix70 ^ mix71;
        int mix73 = mix57 & 0x7c8fcfc3;
        int mix74 = (0x7c8fcfc3 | mix57) & ~mix73;
        int mix75 = mix74 & mix73 | mix74 ^ mix73;
        int mix76 = (mix75 | 0xffffffff) & ~(mix75 & ~0);
        int mix77 = mix72 & mix76;
        int mix78 = (mix72 | mix76) & ~mix77;
        int mix79 = (mix78 & mix77 | mix78 ^ mix77) * 575;
        int mix80 = (mix68 | mix79) << 1;
        int mix81 = -(mix79 & ~mix68 | ~mix79 & mix68);
        Optional found;
        // Both calls pass the pair summing to 1, so found is searchIterator's result for the fresh
        // iterator.
        if ((mix35 > (mix80 & mix81) + (mix81 | mix80) ? 41 : 25) != 41) {
            found = (Optional) dispatch(new Object[]{iterable.iterator(), predicate}, 713451385,
                    -713451384, (int) System.currentTimeMillis());
        } else {
            found = (Optional) dispatch(new Object[]{iterable.iterator(), predicate}, 713451385,
                    -713451384, (int) System.currentTimeMillis());
            int mix82 = 37 / 0;
        }
        return found;
    }
}
