/*
 * Holds either a success value or an exception, with accessors and combinators that branch on
 * whether the value is null. get, toOptional and recover go through the static dispatch, which
 * adds its first two int arguments and uses that sum to pick getValue, toOptionalImpl or
 * recoverImpl; the other members read the fields directly. toString builds its text around pieces
 * produced by decode. decode translates a code sequence through the static alphabet and shift key,
 * using methods it looks up by reflection with names from decodeName and caches in
 * ClassRegistry.methodCache. The static initializer must have set the static fields before decode
 * runs.
 */
package com.welrorel.protection.functional;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.ClassRegistry;
import app.tango.runtime.DecodeState;
import app.tango.runtime.Dispatcher;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterable over zero or one element, so a for-each loop body runs only when a value is present.
 */
public final class Outcome<T, E extends Exception> implements Iterable<T> {
    /**
     * Source bytes that decodeName reads when it builds names longer than one character; set by
     * initNameBytes.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static char[] alphabet;
    /**
     * Argument passed to the reflected key method in decode, whose return value is subtracted from
     * every decoded character.
     */
    private static int shiftKey;
    private static boolean useCharCodes;
    /**
     * decode checks useByteCodes before useCharCodes, so while it is true the byte branch is taken
     * and useCharCodes has no effect.
     */
    private static boolean useByteCodes;
    /**
     * Success value; every branch treats null here as the failure case, whatever error holds.
     */
    private final T value;
    private final E error;

    static {
        // Runs first so that nameBytes exists before any decode call reaches decodeName.
        initNameBytes();
        alphabet = new char[]{};
        shiftKey = -608315916;
        useCharCodes = true;
        useByteCodes = true;
    }

    public static <T, E extends Exception> Outcome<T, E> ofError(E e) {
        // The exception passes through Dispatcher.dispatch with constants 1315856548 and
        // -1315856548 and the current time, and the cast result becomes error while value stays
        // null.
        return new Outcome<>(null, (E) Dispatcher.dispatch(new Object[]{e}, 1315856548, -1315856548, (int) System.currentTimeMillis()));
    }

    public static <T, E extends Exception> Outcome<T, E> of(T t) {
        // Same route as ofError, but the dispatched result becomes value; if it comes back null,
        // the instance acts as a failure with no error.
        return new Outcome<>((T) Dispatcher.dispatch(new Object[]{t}, 1315856548, -1315856548, (int) System.currentTimeMillis()), null);
    }

    public static <T, E extends Exception> Outcome<T, E> ofNullable(T t) {
        // No separate null handling: a null argument reaches of unchanged.
        return of(t);
    }

    private Outcome(T t, E e) {
        this.value = t;
        this.error = e;
    }

    private boolean hasValue() {
        if (value != null) {
            return true;
        }
        return false;
    }

    public final T get() throws E {
        // The constants sum to 1 (-931507945 + 931507946), so dispatch runs getValue; the identity
        // hash fills the seed slot, which has no effect on the result.
        return (T) dispatch(new Object[]{this}, -931507945, 931507946, System.identityHashCode(this));
    }

    private static Object getValue(Object[] objArr) {
        Outcome outcome = (Outcome) objArr[0];
        Object obj = outcome.value;
        if (obj != null) {
            return obj;
        }
        // sneakyThrow rethrows the stored checked exception without wrapping it; if error is also
        // null, throwing a null reference makes the JVM raise NullPointerException instead.
        throw sneakyThrow(outcome.error);
    }

    public final boolean hasError() {
        if (error != null) {
            return true;
        }
        return false;
    }

    public final Maybe<T> toOptional() {
        // The constants sum to 2, so dispatch runs toOptionalImpl.
        return (Maybe) dispatch(new Object[]{this}, -2025604832, 2025604834, System.identityHashCode(this));
    }

    private static Object toOptionalImpl(Object[] objArr) {
        Outcome outcome = (Outcome) objArr[0];
        // 'Y' marks a non-null value, and only then is it wrapped; otherwise an empty Maybe is
        // returned.
        if ((outcome.value != null ? 'Y' : 'X') != 'X') {
            return Maybe.of(outcome.value);
        }
        return Maybe.empty();
    }

    public final T orElse(T t) {
        T current = this.value;
        if (current != null) {
            return current;
        }
        return t;
    }

