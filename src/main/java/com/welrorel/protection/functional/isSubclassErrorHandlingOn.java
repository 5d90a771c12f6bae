/*
 * An immutable holder of at most one value, with Optional-style operations: presence checks, get,
 * fallbacks (orElse, orElseGet, orElseNull, or), mapping (map, flatMap), ifPresent, iteration, and
 * equality and hashing by value. orElse, flatMap and equals build an Object[] of {this, argument}
 * and pass it to dispatch, which derives a selector from two integer constants and calls
 * applyOrElse, applyFlatMap or applyEquals. Most methods also update the static token and
 * blockingToken fields as shared side state. toString builds its text from strings produced by
 * decodeString, which combines key with methods found by reflection and cached in a shared map.
 * The static initializer must run initTables and initKey before any decoding happens.
 */
package com.welrorel.protection.functional;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.tango.o.setClipBounds;
import app.tango.o.setSaveFromParentEnabled;
import app.tango.o.setScrollBarStyle;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class isSubclassErrorHandlingOn<T> implements Iterable<T> {
    /**
     * Byte deltas read by decodeName after its first byte; set by initTables.
     */
    private static byte[] nameTable;
    /**
     * Its low bit feeds the first decodeName call in decodeString; initTables sets it to 39, so
     * that bit is 1.
     */
    private static int nameSeed;
    /**
     * Combined with a fixed mask in decodeString and passed to each per-character reflected call;
     * set only by initKey.
     */
    private static long key;
    /**
     * counterA and counterB are written only inside decodeString and stay in 0..127 because each
     * write is taken % 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * token and blockingToken are static, so every instance shares them; each write is a value %
     * 128, keeping both in 0..127.
     */
    private static int token;
    private static int blockingToken;
    /**
     * One instance holding null that empty() hands out for every type parameter; it is built
     * directly by the constructor, not through wrap.
     */
    private static final isSubclassErrorHandlingOn<Object> EMPTY;
    /**
     * Created once, so get throws the same object every time and its stack trace is the one
     * captured during class initialization.
     */
    private static final NoSuchElementException NO_SUCH_ELEMENT;
    /**
     * Null means empty; every presence test in the class checks this field against null.
     */
    private final T value;

    static {
        // Order matters: initTables and initKey fill the decoding state before EMPTY is created
        // and before any method can call decodeString.
        nameSeed = 0;
        initTables();
        counterA = 0;
        counterB = 1;
        token = 0;
        blockingToken = 1;
        initKey();
        EMPTY = new isSubclassErrorHandlingOn<>(null);
        NO_SUCH_ELEMENT = new NoSuchElementException();
        int i = token + 103;
        blockingToken = i % 128;
        int i2 = i % 2;
    }

    // Selects the orElse (1), flatMap (2) or equals (any other) implementation from the encoded arguments.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The bit terms cancel, so selector always equals first + second and salt has no effect.
        // For example, orElse passes 1571141316 and -1571141315, giving 1; flatMap passes
        // -1967158466 and 1967158468, giving 2; equals passes -1944075859 and 1944075859, giving
        // 0, which selects applyEquals.
        int i3 = ~(~second | first);
        int i4 = ~(first | salt);
        int selector = (i4 | i3) * 658 + (i3 * 658 + ((~(~first | second) | i3 | i4) * -658 + (second * -657 + first * 659)));
        return selector != 1 ? selector != 2 ? applyEquals(args) : applyFlatMap(args) : applyOrElse(args);
    }

    public static <T> isSubclassErrorHandlingOn<T> ofNullable(T value) {
        int i = token + 31;
        blockingToken = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        // Only a non-null value goes through wrap; null is mapped to the shared EMPTY instance
        // rather than a new one.
        if (value != null) {
            isSubclassErrorHandlingOn<T> of = wrap(value);
            int i2 = token + 3;
            blockingToken = i2 % 128;
            int i3 = i2 % 2;
            return of;
        }
        return empty();
    }

    public static <T> isSubclassErrorHandlingOn<T> empty() {
        int i = token + 125;
        int i2 = blockingToken = i % 128;
        int i3 = i % 2;
        // The unchecked cast does not matter at run time, because EMPTY holds null and no T value
        // is ever read from it.
        isSubclassErrorHandlingOn<T> isSubclassErrorHandlingOn = (isSubclassErrorHandlingOn) EMPTY;
        int i4 = i2 + 111;
        token = i4 % 128;
        int i5 = i4 % 2;
        return isSubclassErrorHandlingOn;
    }

    private static Object applyFlatMap(Object[] args) {
        isSubclassErrorHandlingOn self = (isSubclassErrorHandlingOn) args[0];
        access100 mapper = (access100) args[1];
        int counter = blockingToken;
        int i = counter + 93;
        int i2 = i % 128;
        token = i2;
        int i3 = i % 2;
        // An empty self is returned unchanged, not replaced with EMPTY, and the mapper is never
        // called.
        Object current = self.value;
        if ((current != null ? 1 : 0) != 1) {
            i2 += 81;
            blockingToken = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return self;
        }
        counter += 123;
        token = counter % 128;
        int even = counter % 2 == 0 ? 1 : 0;
        // The mapper's result is returned as it is, so it can be EMPTY, a fresh instance or any
        // other instance the mapper chooses.
        isSubclassErrorHandlingOn mapped = (isSubclassErrorHandlingOn) mapper.BuildConfig(current);
        if (even != 1) {
            throw null;
        }
        return mapped;
    }

    public static <T> isSubclassErrorHandlingOn<T> wrap(T value) {
        // The instance stores whatever setSaveFromParentEnabled.ErrorHandler returns for the
        // value, not the argument itself; map and ofNullable both build their non-empty results
        // through this path.
        isSubclassErrorHandlingOn<T> isSubclassErrorHandlingOn = new isSubclassErrorHandlingOn<>((T) setSaveFromParentEnabled.ErrorHandler(new Object[]{value},
                1315856548, -1315856548, (int) System.currentTimeMillis()));
        int i = token + 55;
        blockingToken = i % 128;
        if ((i % 2 == 0 ? 14 : 39) != 39) {
            throw null;
        }
        return isSubclassErrorHandlingOn;
    }

    private static Object applyOrElse(Object[] args) {
        isSubclassErrorHandlingOn self = (isSubclassErrorHandlingOn) args[0];
        Object other = args[1];
        Object current = self.value;
        // The fallback other is returned only when the held value is null, so a present value
        // always takes precedence.
        if ((current != null ? 47 : 73) != 73) {
            int i = token + 109;
            blockingToken = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                throw null;
            }
            return current;
        }
        int i = blockingToken + 9;
        token = i % 128;
        int i2 = i % 2;
        return other;
    }

    public final T orElseGet(lambdacreateDefaultErrorHandlerMap6<? extends T> supplier) {
        int counter = blockingToken;
        int i = counter + 29;
        token = i % 128;
        if ((i % 2 != 0 ? 75 : 1) != 1) {
            throw null;
        }
        T t2 = value;
        if (t2 != null) {
            counter += 63;
            token = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return t2;
        }
        // The supplier runs only when the value is absent; its result, null included, is returned
        // as it is.
        T t3 = supplier.BuildConfig();
        int i4 = blockingToken + 19;
        token = i4 % 128;
        int i5 = i4 % 2;
        return t3;
    }

    public final boolean isPresent() {
        int counter = token;
        int i2 = counter + 5;
        blockingToken = i2 % 128;
        int i3 = i2 % 2;
        // This is the exact negation of isEmpty, since both test the same field.
        if ((value != null ? 74 : 16) != 74) {
            counter += 121;
            blockingToken = counter % 128;
            int i4 = counter % 2;
            return false;
        }
        counter += 15;
        blockingToken = counter % 128;
        int i4 = counter % 2;
        return true;
    }

    public final T get() throws NoSuchElementException {
        int i = blockingToken + 93;
        int i2 = i % 128;
        token = i2;
        int i3 = i % 2;
        T current = value;
        // An absent value throws the shared NO_SUCH_ELEMENT instead of returning null; orElseNull
        // is the non-throwing variant.
        if ((current != null ? 34 : 13) == 13) {
            throw NO_SUCH_ELEMENT;
        }
        i2 += 115;
        blockingToken = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return current;
    }

    public final boolean isEmpty() {
        int counter = blockingToken;
        int i2 = counter + 77;
        token = i2 % 128;
        int i3 = i2 % 2;
        // Returns true exactly when isPresent would return false.
        if ((value == null ? 28 : 73) != 28) {
            return false;
        }
        counter += 55;
        token = counter % 128;
        return true;
    }

    public final T orElseNull() {
        int counter = token;
        int i = counter + 111;
        blockingToken = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        // The held value is returned whether or not it is null, so callers must handle null
        // themselves.
        T t = value;
        counter += 63;
        blockingToken = counter % 128;
        int i4 = counter % 2;
        return t;
    }

    public final isSubclassErrorHandlingOn<T> ifPresent(Receiver<? super T> receiver) {
        int i = blockingToken + 27;
        int i2 = i % 128;
        token = i2;
        if ((i % 2 != 0 ? 48 : 46) == 48) {
            throw null;
        }
        T current = value;
        // The receiver is called at most once and is skipped when empty; this is returned in both
        // cases so calls can be chained.
        if (current != null) {
            i2 += 113;
            blockingToken = i2 % 128;
            int i3 = i2 % 2;
            receiver.accept(current);
        }
        return this;
    }

    public final T orElse(T other) {
        // Goes through dispatch with selector 1, which reaches applyOrElse.
        return (T) dispatch(new Object[]{this, other}, 1571141316, -1571141315, System.identityHashCode(this));
    }

    public final <U> isSubclassErrorHandlingOn<U> map(access100<? super T, ? extends U> mapper) {
        T current = value;
        if ((current != null ? 0 : 1) != 1) {
            int i = token + 121;
            blockingToken = i % 128;
            int i2 = i % 2;
            // The mapper's result is re-wrapped through wrap, so a present input always yields a
            // new instance.
            isSubclassErrorHandlingOn<U> mapped = isSubclassErrorHandlingOn.<U>wrap(mapper.BuildConfig(current));
            int i3 = token + 7;
            blockingToken = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                int trap = 34 / 0;
            }
            return mapped;
        }
        // An empty holder is returned as the same instance, cast to the new type parameter; the
        // mapper is not called.
        return (isSubclassErrorHandlingOn) this;
    }

    public final <U> isSubclassErrorHandlingOn<U> flatMap(access100<? super T, isSubclassErrorHandlingOn<U>> mapper) {
        // Goes through dispatch with selector 2, which reaches applyFlatMap with {this, mapper}.
        return (isSubclassErrorHandlingOn<U>) dispatch(new Object[]{this, mapper}, -1967158466, 1967158468, System.identityHashCode(this));
    }

    public final isSubclassErrorHandlingOn<T> or(lambdacreateDefaultErrorHandlerMap6<isSubclassErrorHandlingOn<T>> supplier) {
        int i = token + 19;
        blockingToken = i % 128;
        if ((i % 2 == 0 ? 40 : 78) == 40) {
            isPresent();
            throw null;
        }
        // When present this is returned; otherwise the supplier's instance is returned as it is.
        if (isPresent()) {
            int i3 = blockingToken + 37;
            int i4 = token = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 123;
            blockingToken = i6 % 128;
            int i7 = i6 % 2;
            return this;
        }
        return supplier.BuildConfig();
    }

    private static Object applyEquals(Object[] args) {
        isSubclassErrorHandlingOn self = (isSubclassErrorHandlingOn) args[0];
        Object other = args[1];
        int i = blockingToken + 1;
        token = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        // The same reference is equal at once; after that only an instance of exactly this class
        // can match, because getClass is compared and subclasses are not accepted.
        if ((self == other ? 43 : 11) != 43) {
            if (other != null && self.getClass() == other.getClass()) {
                isSubclassErrorHandlingOn otherOptional = (isSubclassErrorHandlingOn) other;
                Object current = self.value;
                Object otherValue = otherOptional.value;
                // A non-null value decides by its own equals; two empty holders compare equal, and
                // empty against non-empty is false.
                if (current != null) {
                    return current.equals(otherValue);
                }
                if ((otherValue != null ? 1 : 0) != 0) {
                    int i2 = blockingToken + 5;
                    token = i2 % 128;
                    int i3 = i2 % 2;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Private, so instances come only from wrap and from the EMPTY initializer.
     */
    private isSubclassErrorHandlingOn(T value) {
        this.value = value;
    }

    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            Object source;
            if ((str != null ? 0 : 1) != 0) {
                source = str;
            } else {
                int i2 = counterB + 41;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                source = str.toCharArray();
            }
            // The char array is passed to setScrollBarStyle.Protection along with key XOR a fixed
            // mask and the offset i; the returned array is rewritten in place.
            char[] chars = (char[]) source;
            setScrollBarStyle state = new setScrollBarStyle();
            char[] decoded = setScrollBarStyle.Protection(key ^ 0xec15287454680e60L, chars, i);
            // Decoding starts at index 4; the first four chars are used only as mixing inputs and
            // are dropped from the final string.
            state.Protection = 4;
            Throwable failure;
            while (true) {
                // Nothing in this loop increments state.Protection; the second reflected call
                // receives state and must move it forward, or the loop would not end.
                int index = state.Protection;
                if ((index < decoded.length ? 31 : 72) != 31) {
                    objArr[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int i2 = counterA + 13;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                int previous = state.protection = index - 4;
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // index % 4; its position relative to index 4 and key are passed along as the
                // other two long arguments.
                long mixed = decoded[index] ^ decoded[index % 4];
                long position = previous;
                long seed = key;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    // Resolved Method objects are cached in setClipBounds.Receiver under fixed
                    // integer keys, so the class lookup and decodeName run only on the first pass.
                    methodCache = setClipBounds.Receiver;
                    Object method = methodCache.get(-1094527690);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) setClipBounds.Protection((char) (51338
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1697,
                                34 - Color.argb(0, 0, 0, 0));
                        byte b = (byte) (nameSeed & 1);
                        byte b2 = (byte) -b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b2, (byte) (b2 + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        // The target is a public static method taking three longs; its name comes
                        // from decodeName.
                        method = cls.getMethod(methodName, parameterTypes);
                        methodCache.put(-1094527690, method);
                    }
                    // The reflected call's result is unboxed as a Character and becomes the new
                    // char at this index.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(-1807982135);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) setClipBounds.Protection((char) (12733
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                837 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                30 - TextUtils.indexOf("", ""));
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b2, (byte) (b2 + 1), nameOut);
                        // The second method is looked up with two Object parameters and invoked
                        // statically with state passed as both arguments.
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1807982135, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A reflective failure normally carries the real exception as its cause, so the cause
            // is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The first byte is 106 - valueSeed; each later byte subtracts nameTable[index] from the
     * previous one, starting at indexSeed + 5.
     */
    private static void decodeName(short valueSeed, short indexSeed, short lengthSeed, Object[] objArr) {
        byte[] table = nameTable;
        int current = 106 - valueSeed;
        int index = indexSeed + 4;
        // Both callers pass lengthSeed 0, giving length 1; the loop then stops after writing the
        // first byte and never reads nameTable.
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            current = -current + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as each char's high byte, so every
                // byte maps to the char with the same low eight bits.
                objArr[0] = new String(result, 0);
                return;
            }
            current = -table[index] + current;
            position = next;
        }
    }

    public static void initKey() {
        // Read by decodeString when it decodes text.
        key = 8382387438223286979L;
    }

    public static void initTables() {
        // An empty table is enough here because decodeName never indexes it when the length is 1.
        nameTable = new byte[]{};
        nameSeed = 39;
    }

    @Override
    public final boolean equals(Object obj) {
        // Goes through dispatch with selector 0, which reaches applyEquals; the Boolean it returns
        // is unboxed here.
        return ((Boolean) dispatch(new Object[]{this, obj}, -1944075859, 1944075859, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final int hashCode() {
        int i = blockingToken + 29;
        token = i % 128;
        if ((i % 2 != 0 ? 44 : 36) != 36) {
            throw null;
        }
        // Uses the value's own hash and 0 when empty, so instances that applyEquals calls equal
        // also share a hash code, provided the value's equals and hashCode agree.
        T t = value;
        if ((t != null ? 83 : 0) != 0) {
            int hashCode = t.hashCode();
            int i3 = token + 117;
            blockingToken = i3 % 128;
            int i4 = i3 % 2;
            return hashCode;
        }
        return 0;
    }

    @Override
    public final Iterator<T> iterator() {
        if ((isPresent() ? 46 : 8) != 8) {
            int i = blockingToken + 41;
            token = i % 128;
            if ((i % 2 != 0 ? 98 : 97) != 97) {
                Collections.singletonList(this.value).iterator();
                throw null;
            }
            // A one-element read-only list iterator when present and an empty iterator when
            // absent, so a for-each loop runs zero or one times.
            return Collections.singletonList(this.value).iterator();
        }
        Iterator<T> it = Collections.<T>emptyList().iterator();
        int i = blockingToken + 87;
        token = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return it;
    }

    @Override
    public final String toString() {
        // The present form is a decoded prefix, then the value's string form, then a decoded
        // suffix; the empty form is a third decoded string. The three differ only in the offset
        // given to decodeString.
        boolean isPresent = isPresent();
        int i = 48;
        if (isPresent) {
            StringBuilder sb = new StringBuilder();
            int prefixOffset = 1 - KeyEvent.getDeadChar(0, 0);
            Object[] objArr = new Object[1];
            decodeString("", prefixOffset, objArr);
            // intern() makes repeated calls return the same shared String objects for the prefix
            // and suffix.
            StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.value);
            int suffixOffset = 1 - TextUtils.getOffsetBefore("", 0);
            Object[] objArr2 = new Object[1];
            decodeString("", suffixOffset, objArr2);
            String str = append.append(((String) objArr2[0]).intern()).toString();
            int i3 = token + 63;
            blockingToken = i3 % 128;
            if ((i3 % 2 == 0 ? 31 : i) == 31) {
                throw null;
            }
            return str;
        }
        int emptyOffset = -TextUtils.indexOf("", '0');
        Object[] objArr = new Object[1];
        decodeString("", emptyOffset, objArr);
        String str = ((String) objArr[0]).intern();
        int i2 = token + 39;
        blockingToken = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(e), so the compiler treats the call as ending the method.
        throw (E) thrown;
    }
}
