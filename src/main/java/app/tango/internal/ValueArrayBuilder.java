/*
 * Collects values of several types into one ValueArray through chained with* calls. Each public
 * method packs this and its argument into an Object[] and calls the static dispatch with a number
 * pair whose sum picks the case. The chosen case hands the held array and the value to
 * ValueArray.dispatch, using the same fixed pair at every call site, and then returns the builder.
 * create makes a builder around a fresh empty array, getHolder returns that same array, and
 * withFloat refuses NaN and infinite values. The static branchState and branchCounter are updated
 * on each call, and their parity chooses between arms.
 */
package app.tango.internal;

import java.util.Iterator;

import unnamed.BitMath;

public final class ValueArrayBuilder {
    // Branch-selection state shared by the obfuscated control flow.
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Each builder owns exactly this one array, created with it and never replaced; every with*
     * call feeds this instance and getHolder returns it.
     */
    private final ValueArray values = new ValueArray();

    /**
     * Receives the builder and a boxed Long that is passed on without a null check; the arm is
     * picked by the parity of branchState + 113, and the returning arm passes the array and the
     * value to ValueArray.dispatch and hands back the builder.
     */
    private static Object attachLong(Object[] os) {
        int zero = 0;
        ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
        Long l = (Long) os[1];
        int state = branchState;
        int andPart = state & 0x71;
        int shifted = (state ^ 0x71 | andPart) << 1;
        int negated = -((state | 0x71) & ~andPart);
        int step = (shifted ^ negated) + ((negated & shifted) << 1);
        branchCounter = step % 128;
        // Java's % keeps the sign of the dividend, so a negative step gives a remainder of -1; the
        // test compares against 0, so odd negative values still count as odd.
        if ((step % 2 != 0 ? 67 : 81) != 67) {
            Object[] call = new Object[2];
            // The assignment inside the cast both fills call[0] and keeps a local reference, whose
            // identity hash becomes the noise argument.
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = l;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            int after = branchState;
            int next = (after & ~0x6f | ~after & 0x6f) + ((after & 0x6f) << 1);
            branchCounter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                throw null;
            }
            return builder;
        }
        Object[] call = new Object[2];
        ValueArray array = (ValueArray) (call[0] = builder.values);
        call[1] = l;
        ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                System.identityHashCode(array));
        throw null;
    }

    /**
     * Same shape as attachLong but with the roles of the two static fields swapped: step is
     * branchCounter + 9, since (c ^ 9) + ((c & 9) << 1) equals c + 9, and it is stored in
     * branchState.
     */
    private static Object attachString(Object[] os) {
        ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
        String s = (String) os[1];
        int counter = branchCounter;
        int andPart = counter & 9;
        int xorPart = (counter | 9) & ~andPart;
        int carry = andPart << 1;
        int step = ((xorPart | carry) << 1) - (xorPart ^ carry);
        branchState = step % 128;
        if ((step % 2 == 0 ? 26 : 28) != 26) {
            Object[] call = new Object[2];
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = s;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            int state = branchState;
            int xored = state & ~0x31 | ~state & 0x31;
            int doubled = (state & 0x31) << 1;
            int next = (xored ^ doubled) + ((doubled & xored) << 1);
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 17 : 87) == 17) {
                throw null;
            }
            return builder;
        }
        Object[] call = new Object[2];
        ValueArray array = (ValueArray) (call[0] = builder.values);
        call[1] = s;
        ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                System.identityHashCode(array));
        throw null;
    }

    // The selector expression equals first + second; noise does not change it.
    public static Object dispatch(Object[] os, int first, int second, int noise) {
        int firstNotSecond = ~(~first | second);
        int notNoise = ~noise;
        int notSecond = ~second;
        int noiseNotFirst = ~(notNoise | first);
        Object result;
        // Cases by sum: 1 getHolder, 2 withStarted, 3 create, 4 withFloat, 5 withLong, 6
        // withResource, 7 withString, 8 withStrings, 9 withStartedList; for example, withFloat's
        // pair -1672545693 and 1672545697 sums to 4.
        switch ((~(first | notSecond) | ~(notSecond | notNoise) | noiseNotFirst) * 594
                + ((~(noise | notSecond) | firstNotSecond | noiseNotFirst) * 594 + ((~(notNoise | second) | firstNotSecond) * -1188 + (second * -1187 + first * 595)))) {
            case 1:
                {
                    ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
                    int state = branchState;
                    int andPart = state & 0xf;
                    int step = andPart - ~(state ^ 0xf | andPart) - 1;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    // Returns the held array itself rather than a copy, so values added later
                    // through this builder also show up in an array obtained earlier.
                    result = builder.values;
                    int low = state & 5;
                    int xorPart = (state | 5) & ~low;
                    int carry = low << 1;
                    int next = (xorPart & carry) + (xorPart | carry);
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    break;
                }
            case 2:
                result = attachStarted(os);
                break;
            case 3:
                {
                    // create passes an empty argument array, so this case must not read os;
                    // because the constructor is private, this is the only way to get a builder
                    // from outside the class.
                    result = new ValueArrayBuilder();
                    int step = branchCounter + 72 - 1;
                    branchState = step % 128;
                    int parity = step % 2;
                    break;
                }
            case 4:
                result = attachFloat(os);
                break;
            case 5:
                result = attachLong(os);
                break;
            case 6:
                {
                    Object[] call = new Object[2];
                    ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
                    // The resource value is handled inline here rather than in a helper, but in
                    // the same way: passed with the held array to ValueArray.dispatch, after which
                    // the builder is returned.
                    ValueObject value = (ValueObject) os[1];
                    int state = branchState;
                    int xored = state ^ 0x19;
                    int carry = (state & 0x19) << 1;
                    int step = ((xored | carry) << 1) - (carry ^ xored);
                    branchCounter = step % 128;
                    int parity = step % 2;
                    ValueArray array = (ValueArray) (call[0] = builder.values);
                    call[1] = value;
                    ValueArray added = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                            System.identityHashCode(array));
                    int after = branchState;
                    int andPart = after & 0x67;
                    int next = andPart + (after ^ 0x67 | andPart);
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    result = builder;
                    break;
                }
            case 7:
                result = attachString(os);
                break;
            case 8:
                result = attachStrings(os);
                break;
            case 9:
                result = attachIterable(os);
                break;
            default:
                // Any sum outside 1 to 9, including the 0 from withInteger, ends up here.
                result = attachInteger(os);
                break;
        }
        return result;
    }

    /**
     * Passes one ValueArray to the held array as a single argument, whereas attachIterable passes
     * each element of an Iterable in turn.
     */
    private static Object attachStarted(Object[] os) {
        ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
        ValueArray element = (ValueArray) os[1];
        int state = branchState;
        int andPart = state & 0x35;
        // step reduces to branchState + 53, since (s ^ k) + ((s & k) << 1) equals s + k.
        int step = ((state | 0x35) & ~andPart) + (andPart << 1);
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            Object[] call = new Object[2];
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = element;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            return builder;
        }
        Object[] call = new Object[2];
        ValueArray array = (ValueArray) (call[0] = builder.values);
        call[1] = element;
        ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                System.identityHashCode(array));
        throw null;
    }

    // NaN and infinite values are rejected; null is passed on.
    private static Object attachFloat(Object[] os) {
        // Exceptions raised below, including the InvalidNumberException, leave unchanged through
        // sneakyThrow, which is why withFloat can declare the checked type.
        try {
            ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
            Float f = (Float) os[1];
            int counter = branchCounter;
            int andPart = counter & 0x15;
            int orPart = counter ^ 0x15 | andPart;
            int step = (andPart & orPart) + (orPart | andPart);
            branchState = step % 128;
            // The labeled block lets a null Float skip both checks with break check and still be
            // passed on.
            check: {
                if ((step % 2 == 0 ? 49 : 38) != 49) {
                    if ((f != null ? 0 : 1) != 0) {
                        break check;
                    }
                } else {
                    int trap = 37 / 0;
                    if ((f != null ? 82 : 20) != 82) {
                        break check;
                    }
                }
                if ((!f.isNaN() ? 39 : 32) != 39) {
                    // The exception instance comes from InvalidNumberException.dispatch with an
                    // empty argument array and is thrown before anything reaches the held array.
                    throw (InvalidNumberException) InvalidNumberException.dispatch(new Object[0], 281941571, -281941571,
                            (int) System.currentTimeMillis());
                }
                int state = branchState;
                int low = state & 0xf;
                int next = ((state ^ 0xf | low) << 1) - ~-((state | 0xf) & ~low) - 1;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    f.isInfinite();
                    throw null;
                }
                if (!!f.isInfinite()) {
                    throw (InvalidNumberException) InvalidNumberException.dispatch(new Object[0], 281941571, -281941571,
                            (int) System.currentTimeMillis());
                }
            }
            // Reached for null and for finite values; the builder is returned so calls can be
            // chained.
            Object[] call = new Object[2];
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = f;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            int afterCounter = branchCounter;
            int combined = BitMath.combine(afterCounter & 0x62, afterCounter | 0x62, 0, 1);
            branchState = combined % 128;
            int parity = combined % 2;
            return builder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The pair sums to 9 (attachIterable); each element is cast to ValueArray there, so any other
     * element type raises ClassCastException.
     */
    public final ValueArrayBuilder withStartedList(Iterable<ValueArray> iterable) {
        return (ValueArrayBuilder) dispatch(new Object[]{this, iterable}, -155338801, 155338810,
                System.identityHashCode(this));
    }

    public final ValueArray getHolder() {
        // The pair sums to 1, which returns the live held array.
        return (ValueArray) dispatch(new Object[]{this}, -405572363, 405572364, System.identityHashCode(this));
    }

    public final ValueArrayBuilder withStrings(Iterable<String> iterable) {
        // The pair sums to 8 (attachStrings); each element is cast to String.
        return (ValueArrayBuilder) dispatch(new Object[]{this, iterable}, 317207321, -317207313,
                System.identityHashCode(this));
    }

    public final ValueArrayBuilder withFloat(Float f) throws InvalidNumberException {
        // The pair sums to 4 (attachFloat).
        return (ValueArrayBuilder) dispatch(new Object[]{this, f}, -1672545693, 1672545697,
                System.identityHashCode(this));
    }

    public final ValueArrayBuilder withInteger(Integer integer) {
        // The pair sums to 0, which is handled by the default case.
        return (ValueArrayBuilder) dispatch(new Object[]{this, integer}, 1151800903, -1151800903,
                System.identityHashCode(this));
    }

    public final ValueArrayBuilder withString(String s) {
        // The pair sums to 7 (attachString).
        return (ValueArrayBuilder) dispatch(new Object[]{this, s}, 2041345566, -2041345559,
                System.identityHashCode(this));
    }

    private static Object attachInteger(Object[] os) {
        ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
        Integer integer = (Integer) os[1];
        int state = branchState;
        // doubled reduces to branchState + 12 and step to doubled - 1, so branchCounter becomes
        // (branchState + 11) % 128.
        int doubled = ((state | 0xc) << 1) - (state ^ 0xc);
        int step = ~doubled + ((doubled & ~0) << 1);
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            Object[] call = new Object[2];
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = integer;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
        } else {
            Object[] call = new Object[2];
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = integer;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            int trap = 8 / 0;
        }
        return builder;
    }

    public static ValueArrayBuilder create() {
        // Empty argument array with a time-based noise value; the pair sums to 3.
        return (ValueArrayBuilder) dispatch(new Object[0], -1637905566, 1637905569,
                (int) System.currentTimeMillis());
    }

    public final ValueArrayBuilder withLong(Long l) {
        // The pair sums to 5 (attachLong).
        return (ValueArrayBuilder) dispatch(new Object[]{this, l}, 166170828, -166170823,
                System.identityHashCode(this));
    }

    public final ValueArrayBuilder withStarted(ValueArray started) {
        // The pair sums to 2 (attachStarted).
        return (ValueArrayBuilder) dispatch(new Object[]{this, started}, -1795783663, 1795783665,
                System.identityHashCode(this));
    }

    public final ValueArrayBuilder withResource(ValueObject value) {
        // The pair sums to 6, which is handled inline in dispatch.
        return (ValueArrayBuilder) dispatch(new Object[]{this, value}, -1360506497, 1360506503,
                System.identityHashCode(this));
    }

    private ValueArrayBuilder() {}

    /**
     * A null iterable throws NullPointerException at iterator(); an empty one leaves the array
     * untouched and still returns the builder.
     */
    private static Object attachIterable(Object[] os) {
        ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
        Iterable iterable = (Iterable) os[1];
        int counter = branchCounter;
        int xored = counter ^ 0x5f;
        int shifted = (counter & 0x5f | xored) << 1;
        int negated = -xored;
        int step = (shifted ^ negated) + ((shifted & negated) << 1);
        branchState = step % 128;
        if ((step % 2 == 0 ? 64 : 16) != 16) {
            iterable.iterator();
            throw null;
        }
        Iterator iterator = iterable.iterator();
        // branchCounter becomes (branchState + 103) % 128.
        int next = branchState + 103;
        branchCounter = next % 128;
        int parity = next % 2;
        // Elements are passed to the held array one call at a time, in iteration order.
        while (!!iterator.hasNext()) {
            int state = branchState;
            int combined = BitMath.combine(state & 0x20, state | 0x20, 0, 1);
            branchCounter = combined % 128;
            int combinedParity = combined % 2;
            Object[] call = new Object[2];
            ValueArray element = (ValueArray) iterator.next();
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = element;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            int after = branchState;
            int andPart = after & 0x73;
            int shiftedAfter = (after ^ 0x73 | andPart) << 1;
            int negatedAfter = -((after | 0x73) & ~andPart);
            int loopStep = ((shiftedAfter | negatedAfter) << 1) - (negatedAfter ^ shiftedAfter);
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        int end = branchState;
        int sum = (end & 0x1b) + (end | 0x1b);
        branchCounter = sum % 128;
        int sumParity = sum % 2;
        return builder;
    }

    private static Object attachStrings(Object[] os) {
        ValueArrayBuilder builder = (ValueArrayBuilder) os[0];
        Iterable iterable = (Iterable) os[1];
        int state = branchState;
        int andPart = state & 0x71;
        int orPart = state ^ 0x71 | andPart;
        // (and ^ or) + ((or & and) << 1) equals and + or, which is branchState + 113.
        int step = (andPart ^ orPart) + ((orPart & andPart) << 1);
        branchCounter = step % 128;
        int parity = step % 2;
        Iterator iterator = iterable.iterator();
        int afterIterator = branchState;
        int xored = afterIterator ^ 0x55;
        int next = ((afterIterator & 0x55 | xored) << 1) - ~-xored - 1;
        branchCounter = next % 128;
        int nextParity = next % 2;
        // The arm for each element depends on the parity of branchState + 39; the arm that
        // continues passes the string with the held array to ValueArray.dispatch and moves on to
        // the next element.
        while ((iterator.hasNext() ? 16 : 47) == 16) {
            int loopState = branchState;
            int low = loopState & 0x27;
            int loopStep = low - ~(loopState ^ 0x27 | low) - 1;
            branchCounter = loopStep % 128;
            if ((loopStep % 2 != 0 ? 59 : 42) == 42) {
                Object[] call = new Object[2];
                String s = (String) iterator.next();
                ValueArray array = (ValueArray) (call[0] = builder.values);
                call[1] = s;
                ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                        System.identityHashCode(array));
                continue;
            }
            Object[] call = new Object[2];
            String s = (String) iterator.next();
            ValueArray array = (ValueArray) (call[0] = builder.values);
            call[1] = s;
            ValueArray result = (ValueArray) ValueArray.dispatch(call, 252523732, -252523732,
                    System.identityHashCode(array));
            throw null;
        }
        System.identityHashCode(builder);
        System.identityHashCode(builder);
        return builder;
    }

    /**
     * Same rethrow helper as in HexEncoder: the erased cast lets any Throwable pass through
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