    public final T recover(Mapper<? super E, ? extends T> mapper) {
        // The constants sum to 0, which falls to the default case of dispatch, recoverImpl.
        return (T) dispatch(new Object[]{this, mapper}, -1681749764, 1681749764, System.identityHashCode(this));
    }

    public final <U> Outcome<U, E> map(Mapper<? super T, U> mapper) {
        // When value is null, the same instance is returned with its error; the cast is unchecked,
        // but there is no T value to mistype.
        if ((this.value != null ? '8' : (char) 20) != 20) {
            return of(mapper.apply(this.value));
        }
        return (Outcome<U, E>) this;
    }

    public final <U> Outcome<U, E> flatMap(Mapper<? super T, Outcome<U, E>> mapper) {
        // The test is inverted: the early return runs when value is null, so mapper only sees
        // non-null values, and its Outcome is returned without rewrapping.
        if ((this.value != null ? '~' : '6') != '~') {
            return (Outcome<U, E>) this;
        }
        return mapper.apply(this.value);
    }

    public final Outcome<T, E> ifPresent(Receiver<? super T> receiver) {
        if ((this.value != null ? '\r' : 'I') == '\r') {
            receiver.accept(this.value);
        }
        return this;
    }

    private static Object recoverImpl(Object[] objArr) {
        Outcome outcome = (Outcome) objArr[0];
        Mapper mapper = (Mapper) objArr[1];
        // The mapper runs only when value is null and receives the error, which is itself null for
        // an Outcome made from a null value.
        if ((outcome.value != null ? (char) 22 : 'c') != 22) {
            return mapper.apply(outcome.error);
        }
        return outcome.value;
    }

    // Picks the implementation from the encoded selector arguments.
    public static Object dispatch(Object[] objArr, int first, int second, int seed) {
        // Traced through all eight bit combinations, the expression reduces to first + second and
        // seed cancels out; for example, toOptional's pair gives -2025604832 + 2025604834 = 2.
        int notSecond = ~second;
        int notSeed = ~seed;
        int mixed = notSeed | first;
        int selector = ~mixed * 886
                + ((first | ~(second | notSeed)) * -1772
                + ((~(~first | notSecond) | ~(notSecond | seed) | ~(mixed | second)) * 886
                + (second * -885 + first * 1773)));
        // Any selector other than 1 or 2, including 0 from recover, runs recoverImpl.
        switch (selector) {
            case 1:
                return getValue(objArr);
            case 2:
                return toOptionalImpl(objArr);
            default:
                return recoverImpl(objArr);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Requires the exact Outcome class; a null argument yields 'H' and the method returns
            // false.
            if (!((o != null ? (char) 20 : 'H') == 'H' || Outcome.class != o.getClass())) {
                Outcome other = (Outcome) o;
                // Compares values in a null-safe way first, then errors the same way; both fields
                // must match.
                if (this.value != null ? !this.value.equals(other.value) : other.value != null) {
                    return false;
                }
                if ((this.error != null ? '/' : '5') != '5') {
                    return this.error.equals(other.error);
                }
                if (other.error != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        if ((this.value != null ? '3' : (char) 22) != 22) {
            i = this.value.hashCode();
        } else {
            i = 0;
        }
        // Combines the fields as 31 * valueHash + errorHash, using 0 for each null field, which
        // matches the fields equals compares.
        return (i * 31) + ((this.error != null ? '(' : (char) 30) != 30 ? this.error.hashCode() : 0);
    }

    @Override
    public final Iterator<T> iterator() {
        // Returns an empty iterator for a failure, otherwise a one-element iterator over value.
        if (!hasValue()) {
            return Collections.<T>emptyList().iterator();
        }
        return Collections.singletonList(this.value).iterator();
    }

    @Override
    public final String toString() {
        // The success and failure branches differ only in which field sits between the decoded
        // prefix and suffix and in the platform calls that feed each offset, which is 127 or 128
        // adjusted by the sign of that platform value.
        if (hasValue()) {
            StringBuilder builder = new StringBuilder();
            int prefixOffset = TextUtils.indexOf("", '0') + 128;
            Object[] prefix = new Object[1];
            decode(null, null, "", prefixOffset, prefix);
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(this.value);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int suffixOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
            Object[] suffix = new Object[1];
            decode(null, null, "", suffixOffset, suffix);
            return withValue.append(((String) suffix[0]).intern()).toString();
        }
        StringBuilder builder = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        int prefixOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        decode(null, null, "", prefixOffset, prefix);
        StringBuilder withError = builder.append(((String) prefix[0]).intern()).append(this.error);
        int suffixOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] suffix = new Object[1];
        decode(null, null, "", suffixOffset, suffix);
        return withError.append(((String) suffix[0]).intern()).toString();
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(String chars, int[] codes, String bytes, int offset, Object[] out) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte of the same value, so the byte
            // branch sees the same codes the characters carry.
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            // Each alphabet entry first goes through a reflected int-to-Character method; the
            // Method is found once by class and a decodeName-built name, then reused from
            // methodCache under its int key.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    Object[] args = {(int) table[index]};
                    Map map = ClassRegistry.methodCache;
                    Object method = map.get(-1287805359);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ClassRegistry.loadClass((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 556, Color.blue(0) + 27);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        map.put(-1287805359, method);
                    }
                    mapped[index] = (Character) ((Method) method).invoke(null, args);
                }
                table = mapped;
            }

            Object[] keyArgs = {shiftKey};
            Map keyMap = ClassRegistry.methodCache;
            Object keyMethod = keyMap.get(-670409166);
            if (keyMethod == null) {
                Class type = (Class) ClassRegistry.loadClass((char) (22559
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        1536 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        44 - (ViewConfiguration.getTapTimeout() >> 16));
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 1, name);
                keyMethod = type.getMethod((String) name[0], int.class);
                keyMap.put(-670409166, keyMethod);
            }
            // Fetched once per decode call, this shift is subtracted from every output character
            // below.
            int shift = (Integer) ((Method) keyMethod).invoke(null, keyArgs);

            // Branch order fixes which input is used: byte codes while useByteCodes is true, then
            // int codes when useCharCodes is false, else char codes.
            if (useByteCodes) {
                char[] result = new char[state.length = byteCodes.length];
                state.position = 0;
                while (state.position < state.length) {
                    int index = state.position;
                    // The output is built from the input read back to front, each code plus offset
                    // indexing the mapped table; the int and char branches subtract offset
                    // instead.
                    result[index] = (char) (table[byteCodes[state.length - 1 - index] + offset] - shift);
                    Object[] args = {state, state};
                    Map map = ClassRegistry.methodCache;
                    Object method = map.get(744559147);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ClassRegistry.loadClass((char) (length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1),
                                393 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) nameBytes.length, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        map.put(744559147, method);
                    }
                    // advances state.position
                    ((Method) method).invoke(null, args);
                }
                out[0] = new String(result);
                return;
            }

