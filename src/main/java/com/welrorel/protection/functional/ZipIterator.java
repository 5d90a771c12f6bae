/*
 * Walks two iterators in lockstep, yielding a Pair of their current elements at each step. Each
 * public method packs its receiver into an array and calls dispatch, whose selector reduces to the
 * sum of the first two int arguments, so the third, a timestamp or identity hash, never changes
 * the route. Sums 1 to 4 reach createToken, removeImpl, hasNextImpl and construction. next uses
 * sum 0, which falls to tokenFor and then re-enters dispatch with sum 1.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class ZipIterator<E1, E2> implements Iterator {

    /**
     * Static counters shared by all instances; each implementation reads one and stores a
     * remainder by 128 in the other, with no synchronisation.
     */
    private static int errorSlot;
    private static int protectionSlot = 1;
    /**
     * Consumed and removed from together, first always before second.
     */
    private final Iterator<E1> first;
    private final Iterator<E2> second;

    private static Object createToken(Object[] objArr) {
        int i = 0;
        Object[] objArr2 = new Object[2];
        ZipIterator iterator = (ZipIterator) objArr[0];
        int i1 = protectionSlot;
        int i2 = (i1 & 34) + (i1 | 34);
        int i3 = ~i2 + ((i2 & ~0) << 1);
        errorSlot = i3 % 128;
        int i4 = i3 % 2;
        // first is advanced before second, so if second has no element left, first's element is
        // already consumed and lost.
        objArr2[0] = iterator.first.next();
        objArr2[1] = iterator.second.next();
        // Both elements go to Pair's own dispatch, whose result is cast to Pair.
        com.welrorel.protection.model.Pair pair = (com.welrorel.protection.model.Pair) com.welrorel.protection.model.Pair.dispatch(objArr2, -1568035487, 1568035488, (int) System.currentTimeMillis());
        int i5 = errorSlot;
        int i6 = (i5 & 125) - ~(i5 | 125) - 1;
        protectionSlot = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : i) != 0) {
            throw null;
        }
        return pair;
    }

    // Selects the implementation from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~(~i | ~i1);
        int i4 = i | i1;
        // The expression simplifies to i + i1, with i2 cancelling out; for zip, -933897819 +
        // 933897823 gives 4.
        int i5 = (i4 | ~i2) * 756 + ((~(i4 | i2) | i3) * -756 + (i3 * 1512 + (i1 * -755 + i * -755)));
        // Any sum outside 1 to 4 goes to tokenFor; next's keys -7697103 and 7697103 sum to 0 and
        // land there.
        switch (i5) {
            case 1:
                return createToken(objArr);
            case 2:
                return removeImpl(objArr);
            case 3:
                return hasNextImpl(objArr);
            case 4: {
                Iterator iterator = (Iterator) objArr[0];
                Iterator iterator1 = (Iterator) objArr[1];
                ZipIterator zipIterator = new ZipIterator<>(iterator, iterator1);
                int i6 = errorSlot + 95 - 1;
                int i7 = ~i6 + ((i6 & ~0) << 1);
                protectionSlot = i7 % 128;
                int i8 = i7 % 2;
                return zipIterator;
            }
            default:
                return tokenFor(objArr);
        }
    }

    private static Object removeImpl(Object[] objArr) {
        ZipIterator iterator = (ZipIterator) objArr[0];
        int i = protectionSlot;
        int i1 = i & 41;
        int i2 = (i | 41) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        errorSlot = i4 % 128;
        if ((i4 % 2 != 0 ? 86 : 14) == 86) {
            iterator.first.remove();
            iterator.second.remove();
            throw null;
        }
        // Removes from first before second; if second's remove throws, first has already lost its
        // element.
        iterator.first.remove();
        iterator.second.remove();
        return null;
    }

    public static <E1, E2> Iterator<com.welrorel.protection.model.Pair<E1, E2>> zip(Iterator<E1> it, Iterator<E2> it2) {
        // Keys sum to 4, so dispatch builds a new ZipIterator over the two iterators.
        return (Iterator) dispatch(new Object[]{it, it2}, -933897819, 933897823, (int) System.currentTimeMillis());
    }

    /**
     * Private, so instances come only from dispatch case 4, which zip reaches.
     */
    private ZipIterator(Iterator<E1> it, Iterator<E2> it2) {
        this.first = it;
        this.second = it2;
    }

    private static Object hasNextImpl(Object[] objArr) {
        boolean z = false;
        ZipIterator iterator = (ZipIterator) objArr[0];
        int i = errorSlot;
        int i1 = i & 19;
        int i2 = ((i ^ 19 | i1) << 1) - ((i | 19) & ~i1);
        protectionSlot = i2 % 128;
        int i3 = i2 % 2;
        // If first is exhausted, second is never asked and no true result is possible.
        if ((iterator.first.hasNext() ? 0 : 1) == 0) {
            int i4 = errorSlot;
            int i5 = (i4 ^ 82) + ((i4 & 82) << 1);
            int i6 = (i5 & ~0) + (i5 | -1);
            protectionSlot = i6 % 128;
            int i7 = i6 % 2 == 0 ? 0 : 1;
            Iterator second = iterator.second;
            if (i7 != 1) {
                second.hasNext();
                throw null;
            }
            // A true result requires both iterators to report another element.
            if ((second.hasNext() ? 10 : 18) != 18) {
                int i8 = errorSlot + 109;
                protectionSlot = i8 % 128;
                return (i8 % 2 == 0 ? 28 : 88) == 88 ? true : z;
            }
        }
        int i4 = errorSlot;
        int i5 = i4 & 47;
        int i6 = i4 ^ 47 | i5;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        protectionSlot = i7 % 128;
        if (i7 % 2 == 0 ? true : z) {
            throw null;
        }
        return Boolean.FALSE;
    }

    private static Object tokenFor(Object[] objArr) {
        Object[] objArr2 = new Object[1];
        ZipIterator iterator = (ZipIterator) objArr[0];
        objArr2[0] = iterator;
        int i = protectionSlot + 28 - 1;
        errorSlot = i % 128;
        int i1 = i % 2;
        // Keys sum to 1, so this re-enters dispatch and ends in createToken with the same
        // one-element array.
        com.welrorel.protection.model.Pair pair = (com.welrorel.protection.model.Pair) dispatch(objArr2, -1774779007, 1774779008, System.identityHashCode(iterator));
        int i2 = protectionSlot;
        int i3 = i2 ^ 101;
        int i4 = (i2 & 101 | i3) << 1;
        int i5 = -i3;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        errorSlot = i6 % 128;
        if ((i6 % 2 != 0 ? 38 : 27) == 38) {
            throw null;
        }
        return pair;
    }

    private com.welrorel.protection.model.Pair<E1, E2> token() {
        // Reaches createToken directly with key sum 1, skipping the tokenFor step that next takes.
        return (com.welrorel.protection.model.Pair) dispatch(new Object[]{this}, -1774779007, 1774779008, System.identityHashCode(this));
    }

    @Override
    public final boolean hasNext() {
        // Keys sum to 3, selecting hasNextImpl.
        return ((Boolean) dispatch(new Object[]{this}, -931159498, 931159501, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final Object next() {
        return dispatch(new Object[]{this}, -7697103, 7697103, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        // Keys 1775045638 and -1775045636 sum to 2, selecting removeImpl.
        dispatch(new Object[]{this}, 1775045638, -1775045636, System.identityHashCode(this));
    }
}
