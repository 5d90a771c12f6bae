/*
 * Walks an iterator of iterators as one iterator of their elements. An instance holds the outer
 * iterator and the inner one in use. Both hasNext and next skip empty inner iterators by pulling
 * from outer until one has an element, and they store each pulled iterator in current as they go.
 * Instances are built in the default case of dispatch from an outer Iterator, and fromIterableImpl
 * first takes that Iterator from an Iterable. With inner iterators [], [a] and [b, c], next
 * returns a, then b, then c, and a fourth call throws NoSuchElementException.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

import unnamed.Utils;

public final class FlatIterator<E>
        implements Iterator<E> {

    /**
     * Inner iterator in use. It stays null until hasNext or next first pulls from outer, and
     * afterwards it may hold an inner iterator that is already exhausted.
     */
    private Iterator<E> current;
    /**
     * Supplies the inner iterators; each is pulled at most once, in order, as current moves
     * forward.
     */
    private final Iterator<Iterator<E>> outer;

    // Counters mixed on every call; they only steer opaque branches.
    private static int state, seed = 1;


    // Selects the implementation from the three key arguments.
    public static Object dispatch(Object[] objectArray, int code, int offset, int salt) {
        // Each public entry passes its own fixed code and offset, and the Iterator methods pass
        // the identity hash as salt; the mixed value picks one of the five paths below.
        int notCode = ~code;
        int offsetOrSalt = offset | salt;
        int selector = (notCode | offsetOrSalt) * 465 + ((offset | ~(salt | notCode)) * 930
                + ((~offsetOrSalt | notCode) * -465 + (offset * -929 + code * -464)));
        switch (selector) {
            case 1:
                return hasNextImpl(objectArray);

            case 2:
                return fromIterableImpl(objectArray);

            case 3:
                return removeImpl(objectArray);

            case 4:
                return nextImpl(objectArray);

            default: {
                // The argument must be the outer Iterator; current starts null, so the first
                // hasNext or next pulls from outer.
                Iterator iterator = (Iterator) objectArray[0];
                Object res = new FlatIterator<>(iterator);
                int seedCopy = seed;
                int xored = seedCopy ^ 0x17;
                int doubled = -(-((seedCopy & 0x17) << 1));
                int step = ((xored | doubled) << 1) - (doubled ^ xored);
                state = step % 128;
                int parity = step % 2;
                return res;
            }
        }
    }

    /**
     * Returns the next element of current when it has one. Otherwise it pulls inner iterators from
     * outer until one has an element, makes that one current and returns its first element.
     */
    private static Object nextImpl(Object[] objectArray) {
        FlatIterator iterator = (FlatIterator) objectArray[0];
        int seedCopy = seed;
        int low = seedCopy & 0x1d;
        int step = ((seedCopy ^ 0x1d | low) << 1) - ~-(~low & (seedCopy | 0x1d)) - 1;
        state = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            Iterator pending = iterator.current;
            throw null;
        }
        // A null current means nothing has been pulled yet, so control goes straight to the loop
        // over outer.
        Iterator pending = iterator.current;
        drain: {
            if ((pending != null ? 0 : 1) != 1) {
                int low2 = seedCopy & 0x2b;
                int rest = (seedCopy | 0x2b) & ~low2;
                int shifted = low2 << 1;
                int step2 = ((rest | shifted) << 1) - (rest ^ shifted);
                state = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                    boolean hasNext = pending.hasNext();
                    int trap = 92 / 0;
                    if ((hasNext ? 77 : 96) == 96) {
                        break drain;
                    }
                } else if ((pending.hasNext() ? 0 : 1) == 1) {
                    // current is exhausted: leave the block and pull the next inner iterator from
                    // outer.
                    break drain;
                }
                int seedCopy3 = seed;
                int step3 = ((seedCopy3 | 0x11) << 1) - (seedCopy3 ^ 0x11);
                state = step3 % 128;
                Object element;
                if ((step3 % 2 != 0 ? 0 : 1) != 0) {
                    element = iterator.current.next();
                } else {
                    element = iterator.current.next();
                    int trap = 8 / 0;
                }
                int seedCopy4 = seed;
                int xored = seedCopy4 & ~0x45 | ~seedCopy4 & 0x45;
                int doubled = -(-((seedCopy4 & 0x45) << 1));
                int step4 = (xored ^ doubled) + ((doubled & xored) << 1);
                state = step4 % 128;
                int parity = step4 % 2;
                // Taken from the existing current, so outer is not touched while the current inner
                // iterator still has elements.
                return element;
            }
        }
        // Moves on to the next inner iterator that still has elements.
        while ((iterator.outer.hasNext() ? 0 : 1) == 0) {
            int stateCopy = state;
            int xored = stateCopy ^ 0x4b;
            int doubled = -(-((stateCopy & 0x4b) << 1));
            int step5 = (xored ^ doubled) + ((doubled & xored) << 1);
            seed = step5 % 128;
            if ((step5 % 2 == 0 ? 0 : 1) != 1) {
                (iterator.current = (Iterator) iterator.outer.next()).hasNext();
                throw null;
            }
            // Assigns before testing, so an empty inner iterator still becomes current, and the
            // loop then tries the next one.
            if (((iterator.current = (Iterator) iterator.outer.next()).hasNext() ? 78 : 31) != 31) {
                Object element = iterator.current.next();
                int step6 = seed + 27;
                state = step6 % 128;
                int parity = step6 % 2;
                return element;
            }
        }
        // Reached only when outer has nothing left, including when it was empty from the start;
        // current keeps the last iterator pulled.
        throw new NoSuchElementException();
    }

    public static <E> Iterator<E> of(Iterator<Iterator<E>> iterator) {
        return (Iterator<E>) dispatch(new Object[]{iterator}, 187913362, -187913362,
                (int) System.currentTimeMillis());
    }

    private FlatIterator(Iterator<Iterator<E>> iterator) {
        outer = iterator;
    }

    /**
     * Delegates removal to current, the inner iterator most recently pulled from outer, and throws
     * IllegalStateException while nothing has been pulled.
     */
    private static Object removeImpl(Object[] objectArray) {
        FlatIterator iterator = (FlatIterator) objectArray[0];
        int stateCopy = state;
        int xored = stateCopy ^ 0x23;
        int one = 1;
        int step = ((stateCopy & 0x23 | xored) << 1) - ~-xored - 1;
        seed = step % 128;
        int parity = step % 2;
        Iterator pending = iterator.current;
        if (pending == null) {
            throw new IllegalStateException();
        }
        // Whatever the inner iterator throws on remove propagates unchanged; null is returned
        // because dispatch always returns an Object.
        pending.remove();
        int seedCopy = seed;
        int low = seedCopy & 0x3d;
        int step2 = ((seedCopy ^ 0x3d | low) << 1) - ((seedCopy | 0x3d) & ~low);
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : one) != 0) {
            int trap = 51 / 0;
        }
        return null;
    }

    /**
     * Takes the outer iterator from the Iterable once, here, and forwards it to dispatch with the
     * same code and offset that of passes.
     */
    private static Object fromIterableImpl(Object[] objectArray) {
        Iterable iterable = (Iterable) objectArray[0];
        int stateCopy = state;
        int step = ((stateCopy | 0x1b) << 1) - (stateCopy ^ 0x1b);
        seed = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        // Calling iterator here means a null Iterable fails with NullPointerException before any
        // instance exists.
        Object[] args = {iterable.iterator()};
        Iterator iterator;
        if (branch != 1) {
            iterator = (Iterator) dispatch(args, 187913362, -187913362, (int) System.currentTimeMillis());
            int trap = 76 / 0;
        } else {
            iterator = (Iterator) dispatch(args, 187913362, -187913362, (int) System.currentTimeMillis());
        }
        int seedCopy = seed;
        int step2 = (seedCopy & ~0x19 | ~seedCopy & 0x19) + ((seedCopy & 0x19) << 1);
        state = step2 % 128;
        int parity = step2 % 2;
        return iterator;
    }

    public static <E> Iterator<E> ofIterable(Iterable<Iterator<E>> iterable) {
        return (Iterator<E>) dispatch(new Object[]{iterable}, 1619032199, -1619032197,
                (int) System.currentTimeMillis());
    }

    /**
     * Answers true as soon as current has an element. Otherwise it pulls inner iterators from
     * outer into current until one has an element. Nothing is taken from an inner iterator here,
     * only from outer, so repeated calls skip no elements.
     */
    private static Object hasNextImpl(Object[] objectArray) {
        int zero = 0;
        FlatIterator iterator = (FlatIterator) objectArray[0];
        int stateCopy = state;
        int low = stateCopy & 0x3b;
        int step = ((stateCopy ^ 0x3b | low) << 1) - (~low & (stateCopy | 0x3b));
        seed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            Iterator pending = iterator.current;
            throw null;
        }
        Iterator pending = iterator.current;
        // current is null before the first pull; in that case the loop below decides the answer.
        if ((pending != null ? 1 : 0) != 0) {
            int low2 = stateCopy & 0x1d;
            int rest = (stateCopy | 0x1d) & ~low2;
            int shifted = low2 << 1;
            int step2 = (rest & shifted) + (rest | shifted);
            seed = step2 % 128;
            int parity = step2 % 2;
            if (pending.hasNext()) {
                int stateCopy3 = state;
                int step3 = ((stateCopy3 | 0xb) << 1) - (stateCopy3 ^ 0xb);
                seed = step3 % 128;
                int parity3 = step3 % 2;
                int step4 = (stateCopy3 ^ 0x47) + ((stateCopy3 & 0x47) << 1);
                seed = step4 % 128;
                if ((step4 % 2 != 0 ? 1 : zero) == 0) {
                    throw null;
                }
                return Boolean.TRUE;
            }
        }
        // Skips inner iterators until one with elements is found.
        while ((iterator.outer.hasNext() ? 29 : 72) != 72) {
            int seedCopy = seed;
            int step5 = ((seedCopy ^ 0x2d | seedCopy & 0x2d) << 1) - ~-(~seedCopy & 0x2d | seedCopy & ~0x2d) - 1;
            state = step5 % 128;
            if ((step5 % 2 != 0 ? 99 : 16) != 16) {
                (iterator.current = (Iterator) iterator.outer.next()).hasNext();
                throw null;
            }
            // An empty inner iterator stays in current until the next pull replaces it.
            if (((iterator.current = (Iterator) iterator.outer.next()).hasNext() ? 59 : 28) != 59) {
                continue;
            }
            int stateCopy6 = state;
            int mixed = Utils.addThenSubtract(stateCopy6, 59, 1, 1);
            seed = mixed % 128;
            int parity = mixed % 2;
            int low6 = stateCopy6 & 0x61;
            int step6 = ((stateCopy6 | 0x61) & ~low6) - ~-(-(low6 << 1)) - 1;
            seed = step6 % 128;
            int parity6 = step6 % 2;
            return true;
        }
        int step7 = seed + 120 - 1;
        state = step7 % 128;
        int parity7 = step7 % 2;
        // outer is exhausted and current, if there is one, has no elements left.
        return Boolean.FALSE;
    }

    @Override
    public final boolean hasNext() {
        // dispatch returns Object for every path, so the Boolean result is cast and unboxed here.
        return (Boolean) dispatch(new Object[]{this}, 1091162408, -1091162407,
                System.identityHashCode(this));
    }

    @Override
    public final E next() {
        return (E) dispatch(new Object[]{this}, 789521903, -789521899,
                System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        // The null result of removal is discarded.
        dispatch(new Object[]{this}, -838644635, 838644638, System.identityHashCode(this));
    }
}