            if (!useCharCodes) {
                char[] result = new char[state.length = codes.length];
                // This branch advances the position with a plain increment rather than the
                // reflected call.
                for (state.position = 0; state.position < state.length; state.position++) {
                    int index = state.position;
                    result[index] = (char) (table[codes[state.length - 1 - index] - offset] - shift);
                }
                out[0] = new String(result);
                return;
            }

            char[] result = new char[state.length = charCodes.length];
            state.position = 0;
            while (state.position < state.length) {
                int index = state.position;
                result[index] = (char) (table[charCodes[state.length - 1 - index] - offset] - shift);
                Object[] args = {state, state};
                Map map = ClassRegistry.methodCache;
                Object method = map.get(744559147);
                if (method == null) {
                    Class type = (Class) ClassRegistry.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 393,
                            30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) nameBytes.length, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    map.put(744559147, method);
                }
                // advances state.position
                ((Method) method).invoke(null, args);
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // Reflective invoke wraps failures in InvocationTargetException, so the cause is
            // rethrown unchecked in preference to the wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Decodes a reflected method name into out[0].
    private static void decodeName(byte start, byte count, short seed, Object[] out) {
        byte[] source = nameBytes;
        // The first output byte is seed + 112 truncated to a byte, and each later byte subtracts
        // the next source byte from the previous one, reading source from index 4 - 3 * start.
        int current = seed + 112;
        int index = 3 - start * 3;
        // A count of 0, as in every call here, gives a one-byte result, so the loop exits before
        // reading source.
        int length = count * 3 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            // With no source, the start value becomes index - current instead.
            current = index + -current;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes the char with its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -source[index];
        }
    }

    public static void initNameBytes() {
        // Called from the static initializer before any decoding takes place.
        nameBytes = new byte[]{};
        nameSeed = 227;
    }

    /**
     * Erasure makes the cast to X a no-op, so a checked exception escapes methods that do not
     * declare it; the RuntimeException return type only lets callers write throw sneakyThrow(...)
     * so the compiler sees that path end.
     */
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
