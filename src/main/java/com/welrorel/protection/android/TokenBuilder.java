/*
 * Turns a TokenData into a token string, sometimes extended with a dot and an encoded suffix.
 * apply casts its input and calls buildToken, which rebuilds a separator through decodeKey, splits
 * the token on it and checks one numeric part. When that check passes, it packs the mapper's
 * value, a mixed per-instance sequence and the time to live into 12 bytes and hands them to
 * CallDispatcher. decodeKey and decodeName resolve helper methods by reflection once and keep them
 * in the shared ReflectionCache map, so later calls reuse them. The static guard counters are
 * shared by all instances and reassigned modulo 128 on most calls.
 */
package com.welrorel.protection.android;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.CallDispatcher;
import app.tango.runtime.LoopState;
import app.tango.runtime.ReflectionCache;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Supplier;
import com.welrorel.protection.model.TokenData;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

final class TokenBuilder implements Function {

    /**
     * Passed as the third, key argument to the four-argument helper cached under 902625936 for
     * every character decodeKey produces.
     */
    private static long keyValue = -128983502523725556L;
    /**
     * Byte table that decodeName subtracts from its running value; the static initializer replaces
     * the null default with an array before any instance exists.
     */
    private static byte[] stringTable = null;
    private static int tableSize = 0;
    /**
     * Per-instance counter, pre-incremented only when buildToken appends a suffix, so the first
     * suffixed token mixes 1 and the next mixes 2; tokens returned unchanged leave it untouched.
     */
    private int sequence;
    /**
     * Called once per suffixed token; its Integer is unboxed with intValue, so a null result
     * throws NullPointerException before any bytes are packed.
     */
    private final Supplier<Integer> mapper;
    /**
     * Written as (currentState + constant) % 128 while decodeKey runs; the parity of currentState
     * + constant selects which branch decodeKey takes.
     */
    private static int previousState = 0;
    private static int currentState = 1;
    /**
     * Written alternately by mix, getToken, buildToken and apply, each as (other counter +
     * constant) % 128, so both stay in 0..127 and are shared by every instance.
     */
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * Source characters for decodeKey, read at offset + index or offset >> index; the array bounds
     * limit which offsets and lengths are usable.
     */
    private static char[] charTable = {(char) 6165, (char) 2338};

    static {
        // Runs once when the class loads, so stringTable is non-null before decodeName first reads
        // it.
        initTables();
    }

    /**
     * Private, so instances come only from getToken.
     */
    private TokenBuilder(Supplier<Integer> mapper) {
        this.mapper = mapper;
    }

    private static int mix(int value, int seed) {
        // The guard counters change on every call, although the returned value depends only on
        // value and seed.
        int step = guardA + 17;
        int stepState = guardB = step % 128;
        int parity = step % 2;
        int nextStep = stepState + 95;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
        // Multiplies in long and then truncates to int, so large products wrap: mix(1, 5) gives
        // 73895173 ^ 5 = 73895168, while mix(30, 0) gives 2216855190, which truncates to
        // -2078112106.
        return ((int) (73895173 * ((long) value))) ^ seed;
    }

