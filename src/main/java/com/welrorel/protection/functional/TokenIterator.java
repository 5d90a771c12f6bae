/*
 * Adapts an iterator so that it yields its elements two at a time as Pair values. The Iterator
 * methods and the static wrap all call dispatch, whose first two keys sum to the case to run:
 * hasNext reaches checkHasNextValue, next goes through fetchToken to advance, remove always throws
 * IllegalStateException, and wrap builds the adapter. The instance field current holds one element
 * already taken from the source and passed through ElementMapper.dispatch, so hasNext can consume
 * a source element ahead of next.
 */
package com.welrorel.protection.functional;

import app.tango.support.ElementMapper;

import com.welrorel.protection.model.Pair;

import java.util.Iterator;

import unnamed.Utils;

public final class TokenIterator<E> implements Iterator {
    // The operation is selected by the sum of the first two keys.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // As in TokenFactory.dispatch, the switch value equals i + i1 for any third key; e.g.
        // hasNext passes keys summing to 2.
        int i3 = ~(~i | i1);
        int i4 = ~i2;
        int i5 = ~i1;
        int i6 = ~(i4 | i);
        switch ((~(i | i5) | ~(i5 | i4) | i6) * 594
                + ((~(i2 | i5) | i3 | i6) * 594 + ((~(i4 | i1) | i3) * -1188 + (i1 * -1187 + i * 595)))) {
            case 1: {
                // remove lands here and always throws, so elements cannot be removed through this
                // adapter.
                TokenIterator iterator = (TokenIterator) objArr[0];
                throw new IllegalStateException();
            }
            case 2:
                return checkHasNextValue(objArr);
            case 3:
                return fetchToken(objArr);
            case 4:
                return advance(objArr);
            default:
                return create(objArr);
        }
    }

    /**
     * Wraps the source iterator in a new TokenIterator; reached from wrap with keys summing to 0.
     */
    private static Object create(Object[] objArr) {
        Iterator iterator = (Iterator) objArr[0];
        TokenIterator tokenIterator = new TokenIterator<>(iterator);
        int l = marker;
        int i = l & 0x25;
        int i1 = ((l | 0x25) & ~i) + (i << 1);
        sequence = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
        return tokenIterator;
    }

    private TokenIterator(Iterator<E> source) {
        this.source = source;
    }

    /**
     * Produces the next pair. When current is empty it takes one source element and maps it into
     * current, then pairs current with a further, unmapped source element. Each call consumes two
     * source elements in total, counting one that hasNext may have taken earlier; e.g. a source a,
     * b, c, d gives one pair from mapped a with b, then one from mapped c with d. With one element
     * left, the second source.next runs on an exhausted source, which under the Iterator contract
     * throws NoSuchElementException.
     */
    private static Object advance(Object[] objArr) {
        TokenIterator iterator = (TokenIterator) objArr[0];
        int i1 = marker + 42 - 1;
        int i2 = i1 % 128;
        sequence = i2;
        if ((i1 % 2 == 0 ? 0 : 1) == 0) {
            int i3 = 83 / 0;
        }
        if (iterator.current == null) {
            int i3 = (i2 ^ 0x10) + ((i2 & 0x10) << 1);
            int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
            marker = i4 % 128;
            int i5 = i4 % 2;
            iterator.current = ElementMapper.dispatch(new Object[]{iterator.source.next()}, 1315856548, -1315856548, (int) System.currentTimeMillis());
            int l = marker;
            int i6 = (l | 0x13) << 1;
            int i7 = -(l ^ 0x13);
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            sequence = i8 % 128;
            int i9 = i8 % 2;
        }
        Pair token = (Pair) Pair.dispatch(new Object[]{iterator.current, iterator.source.next()}, -1568035487, 1568035488, (int) System.currentTimeMillis());
        // Clearing current makes the following hasNext buffer a fresh element instead of reusing
        // this one.
        iterator.current = null;
        int i3 = sequence;
        int i4 = i3 & 0x47;
        int i5 = i4 - ~-(-(i3 ^ 0x47 | i4)) - 1;
        marker = i5 % 128;
        if ((i5 % 2 != 0 ? 41 : 6) == 41) {
            throw null;
        }
        return token;
    }

    /**
     * Backs next by forwarding to advance through dispatch with keys summing to 4, passing the
     * identity hash as the unused third key.
     */
    private static Object fetchToken(Object[] objArr) {
        TokenIterator iterator = (TokenIterator) objArr[0];
        int i = sequence;
        int i1 = i & 0x23;
        int i2 = -(-(i | 0x23));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        marker = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            Pair token = (Pair) dispatch(new Object[]{iterator}, 1739973839, -1739973835, System.identityHashCode(iterator));
            throw null;
        }
        return (Pair) dispatch(new Object[]{iterator}, 1739973839, -1739973835, System.identityHashCode(iterator));
    }

    /**
     * Backs hasNext and returns true only when a whole pair can be formed. Empty source gives
     * false; a buffered current with more source gives true without reading; otherwise one element
     * moves into current and the result is whether another follows. E.g. with source a, b, c the
     * first hasNext gives true, then after one next the second hasNext buffers c and gives false.
     */
    private static Object checkHasNextValue(Object[] objArr) {
        TokenIterator iterator = (TokenIterator) objArr[0];
        int i = sequence;
        int i1 = i & 0xb;
        int i2 = i | 0xb;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        marker = i3 % 128;
        int i4 = i3 % 2;
        // Tested before current: once the source is exhausted, a buffered element alone cannot
        // form a pair, so false is returned even when current is set.
        if ((iterator.source.hasNext() ? 22 : 37) != 22) {
            int l = marker;
            int i5 = l ^ 0x35;
            int i6 = (l & 0x35 | i5) << 1;
            int i7 = -i5;
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            sequence = i8 % 128;
            int i9 = i8 % 2;
            return Boolean.FALSE;
        }
        int i5 = sequence;
        int i6 = (i5 & 0x17) - ~-(-(i5 | 0x17)) - 1;
        marker = i6 % 128;
        if ((i6 % 2 != 0 ? 26 : 18) == 26) {
            throw null;
        }
        // A buffered element plus a non-empty source is enough for a pair, so true is returned
        // without reading the source.
        if ((iterator.current == null ? 90 : 64) != 90) {
            int value = Utils.combine(i5, 41, -1, -1);
            marker = value % 128;
            int i7 = value % 2;
            return Boolean.TRUE;
        }
        // Mapping happens here when hasNext comes first, and advance then skips its own mapping,
        // so each buffered element is mapped once either way.
        iterator.current = ElementMapper.dispatch(new Object[]{iterator.source.next()}, 1315856548, -1315856548, (int) System.currentTimeMillis());
        boolean hasNext = iterator.source.hasNext();
        int i7 = sequence + 61;
        marker = i7 % 128;
        int i8 = i7 % 2;
        return hasNext;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return ((Boolean) dispatch(new Object[]{this}, 2112925054, -2112925052, System.identityHashCode(this))).booleanValue();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Keys sum to 3, reaching fetchToken, which in turn forwards to advance.
        return dispatch(new Object[]{this}, 708801151, -708801148, System.identityHashCode(this));
    }

    @Override // java.util.Iterator
    public final void remove() {
        dispatch(new Object[]{this}, 1459292741, -1459292740, System.identityHashCode(this));
    }

    /**
     * Keys sum to 0; the returned iterator yields Pair values built from consecutive source
     * elements.
     */
    public static <E> Iterator<Pair<E, E>> wrap(Iterator<E> iterator) {
        return (Iterator) dispatch(new Object[]{iterator}, -1348672615, 1348672615, (int) System.currentTimeMillis());
    }

    /**
     * Calls advance directly with keys summing to 4, skipping the fetchToken step that next goes
     * through.
     */
    private Pair<E, E> currentToken() {
        return (Pair) dispatch(new Object[]{this}, 1739973839, -1739973835, System.identityHashCode(this));
    }

    /**
     * Read by both hasNext and advance, so advancing it elsewhere while the adapter is in use
     * shifts which elements get paired.
     */
    private final Iterator<E> source;
    private E current;
    /**
     * Static counters shared by all instances; each update stores a remainder by 128.
     */
    private static int marker = 0;
    private static int sequence = 1;
}
