/*
 * Collects typed key/value pairs in an ordered list and copies them into a new EntryBundle on
 * request. Each public method packs its receiver and arguments into an Object array and passes it,
 * with a pair of constants and a seed, to the static dispatch method. Dispatch computes a selector
 * and hands the array to one private static worker. Each add worker casts the array slots back,
 * builds a map entry through EntryFactory.dispatch and appends it to the receiver's list. Workers
 * also rewrite the two static guard fields, which every instance and call shares; new instances
 * are created only by case 9 of dispatch, since the constructor is private.
 */
package app.tango.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.Utils;

/**
 * Builds an EntryBundle by accumulating typed entries before construction.
 */
public final class EntryBuilder {
    /**
     * Shared by every builder and every call; each write stores a remainder modulo 128, so its
     * value stays between -127 and 127.
     */
    private static int guardState;
    /**
     * Updated alongside guardState, also only with remainders modulo 128. It starts at 1 while
     * guardState starts at 0.
     */
    private static int guardCounter = 1;
    /**
     * Holds entries in insertion order. add only appends, so putting the same key twice keeps both
     * entries; the list never drops or merges any of them.
     */
    private final List<Map.Entry<String, Object>> entries;

    /**
     * Adds a Float entry; NaN and infinite values are rejected.
     * @return the builder itself
     */
    private static Object addFloatEntry(Object[] objects) {
        // Catches every Throwable, including the checked InvalidValueException, and passes it
        // through rethrow so it leaves unchanged even though this method declares no exception.
        try {
            int zero = 0;
            EntryBuilder builder = (EntryBuilder) objects[0];
            String key = (String) objects[1];
            Float value = (Float) objects[2];
            int state = guardState;
            int low = state & 0x51;
            int high = -(-(state | 0x51));
            int next = (low & high) + (high | low);
            guardCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                value.isNaN();
                throw null;
            }
            // Rejects a value that is NaN or infinite. For 1.5f the two tests yield 13 and 97, so
            // the entry is added. For Float.POSITIVE_INFINITY, isNaN is false (13) but isInfinite
            // gives 66, which is not 97, so it throws. A null value fails at isNaN with a
            // NullPointerException, which reaches the catch below.
            if ((!value.isNaN() ? 13 : 0) != 13 || (value.isInfinite() ? 66 : 97) != 97) {
                // The exception object comes from InvalidValueException.dispatch with an empty
                // argument array and is thrown as returned.
                throw (InvalidValueException) InvalidValueException.dispatch(new Object[0], 281941571, -281941571,
                        (int) System.currentTimeMillis());
            }
            // The key is not checked here, so a null key is passed on to EntryFactory unchanged.
            builder.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1957799180, -1957799179,
                    (int) System.currentTimeMillis()));
            int counter = guardCounter;
            int counterLow = counter & 0x19;
            int counterHigh = counter ^ 0x19 | counterLow;
            int after = (counterLow & counterHigh) + (counterHigh | counterLow);
            guardState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                throw null;
            }
            // Returns the same builder that came in at objects[0], which lets public put calls
            // chain.
            return builder;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds every entry of an iterable of String keys and Long values.
     * @return the builder itself
     */
    private static Object addAll(Object[] objects) {
        // The iterable's elements must be Map.Entry objects with a String key and a Long value;
        // otherwise the casts below throw ClassCastException midway, leaving the earlier entries
        // already added.
        EntryBuilder builder = (EntryBuilder) objects[0];
        Iterable iterable = (Iterable) objects[1];
        int counter = guardCounter;
        int low = counter & 0x6d;
        int high = -(-(counter ^ 0x6d | low));
        int next = ((low | high) << 1) - (high ^ low);
        guardState = next % 128;
        if ((next % 2 != 0 ? 59 : 14) != 14) {
            iterable.iterator();
            throw null;
        }
        // The iterator's order decides the order in which pairs land in the list. An empty
        // iterable adds nothing and returns the builder unchanged.
        Iterator iterator = iterable.iterator();
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            int loopCounter = guardCounter;
            int loopLow = loopCounter & 0xf;
            int loopNext = ((loopCounter ^ 0xf | loopLow) << 1) - ((loopCounter | 0xf) & ~loopLow);
            guardState = loopNext % 128;
            if ((loopNext % 2 != 0 ? 1 : 0) == 0) {
                // Uses the same constant pair and the same seed (the builder's identity hash) as
                // the private put(String, Long), so each pair goes to the same worker as a single
                // Long put.
                Object[] args = new Object[3];
                args[0] = builder;
                Map.Entry entry = (Map.Entry) iterator.next();
                args[1] = (String) entry.getKey();
                args[2] = (Long) entry.getValue();
                EntryBuilder result = (EntryBuilder) dispatch(args, -1217818781, 1217818781,
                        System.identityHashCode(builder));
                int state = guardState;
                int stateLow = state & 0x1f;
                int stateNext = stateLow + (state ^ 0x1f | stateLow);
                guardCounter = stateNext % 128;
                int parity = stateNext % 2;
                continue;
            }
            Object[] args = new Object[3];
            args[0] = builder;
            Map.Entry entry = (Map.Entry) iterator.next();
            args[1] = (String) entry.getKey();
            args[2] = (Long) entry.getValue();
            EntryBuilder result = (EntryBuilder) dispatch(args, -1217818781, 1217818781,
                    System.identityHashCode(builder));
            throw null;
        }
        int finalCounter = guardCounter;
        int shifted = (finalCounter ^ 0x29 | finalCounter & 0x29) << 1;
        int negated = -(~finalCounter & 0x29 | finalCounter & ~0x29);
        int finalNext = ((shifted | negated) << 1) - (negated ^ shifted);
        guardState = finalNext % 128;
        int finalParity = finalNext % 2;
        // Returns the same builder so the public putAllLongs can chain.
        return builder;
    }

    /**
     * Adds a String entry.
     * @return the builder itself
     */
    private static Object addStringPair(Object[] objetos) {
        // Reads the receiver, key and value positionally from slots 0 to 2, the order the public
        // put(String, String) packs them in.
        EntryBuilder builder = (EntryBuilder) objetos[0];
        String key = (String) objetos[1];
        String value = (String) objetos[2];
        int state = guardState;
        int mixed = state ^ 0x21;
        int next = ((state & 0x21 | mixed) << 1) - ~-mixed - 1;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            builder
                    .entries
                    .add(
                            (Map.Entry) EntryFactory.dispatch(
                                    new Object[]{key, value}, 1957799180, -1957799179, (int) System.currentTimeMillis()
                            )
                    );
            throw null;
        }
        // The key and value go to EntryFactory in a new two-element array, key first.
        builder
                .entries
                .add(
                        (Map.Entry) EntryFactory.dispatch(
                                new Object[]{key, value}, 1957799180, -1957799179, (int) System.currentTimeMillis()
                        )
                );
        return builder;
    }

    /**
     * Adds a Long entry.
     * @return the builder itself
     */
    private static Object addLongEntry(Object[] objects) {
        // The key and value go straight into the array given to EntryFactory, keeping the
        // key-then-value order used by every other add worker.
        EntryBuilder builder = (EntryBuilder) objects[0];
        Object[] values = {(String) objects[1], (Long) objects[2]};
        int state = guardState;
        int next = (state ^ 0x43) + ((state & 0x43) << 1);
        guardCounter = next % 128;
        int parity = next % 2;
        builder.entries.add(
                (Map.Entry) EntryFactory.dispatch(
                        values, 1957799180, -1957799179, (int) System.currentTimeMillis()
                )
        );
        int counter = guardCounter;
        int low = counter & 0x1f;
        int after = ((counter ^ 0x1f | low) << 1) - ((counter | 0x1f) & ~low);
        guardState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return builder;
    }

    /**
     * Adds an Integer entry.
     * @return the builder itself
     */
    private static Object addIntegerEntry(Object[] objects) {
        // Same layout as the other single-entry workers: receiver, key, then value.
        EntryBuilder builder = (EntryBuilder) objects[0];
        String key = (String) objects[1];
        Integer value = (Integer) objects[2];
        int state = guardState;
        int next = ((state ^ 0x65 | state & 0x65) << 1) - ~-(~state & 0x65 | state & ~0x65) - 1;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            builder.entries.add(
                    (Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1957799180, -1957799179,
                            (int) System.currentTimeMillis())
            );
            throw null;
        }
        // The Integer is stored as given, without any range or null check in this method.
        builder.entries.add(
                (Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1957799180, -1957799179,
                        (int) System.currentTimeMillis())
        );
        return builder;
    }

    /**
     * Adds a String entry.
     * @return The builder itself.
     */
    public final EntryBuilder put(String key, String value)
    {
        // Every public method sends this as slot 0, then its arguments in order. The workers read
        // these slots by position, so reordering them here breaks the casts. The seed is this
        // builder's identity hash.
        return (EntryBuilder) dispatch(new Object[]{this, key, value}, 1273198482, -1273198481, System.identityHashCode(this));
    }

    /**
     * Creates the bundle holding all entries added so far.
     * @return The completed EntryBundle.
     */
    public final EntryBundle build()
    {
        // The array holds only the builder; the resulting bundle is not cached.
        return (EntryBundle) dispatch(new Object[]{this}, 1500856694, -1500856688, System.identityHashCode(this)
        );
    }

    /**
     * Adds a NestedValue entry.
     * @return The builder itself.
     */
    public final EntryBuilder put(String key, NestedValue value)
    {
        // NestedValue values go into the list like any other value, through EntryFactory.
        return (EntryBuilder) dispatch(new Object[]{this, key, value}, 699564222, -699564215, System.identityHashCode(this));
    }

    /**
     * Adds every entry with a Long value.
     * @return The builder itself.
     */
    public final EntryBuilder putAllLongs(Iterable<Map.Entry<String, Long>> pairs)
    {
        // The pairs are read only while this call runs. Later changes to the iterable do not reach
        // the builder.
        return (EntryBuilder) dispatch(new Object[]{this, pairs}, 1934795524, -1934795522, System.identityHashCode(this)
        );
    }

    /**
     * @return A new empty builder.
     */
    public static EntryBuilder create()
    {
        // There is no instance yet, so the seed is the current time truncated to an int instead of
        // an identity hash.
        return (EntryBuilder) dispatch(
                new Object[0],
                1152804874, -1152804865, (int) System.currentTimeMillis()
        );
    }

    /**
     * Adds a Boolean entry.
     * @return The builder itself.
     */
    public final EntryBuilder put(String key, Boolean value)
    {
        // A Boolean is stored as the object given; there is no conversion to a primitive.
        return (EntryBuilder)
                dispatch(
                        new Object[]{this, key, value},
                        671414013, -671414005, System.identityHashCode(this)
                );
    }

    /**
     * Adds a Long entry.
     * @return The builder itself.
     */
    private EntryBuilder put(String key, Long value)
    {
        // Its constant pair and seed match those the Long bulk loop passes for each pair.
        return (EntryBuilder)
                dispatch(
                        new Object[]{this, key, value},
                        -1217818781, 1217818781, System.identityHashCode(this)
                );
    }

    /**
     * Adds every entry with a String value.
     * @return The builder itself.
     */
    public final EntryBuilder putAllStrings(Iterable<Map.Entry<String, String>> pairs)
    {
        // Each pair is handed on one at a time with the same constants and seed as put(String,
        // String).
        return (EntryBuilder)
                dispatch(
                        new Object[]{this, pairs},
                        -1610192128, 1610192133, System.identityHashCode(this)
                );
    }

    /**
     * Adds an Integer entry.
     * @return The builder itself.
     */
    public final EntryBuilder put(String key, Integer value)
    {
        // The Integer goes to its worker in slot 2 of the argument array.
        return (EntryBuilder) dispatch(
                new Object[]{this, key, value},
                1402885135, -1402885131, System.identityHashCode(this)
        );
    }

    /**
     * Adds a Float entry.
     * @return The builder itself.
     * @throws InvalidValueException if the value is NaN or infinite
     */
    public final EntryBuilder put(String key, Float value) throws InvalidValueException {
        // The InvalidValueException raised in the worker passes through dispatch unchanged,
        // because rethrow hides it from the compiler.
        return (EntryBuilder) dispatch(
                new Object[]{this, key, value},
                -1214101010, 1214101013, System.identityHashCode(this));
    }


    /**
     * Private, so outside code must go through create.
     */
    private EntryBuilder() {
        // Each builder owns its own list, so two builders never share entries.
        this.entries = new ArrayList<>();
    }

    /**
     * Adds a Boolean entry.
     * @return The builder itself.
     */
    private static Object addBooleanEntry(Object[] objects) {
        // Both branches below append the same entry, so the guard value does not change what is
        // stored.
        EntryBuilder builder = (EntryBuilder) objects[0];
        String key = (String) objects[1];
        Boolean value = (Boolean) objects[2];
        int state = guardState;
        int low = state & 0x1b;
        int high = -(-(state ^ 0x1b | low));
        int next = (low & high) + (high | low);
        guardCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            builder.entries.add(
                    (Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1957799180, -1957799179,
                            (int) System.currentTimeMillis())
            );
        } else {
            builder.entries.add(
                    (Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1957799180, -1957799179,
                            (int) System.currentTimeMillis())
            );
            int crash = 32 / 0;
        }

        return builder;
    }

    /**
     * Adds every entry of an iterable of String keys and String values.
     * @return The builder itself.
     */
    private static Object addEntries(Object[] objects) {
        // The iterable's elements must be Map.Entry objects with String keys and values. A wrong
        // type throws ClassCastException after the earlier pairs have already been added.
        EntryBuilder builder = (EntryBuilder) objects[0];
        Iterable iterable = (Iterable) objects[1];
        int state = guardState;
        int next = (state ^ 0x3d) + ((state & 0x3d) << 1);
        guardCounter = next % 128;
        int parity = next % 2;
        // Taken before any pair is added, so the iteration order gives the insertion order.
        Iterator iterator = iterable.iterator();
        int counter = guardCounter;
        int mixed = Utils.addThenSubtract(counter & 0x62, counter | 0x62, 0, 1);
        guardState = mixed % 128;
        int mixedParity = mixed % 2;
        while (iterator.hasNext()) {
            int loopCounter = guardCounter;
            int loopNext = ((loopCounter ^ 0x77 | loopCounter & 0x77) << 1)
                    - ~-(~loopCounter & 0x77 | loopCounter & ~0x77) - 1;
            guardState = loopNext % 128;
            int loopParity = loopNext % 2;
            Object[] args = new Object[3];
            args[0] = builder;
            Map.Entry entry = (Map.Entry) iterator.next();
            args[1] = (String) entry.getKey();
            args[2] = (String) entry.getValue();
            // Goes through dispatch with put(String, String)'s constants and the builder's
            // identity hash as seed, reaching the same worker as a single String put.
            EntryBuilder result = (EntryBuilder) dispatch(args, 1273198482, -1273198481,
                    System.identityHashCode(builder));
            int afterCounter = guardCounter;
            int xored = afterCounter ^ 0x45;
            int doubled = -(-((afterCounter & 0x45) << 1));
            int afterNext = (xored & doubled) + (doubled | xored);
            guardState = afterNext % 128;
            int afterParity = afterNext % 2;
        }
        int finalState = guardState;
        int finalLow = finalState & 0x17;
        int finalHigh = -(-(finalState ^ 0x17 | finalLow));
        int finalNext = (finalLow ^ finalHigh) + ((finalHigh & finalLow) << 1);
        guardCounter = finalNext % 128;
        if ((finalNext % 2 == 0 ? 1 : 0) != 1) {
            // The builder is returned for chaining, as in the other workers.
            return builder;
        }
        int crash = 71 / 0;
        return builder;
    }

    /**
     * Copies all collected entries into a new EntryBundle.
     * @return the filled bundle
     */
    private static Object toResource(Object[] objects)
    {
        int zero = 0;
        EntryBuilder builder = (EntryBuilder) objects[0];
        // A fresh bundle is made on every call, and the list is never cleared. Building twice
        // therefore gives two separate bundles, each with every entry added up to that point.
        EntryBundle bundle = new EntryBundle();
        try {
            Iterator<Map.Entry<String, Object>> iterator = builder.entries.iterator();
            int counter = guardCounter;
            int low = counter & 0x4f;
            int high = counter ^ 0x4f | low;
            int next = (low & high) + (high | low);
            guardState = next % 128;
            int parity = next % 2;
            while (true) {
                // 31 means another entry remains; 43 means the list is exhausted and the branch
                // below returns.
                int hasMore = iterator.hasNext() ? 31 : 43;
                if (hasMore != 31) {
                    int state = guardState;
                    int widened = ((state | 0x52) << 1) - (state ^ 0x52);
                    int adjusted = ((widened | 0xffffffff) << 1) - ~widened;
                    guardCounter = adjusted % 128;
                    int adjustedParity = adjusted % 2;
                    int stateLow = state & 0x25;
                    int stateNext = ((state | 0x25) & ~stateLow) + (stateLow << 1);
                    guardCounter = stateNext % 128;
                    if ((stateNext % 2 != 0 ? 1 : zero) != 1) {
                        throw null;
                    }
                    // An empty list returns a bundle with no entries.
                    return bundle;
                }
                int step = guardState + 30 - 1;
                guardCounter = step % 128;
                int stepParity = step % 2;
                Map.Entry<String, Object> entry = iterator.next();
                // Copies each key and value into the bundle in list order. Duplicate keys reach
                // bundle.put once per occurrence.
                bundle.put(entry.getKey(), entry.getValue());
                int loopState = guardState;
                int mixed = Utils.addThenSubtract(loopState & 0x3e, loopState | 0x3e, 0, 1);
                guardCounter = mixed % 128;
                int mixedParity = mixed % 2;
            }
        } catch (BundleException exception) {
            // Wraps a BundleException from bundle.put so that build declares no checked exception.
            // The entries copied before the failure stay only in this discarded bundle.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Adds a NestedValue entry.
     * @return The builder itself.
     */
    private static Object addPageEntry(Object[] objects)
    {
        // Same positional layout as the other single-entry workers, with a NestedValue in slot 2.
        EntryBuilder builder = (EntryBuilder) objects[0];
        String key = (String) objects[1];
        NestedValue value = (NestedValue) objects[2];
        int counter = guardCounter;
        int low = counter & 0x33;
        int shifted = (counter ^ 0x33 | low) << 1;
        int negated = -((counter | 0x33) & ~low);
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        guardState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            builder
                    .entries
                    .add(
                            (Map.Entry) EntryFactory.dispatch(
                                    new Object[]{key, value}, 1957799180, -1957799179, (int) System.currentTimeMillis()
                            )
                    );
            throw null;
        }
        // Appends the nested value as one entry; its contents are not expanded into separate
        // entries.
        builder
                .entries
                .add(
                        (Map.Entry) EntryFactory.dispatch(
                                new Object[]{key, value}, 1957799180, -1957799179, (int) System.currentTimeMillis()
                        )
                );
        int step = guardCounter + 97;
        guardState = step % 128;
        int parity = step % 2;
        return builder;
    }

    /**
     * Selects the operation to run from the two constants and the seed.
     */
    public static Object dispatch(Object[] args, int constant, int constantTwo, int seed) {
        // Combines the two constants and the seed with bitwise operations into one selector. The
        // switch sends selectors 1 to 9 to the workers named below, and any other value to
        // addLongEntry.
        int notConstant = ~constant;
        int notConstantTwo = ~constantTwo;
        Object result;
        switch ((seed | notConstant | notConstantTwo) * 591
                + ((~(constant | constantTwo) | ~(notConstant | notConstantTwo | ~seed)) * -591
                + (~(notConstant | constantTwo) * -1182 + (constantTwo * -590 + constant * 592)))) {
            case 1:
                result = addStringPair(args);
                break;
            case 2:
                result = addAll(args);
                break;
            case 3:
                result = addFloatEntry(args);
                break;
            case 4:
                result = addIntegerEntry(args);
                break;
            case 5:
                result = addEntries(args);
                break;
            case 6:
                result = toResource(args);
                break;
            case 7:
                result = addPageEntry(args);
                break;
            case 8:
                result = addBooleanEntry(args);
                break;
            case 9:
                {
                    // Case 9 ignores args and returns a new empty builder.
                    result = new EntryBuilder();
                    int counter = guardCounter;
                    int next = (counter ^ 0x27) + ((counter & 0x27) << 1);
                    guardState = next % 128;
                    int parity = next % 2;
                    break;
                }
            default:
                // Any selector outside 1 to 9 ends here, so an unmatched call is treated as a Long
                // entry rather than failing.
                result = addLongEntry(args);
                break;
        }
        return result;
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the compiler accepts throwing a checked exception
        // that no throws clause declares. The RuntimeException return type lets callers write
        // throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