    // Decodes a string from charTable through reflectively loaded helpers and stores it in result[0].
    private static void decodeKey(int length, int offset, char seedChar, Object[] result) {
        try {
            // LoopState carries the shared index; both loops re-read state.index rather than
            // counting locally, so they end only if the helper cached under -230890394 advances
            // it.
            LoopState state = new LoopState();
            // The first pass fills one long per output character, and the second pass narrows each
            // of them to a char.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                // Once index reaches length the first pass is done and control moves to the
                // narrowing pass; with length 0 both passes end at once and result[0] becomes a
                // zero-length string.
                if ((index < length ? 0 : 1) != 0) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int charStep = currentState + 109;
                    previousState = charStep % 128;
                    int charParity = charStep % 2;
                    while (true) {
                        int pos = state.index;
                        if ((pos < length ? 0 : 1) == 1) {
                            // This is the only normal exit: every other path stores a Throwable in
                            // error and leaves both loops.
                            result[0] = new String(chars);
                            return;
                        }
                        int posStep = currentState + 31;
                        previousState = posStep % 128;
                        if ((posStep % 2 != 0 ? 1 : 0) != 0) {
                            chars[pos] = (char) (int) values[pos];
                            try {
                                Object[] args = {state, state};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-230890394);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                            203 - (ViewConfiguration.getTapTimeout() >> 16), 31 - Color.blue(0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-230890394, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        chars[pos] = (char) (int) values[pos];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-230890394);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                        >> 16), 202 - TextUtils.indexOf("", '0', 0),
                                        31 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-230890394, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int step = currentState + 101;
                previousState = step % 128;
                // The parity of currentState + 101 picks the charTable position, offset >> index
                // when odd and offset + index when even; for example, offset 0 and index 1 read
                // charTable[0] or charTable[1] respectively.
                if (step % 2 != 0) {
                    char shifted = charTable[offset >> index];
                    Map cache;
                    long rawValue;
                    try {
                        Object[] args = {(int) shifted};
                        cache = ReflectionCache.cache;
                        // Methods are looked up by a fixed int key in the shared cache map, so the
                        // reflective class load and getMethod run only when the key is missing.
                        Object method = cache.get(-392448378);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                    >> 8), View.resolveSizeAndState(0, 0, 0) + 393, KeyEvent.normalizeMetaState(0) + 30);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) second, nameHolder);
                            method = helperClass.getMethod((String) nameHolder[0], int.class);
                            cache.put(-392448378, method);
                        }
                        // The first helper turns the table character into a long; the unboxing
                        // cast throws NullPointerException if it returns null.
                        rawValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The current position, the static keyValue and seedChar join the raw value as
                    // four arguments, in the order of the cached method's long, long, long, int
                    // signature.
                    long position = state.index;
                    long key = keyValue;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seedChar;
                        args[2] = key;
                        args[1] = position;
                        args[0] = rawValue;
                        // Reuses the cache map fetched for the first helper; the two lookups store
                        // Method objects under distinct keys.
                        Object method = cache.get(902625936);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class helperClass = (Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    1005 - TextUtils.indexOf("", "", 0, 0), TextUtils.getCapsMode("", 0, 0) + 34);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) second, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            cache.put(902625936, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Stored at the index read at the top of this pass, before the advancing
                    // helper below runs.
                    values[index] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(-230890394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 203, MotionEvent.axisFromString("") + 32))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-230890394, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the outer loop at the current state.index; a caught
                        // error instead falls through to the break below.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    char shifted = charTable[offset + index];
                    Map cache;
                    long rawValue;
                    try {
                        Object[] args = {(int) shifted};
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-392448378);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 393,
                                    TextUtils.getOffsetBefore("", 0) + 30);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) second, nameHolder);
                            method = helperClass.getMethod((String) nameHolder[0], int.class);
                            cache.put(-392448378, method);
                        }
                        rawValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = state.index;
                    long key = keyValue;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seedChar;
                        args[2] = key;
                        args[1] = position;
                        args[0] = rawValue;
                        Object method = cache.get(902625936);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class helperClass = (Class) ReflectionCache.loadClass((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    TextUtils.getOffsetAfter("", 0) + 1005, MotionEvent.axisFromString("") + 35);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) second, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            cache.put(902625936, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(-230890394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                    203 - View.MeasureSpec.getSize(0), 79 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-230890394, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            // Reflective invoke wraps a helper's own exception in InvocationTargetException, so
            // the cause is rethrown when present to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Routes every Throwable, checked ones included, through sneakyThrow so decodeKey
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a method name from stringTable and stores it in result[0].
    private static void decodeName(int valueSeed, int lengthSeed, int indexSeed, Object[] result) {
        // Seeds map linearly: index = 4 - 3*indexSeed, length = 1 - 2*lengthSeed, and the start
        // value is a constant minus 2*valueSeed; with lengthSeed 0 the length is 1, so the loop
        // stores one byte and returns before reading the table.
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 2;
        int value = 104 - valueSeed * 2;
        byte[] table = stringTable;
        // A lengthSeed of 1 or more gives a negative length, and this allocation then throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[length];
        int pos;
        // When no table is set, the start value becomes index minus value and index moves past the
        // first slot.
        if (table == null) {
            value = index + -value;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each byte after the first is the previous value minus table[index], walking the table
        // forward one entry per byte.
        while (true) {
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == length) {
                // The hibyte constructor with 0 makes each char equal to its byte's unsigned
                // value.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
            pos = nextPos;
        }
    }

    public static Function<TokenData, String> getToken(Supplier<Integer> mapper) {
        // Each call returns a fresh instance whose sequence starts at 0, while the guard counters
        // stay shared.
        TokenBuilder tokenBuilder = new TokenBuilder(mapper);
        int step = guardA + 17;
        guardB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return tokenBuilder;
    }

    // Splits the token on a decoded separator and, when its numeric part passes the check,
    // appends an encoded suffix built from the supplied value, the sequence and the token's time to live.
    private String buildToken(TokenData accept) {
        String token = accept.token;
        // keyLength is 2 minus the process id shifted right by 22, so it depends on the current
        // pid; decodeKey reads that many characters of charTable starting at keyOffset.
        int keyLength = 2 - (android.os.Process.myPid() >> 22);
        int keyOffset = TextUtils.indexOf("", "", 0);
        char seedChar = (char) View.MeasureSpec.getSize(0);
        Object[] separatorHolder = new Object[1];
        // The decoded separator arrives in separatorHolder[0], and any decodeKey failure
        // propagates unchecked from here.
        decodeKey(keyLength, keyOffset, seedChar, separatorHolder);
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, so a token without it yields a single element and skips the suffix.
        String[] split = token.split(((String) separatorHolder[0]).intern());
        if ((split.length > 1 ? 38 : 59) == 38) {
            int step = guardB + 61;
            guardA = step % 128;
            // The parity of guardB + 61 chooses the check: with guardB 1 the step is 62, which is
            // even, so split[0] must parse to at least 3; with guardB 2 the step is 63, which is
            // odd, so split[1] must reach 5. A non-numeric part throws NumberFormatException.
            if ((step % 2 != 0 ? 26 : 70) != 26 ? Integer.parseInt(split[0]) >= 3 : Integer.parseInt(split[1]) >= 5) {
                Object[] args = new Object[1];
                int intValue = this.mapper.get().intValue();
                // Twelve bytes in ByteBuffer's default big-endian order: the mapper value, then
                // mix of the incremented sequence with that value, then timeToLive; for example,
                // value 5 on the first call packs 5, 73895168 and the time to live.
                args[0] = ByteBuffer.allocate(12).putInt(intValue).putInt(mix(++this.sequence, intValue))
                        .putInt(accept.timeToLive).array();
                // The dispatcher receives the byte array, two fixed ints and the current time in
                // milliseconds truncated to int; its String result follows a '.' appended to the
                // original token.
                return new StringBuilder().append(token).append('.')
                        .append((String) CallDispatcher.dispatch(args, 338736344, -338736343,
                        (int) System.currentTimeMillis())).toString();
            }
        }
        int step = guardB + 103;
        guardA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Tokens without the separator, or whose numeric part fails the check, come back
        // unchanged.
        return token;
    }

    public static void initTables() {
        // Replaces stringTable with a fresh empty array, so decodeName takes its non-null path.
        stringTable = new byte[]{};
        tableSize = 20;
    }

    /**
     * Erasure makes the cast unchecked, which lets checked throwables leave without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(...) so
     * control-flow analysis treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object apply(Object obj) {
        int step = guardA + 9;
        guardB = step % 128;
        int parity = step % 2;
        // The cast throws ClassCastException for a non-TokenData argument; the guard updates
        // around it do not change the token returned.
        String token = buildToken((TokenData) obj);
        int nextStep = guardA + 103;
        guardB = nextStep % 128;
        int nextParity = nextStep % 2;
        return token;
    }
}
