/*
 * Turns an Iterable into an iterator that starts over from the Iterable whenever the current pass
 * runs out, so a non-empty source yields its elements again and again. The constructor, called
 * from createImpl, takes the first iterator at once. When current is exhausted, hasNext and next
 * replace it with a fresh source iterator. next also records in last the iterator that produced
 * the element, for remove. For a source [x, y], next returns x, y, x, y and so on, and hasNext
 * stays true.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class GuardedIterator<E>
        implements Iterator<E> {

    /**
     * Asked for a new iterator at construction and on every restart, so it must support repeated
     * iteration.
     */
    private final Iterable<E> source;
    /**
     * The pass in progress; it is replaced on restart, never reset in place.
     */
    private Iterator<E> current;
    /**
     * The iterator that produced the last element returned by next.
     */
    private Iterator<E> last;

    // Counters mixed on every call; they only steer opaque branches.
    private static int state, seed = 1;


    /**
     * Removal acts on the iterator that produced the last element, even after a restart.
     */
    private static Object removeImpl(Object[] objectArray) {
        // Before any next, last is the first iterator from the constructor, so removal goes to
        // that iterator although no element was fetched from it.
        GuardedIterator iterator = (GuardedIterator) objectArray[0];
        int step = seed + 28 - 1;
        state = step % 128;
        if ((step % 2 != 0 ? 15 : 85) != 15) {
            iterator.last.remove();
        } else {
            iterator.last.remove();
            int trap = 41 / 0;
        }
        int seedCopy = seed;
        int combined = seedCopy | 0x6d;
        int next = (combined << 1) - ~-(~(seedCopy & 0x6d) & combined) - 1;
        state = next % 128;
        int parity = next % 2;
        return null;
    }

    // Selects the implementation from the three key arguments.
    public static Object dispatch(Object[] objectArray, int code, int offset, int salt) {
        // Each public entry passes its own fixed code and offset, and the Iterator methods pass
        // the identity hash as salt; the mixed value picks one of the four paths below.
        int notCode = ~code;
        int notOffset = ~offset;
        int either = notCode | notOffset;
        int notSalt = ~salt;
        int selector = (~(code | (notOffset | notSalt)) | ~(notCode | salt)) * 765 + ((~either | ~(notCode | notSalt)) * 1530
                + ((~(offset | notCode | salt) | ~(either | notSalt) | ~(notOffset | code | salt)) * 765 + (offset * -764 + code * -1529)));
        switch (selector) {
            case 1:
                return createImpl(objectArray);

            case 2:
                return removeImpl(objectArray);

            case 3:
                return nextImpl(objectArray);

            default:
                return hasNextImpl(objectArray);
        }
    }

    private static Object createImpl(Object[] objectArray) {
        // A null source fails with NullPointerException in the constructor, which calls iterator
        // on it right away.
        Iterable source = (Iterable) objectArray[0];
        GuardedIterator res = new GuardedIterator<>(source);
        int stateCopy = state;
        int step = ((stateCopy | 0x79) << 1) - (stateCopy ^ 0x79);
        seed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            throw null;
        }
        return res;
    }

    public static <E> Iterator<E> wrap(Iterable<E> iterable) {
        return (Iterator<E>) dispatch(new Object[]{iterable}, -905271017,
                905271018, (int) System.currentTimeMillis());
    }

    /**
     * last starts equal to current, so remove never finds a null field.
     */
    private GuardedIterator(Iterable<E> elements) {
        source = elements;
        current = elements.iterator();
        last = current;
    }


    /**
     * Checks current and, when it is exhausted, swaps in a fresh source iterator before asking
     * again. So false comes back only when a fresh pass is empty as well, and with an empty source
     * every call creates and drops a new iterator.
     */
    private static Object hasNextImpl(Object[] objectArray) {
        GuardedIterator iterator = (GuardedIterator) objectArray[0];
        int seedCopy = seed;
        int step = (seedCopy ^ 0x45) - ~-(-((seedCopy & 0x45) << 1)) - 1;
        state = step % 128;
        int parity = step % 2;
        int fallback = 30;
        // Restarts from the source once the current pass is exhausted.
        refill: {
            if ((parity != 0 ? 0 : 30) != 0) {
                if ((iterator.current.hasNext() ? 89 : fallback) == 89) {
                    break refill;
                }
            } else {
                boolean hasNext = iterator.current.hasNext();
                int trap = 29 / 0;
                if ((!hasNext ? 35 : 97) != 35) {
                    break refill;
                }
            }
            int seedCopy2 = seed;
            int step2 = (seedCopy2 ^ 0xf) + ((seedCopy2 & 0xf) << 1);
            state = step2 % 128;
            if ((step2 % 2 != 0 ? 84 : 47) != 47) {
                iterator.current = iterator.source.iterator();
                int trap = 79 / 0;
            } else {
                // Restart: the exhausted iterator is dropped from current, though last may still
                // refer to it.
                iterator.current = iterator.source.iterator();
            }
        }
        // Asked of the restarted iterator after a refill, or asked again of the unchanged one
        // otherwise.
        boolean hasNext = iterator.current.hasNext();
        int stateCopy = state;
        int xored = stateCopy ^ 0x21;
        int doubled = (stateCopy & 0x21) << 1;
        int step3 = ((xored | doubled) << 1) - (doubled ^ xored);
        seed = step3 % 128;
        int parity3 = step3 % 2;
        return hasNext;
    }

    /**
     * Restarts the same way hasNextImpl does, then takes the element from current; with an empty
     * source, the fresh iterator's next decides what is thrown.
     */
    private static Object nextImpl(Object[] objectArray) {
        int zero = 0;
        GuardedIterator iterator = (GuardedIterator) objectArray[0];
        int stateCopy = state;
        int step = (stateCopy & ~0x27 | ~stateCopy & 0x27) + ((stateCopy & 0x27) << 1);
        seed = step % 128;
        if ((step % 2 == 0 ? 77 : 41) != 41) {
            iterator.current.hasNext();
            throw null;
        }
        if ((!iterator.current.hasNext() ? 65 : 47) != 47) {
            iterator.current = iterator.source.iterator();
            int stateCopy2 = state;
            int low = stateCopy2 & 0x21;
            int step2 = ((stateCopy2 ^ 0x21 | low) << 1) - ((stateCopy2 | 0x21) & ~low);
            seed = step2 % 128;
            int parity2 = step2 % 2;
        }
        Object element = iterator.current.next();
        // Recorded only after next succeeds, so a failed next leaves last pointing at the previous
        // producer.
        iterator.last = iterator.current;
        int seedCopy = seed;
        int low3 = seedCopy & 0xd;
        int mixed = seedCopy ^ 0xd | low3;
        int step3 = (low3 & mixed) + (mixed | low3);
        state = step3 % 128;
        if ((step3 % 2 != 0 ? 1 : zero) != 0) {
            throw null;
        }
        return element;
    }

    @Override
    public final boolean hasNext() {
        // dispatch returns Object for every path, so the Boolean result is cast and unboxed here.
        return (Boolean) dispatch(new Object[]{this}, -1412230971, 1412230971,
                System.identityHashCode(this));
    }

    @Override
    public final E next() {
        return (E) dispatch(new Object[]{this}, -574165913, 574165916,
                System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        // The null result of removal is discarded.
        dispatch(new Object[]{this}, 1215782464, -1215782462, System.identityHashCode(this));
    }
}
