/*
 * Presents an iterable of iterables as one iterable of all their elements, in source order. Both
 * flatten and concat go through dispatch: concat wraps its varargs array with Arrays.asList and
 * re-enters dispatch with the same code and offset that flatten passes. Each call to iterator
 * builds a fresh chain. The stored sources are mapped with the shared transformer through
 * MappingIterable, and the mapped iterable is passed to FlatIterator.dispatch with the code and
 * offset that FlatIterator.ofIterable passes. One instance can therefore be iterated again as
 * often as its sources allow.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

public final class ConcatIterable<E>
        implements Iterable<E> {

    // Counters mixed on every call; they only steer opaque branches.
    private static int seed = 1;
    /**
     * Shared by every instance; it is applied to each source before the sources are flattened.
     */
    private static final Transformer transformer = DefaultTransformer.INSTANCE;
    private static int state;

    static {
        int step = seed + 43;
        state = step % 128;
        if ((step % 2 != 0 ? 3 : 99) == 3) {
            throw null;
        }
    }

    /**
     * Stored by reference in the constructor and read again on each iterator call, so changes to
     * the sources show up in iterators created afterwards.
     */
    private final Iterable<Iterable<E>> sources;


    // Selects the implementation from the three key arguments.
    public static Object dispatch(Object[] objectArray, int code, int offset, int salt) {
        // Each public entry passes its own fixed code and offset, and iterator passes its identity
        // hash as salt; the switch below turns the mixed value into one of the three paths.
        int selector = (~(code | ~salt) | ~offset) * 305 + ((~(code | offset) | ~(code | salt)) * 305
                + (offset * 306 + (code * 306 + 610)));
        switch (selector) {
            case 1:
                return concatImpl(objectArray);
            case 2: {
                // The only argument is the Iterable of sources, and the new instance keeps it as
                // given.
                Iterable source = (Iterable) objectArray[0];
                ConcatIterable created = new ConcatIterable<>(source);
                int seedCopy = seed;
                int sum = (seedCopy ^ 0x7c) + ((seedCopy & 0x7c) << 1);
                int step = ((sum | 0xffffffff) << 1) - ~sum;
                state = step % 128;
                int parity = step % 2;
                return created;
            }
            default:
                return iteratorImpl(objectArray);
        }
    }

    public static <T> Iterable<T> flatten(Iterable<Iterable<T>> iterable) {
        return (Iterable<T>) dispatch(new Object[]{iterable}, -208189814, 208189816,
                (int) System.currentTimeMillis());
    }

    @SafeVarargs
    public static <T> Iterable<T> concat(Iterable<T>... iterables) {
        return (Iterable<T>) dispatch(new Object[]{iterables}, 1506557182, -1506557181,
                (int) System.currentTimeMillis());
    }

    private static Object iteratorImpl(Object[] objectArray) {
        // The instance whose iterator method was called; a new iterator is built on every call,
        // and none is cached.
        ConcatIterable iterable = (ConcatIterable) objectArray[0];
        int stateCopy = state;
        int low = stateCopy & 0x6b;
        int step = ((stateCopy | 0x6b) & ~low) + (low << 1);
        seed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            Iterator iterator = (Iterator) FlatIterator.dispatch(new Object[]{(Iterable) MappingIterable.dispatch(
                    new Object[]{transformer, iterable.sources}, 264248174, -264248172,
                    (int) System.currentTimeMillis())}, 1619032199, -1619032197,
                    (int) System.currentTimeMillis());
            throw null;
        }
        // Maps every source with the shared transformer, then merges the mapped iterables into a
        // single iterator of their elements.
        Iterator iterator = (Iterator) FlatIterator.dispatch(new Object[]{(Iterable) MappingIterable.dispatch(
                new Object[]{transformer, iterable.sources}, 264248174, -264248172,
                (int) System.currentTimeMillis())}, 1619032199, -1619032197,
                (int) System.currentTimeMillis());
        int stateCopy2 = state;
        int sum = (stateCopy2 & 0x42) + (stateCopy2 | 0x42);
        int step2 = ((sum | 0xffffffff) << 1) - ~sum;
        seed = step2 % 128;
        int parity = step2 % 2;
        return iterator;
    }

    private ConcatIterable(Iterable<Iterable<E>> iterable) {
        sources = iterable;
    }

    private static Object concatImpl(Object[] objectArray) {
        // The varargs array from concat; an empty array gives an empty list, which yields no
        // elements.
        Iterable[] iterables = (Iterable[]) objectArray[0];
        int seedCopy = seed;
        int step = (seedCopy & 0x37) - ~-(-(seedCopy | 0x37)) - 1;
        state = step % 128;
        int condTmp = step % 2 != 0 ? 32 : 89;
        // Arrays.asList gives a fixed-size list view backed by the varargs array, so later writes
        // to that array change what new iterators see.
        Object[] args = {Arrays.asList(iterables)};
        Iterable result;
        if (condTmp != 89) {
            result = (Iterable) dispatch(args, -208189814, 208189816, (int) System.currentTimeMillis());
            int trap = 43 / 0;
        } else {
            result = (Iterable) dispatch(args, -208189814, 208189816, (int) System.currentTimeMillis());
        }
        return result;
    }

    @Override
    public final Iterator<E> iterator() {
        return (Iterator<E>) dispatch(new Object[]{this}, 607708214, -607708214,
                System.identityHashCode(this));
    }
}
