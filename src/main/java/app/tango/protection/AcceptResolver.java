/*
 * Builds an accept model from a ResourceReader, using `decode` to turn slices of the shared
 * `table` into the key strings it reads. `decode` copies a slice of `table` and optionally passes
 * each char through converter methods. Those methods are found by reflection and cached in
 * `ReflectionCache.methods` under fixed integer keys, so each is loaded only on its first use. It
 * then optionally rotates, reverses and shifts the chars. `buildName` produces the reflected
 * method names from `nameBytes`. The static counters are rewritten on each pass as values modulo
 * 128. The static block must run `initKeys` before any name is built.
 */
package app.tango.protection;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class AcceptResolver {

    /**
     * Key bytes read by `buildName`, added one per output byte; assigned by `initKeys`.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * `decodeCounter` and `decodeState` feed each other: each is set to the other plus a constant,
     * modulo 128, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * `seed` and `index` play the same role for `resolve` that `decodeCounter` and `decodeState`
     * play for `decode`.
     */
    private static int seed;
    private static int index;
    /**
     * Source chars for every `decode` call; each call copies `params[1]` chars starting at
     * `params[0]`.
     */
    private static char[] table;

    static {
        // Runs first so `nameBytes` is in place before any reflective lookup calls `buildName`.
        initKeys();
        AcceptResolver.decodeCounter = 0;
        AcceptResolver.decodeState = 1;
        AcceptResolver.seed = 0;
        AcceptResolver.index = 1;
        AcceptResolver.table = new char[]{};
    }

    // Decodes a slice of the table: params are offset, length, shift and rotation.
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            // A null mask leaves `maskValue` null, which skips the masked conversion pass below; a
            // non-null mask becomes one byte per char position, and that byte picks the converter
            // for that position.
            Object maskValue = mask;
            if ((mask != null ? 93 : 5) != 5) {
                int step = AcceptResolver.decodeCounter + 19;
                AcceptResolver.decodeState = step % 128;
                int parity = step % 2;
                maskValue = mask.getBytes("");
            }
            byte[] maskBytes = (byte[])maskValue;
            // The masked loop reads its position only from `cursor`, so the reflective advance
            // call made on each pass is what moves that loop forward.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = AcceptResolver.table;
            Throwable failure;
            decoding: {
                // Each table char is first mapped through a reflective int-to-Character method;
                // the `Method` is stored under key `-1673136124` so the class load and lookup
                // happen only on the first cache miss.
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    for (int n = 0; (n < count ? 36 : 80) != 80; n++) {
                        char original = source[n];
                        char converted;
                        try {
                            Object[] callArgs = {(int)original};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1673136124);
                            if (method == null) {
                                char classKey = (char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 7846);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class)ReflectionCache.loadClass(classKey,
                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 38,
                                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                                cache.put(-1673136124, method);
                            }
                            converted = (Character)((Method)method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[n] = converted;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // `offset + length` must lie within `source`, or `arraycopy` throws
                // `IndexOutOfBoundsException` before any conversion.
                System.arraycopy(source, offset, chars, 0, length);
                // In the masked pass, each output char comes from a two-int converter that gets
                // the current char and the previous output char, so every result depends on the
                // one before it.
                if ((maskBytes != null ? 0 : 1) == 0) {
                    char[] masked = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.position;
                        if ((position < length ? 82 : 68) != 82) {
                            chars = masked;
                            break;
                        }
                        int step = AcceptResolver.decodeState + 53;
                        AcceptResolver.decodeCounter = step % 128;
                        // The mask byte that picks the first converter flips with parity: if
                        // `step` is odd, byte 0 selects key `932019198`; if it is even, byte 1
                        // does. Example: `decodeState` 0 gives `step` 53, which is odd, so a 0
                        // byte takes the first branch.
                        if (step % 2 != 0 ? maskBytes[position] == 0 : maskBytes[position] == 1) {
                            char current = chars[position];
                            char converted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int)previous;
                                callArgs[0] = (int)current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(932019198);
                                if (method == null) {
                                    Class owner = (Class)ReflectionCache.loadClass((char)Color.argb(0, 0, 0, 0),
                                            732 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            43 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte zero = (byte)0;
                                    byte minusOne = (byte)(zero - 1);
                                    Object[] nameOut = new Object[1];
                                    // With `start` 0, `buildName` makes a one-byte name (`1 -
                                    // 0*4`), so the loop returns before it reads `nameBytes`.
                                    buildName(zero, minusOne, (byte)(minusOne & 0x34), nameOut);
                                    String methodName = (String)nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(932019198, method);
                                }
                                converted = (Character)((Method)method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[position] = converted;
                        } else {
                            char current = chars[position];
                            char converted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int)previous;
                                callArgs[0] = (int)current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1154339869);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class)ReflectionCache.loadClass((char)(degrees
                                            > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            972 - Color.red(0), TextUtils.indexOf("", "", 0, 0) + 33);
                                    byte zero = (byte)0;
                                    byte minusOne = (byte)(zero - 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(zero, minusOne, (byte)(minusOne + 1), nameOut);
                                    String methodName = (String)nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(-1154339869, method);
                                }
                                converted = (Character)((Method)method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[position] = converted;
                            int next = AcceptResolver.decodeCounter + 23;
                            AcceptResolver.decodeState = next % 128;
                            int parity = next % 2;
                        }
                        // Read back from `masked` at the cursor's current position, before the
                        // advance call moves it.
                        previous = masked[cursor.position];
                        // Advances the cursor.
                        try {
                            // The same cursor is passed as both arguments of the reflected advance
                            // method.
                            Object[] callArgs = {cursor, cursor};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1388631767);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                long uptime = SystemClock.elapsedRealtime();
                                Class owner = (Class)ReflectionCache.loadClass((char)((cpuTime < 0L ? -1
                                        : cpuTime == 0L ? 0 : 1) - 1),
                                        2423 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        33 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte)0;
                                byte minusOne = (byte)(zero - 1);
                                Object[] nameOut = new Object[1];
                                buildName(zero, minusOne, (byte)(minusOne & 0x37), nameOut);
                                method = owner.getMethod((String)nameOut[0], Object.class, Object.class);
                                cache.put(1388631767, method);
                            }
                            ((Method)method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                int pos;
                // Moves the first `rotation` chars to the end. Example: `"abcde"` with rotation 2
                // gives split 3; `"ab"` goes to indexes 3 to 4 and `"cde"` to 0 to 2, producing
                // `"cdeab"`. `rotation` must not exceed `length`.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    pos = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    pos = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.position = pos;
                        pos = cursor.position;
                        if (pos >= length) {
                            break;
                        }
                        int step = AcceptResolver.decodeState + 47;
                        AcceptResolver.decodeCounter = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 1) {
                            reversed[pos] = chars[length / pos * 0];
                            pos *= 0;
                            continue;
                        }
                        // Mirrors the array: `"cdeab"` becomes `"baedc"`.
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char; for example, shift 3 turns `'d'` into
                // `'a'`.
                if (shift > 0) {
                    int step = AcceptResolver.decodeCounter + 3;
                    AcceptResolver.decodeState = step % 128;
                    int parity = step % 2;
                    int shiftPos = 0;
                    while (true) {
                        cursor.position = shiftPos;
                        shiftPos = cursor.position;
                        if (shiftPos >= length) {
                            break;
                        }
                        chars[shiftPos] -= params[2];
                        shiftPos++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Prefers the cause of a reflective `InvocationTargetException`, so callers see the
            // converter's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes checked throwables on unchanged even though `decode` declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a member name from the key bytes.
    private static void buildName(short start, int keyOffset, short base, Object[] out) {
        // `keyIndex` is incremented before each read, so the first key byte used is at `keyOffset
        // + 5`.
        int keyIndex = keyOffset + 4;
        // The name length is `1 - 4*start`: `start` 0 gives 1 byte, and `start` -1 gives 5 bytes.
        int length = 1 - start * 4;
        byte[] key = AcceptResolver.nameBytes;
        int value = base + 67;
        byte[] buf = new byte[length];
        int pos;
        // With no key array, the first byte becomes `length + keyIndex` instead of `base + 67`.
        if (key == null) {
            value = length + keyIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            keyIndex++;
            int next = pos + 1;
            buf[pos] = (byte)value;
            if (next == length) {
                // This `String` constructor puts each byte in the low half of a char with a zero
                // high byte, so negative bytes become chars 128 to 255.
                out[0] = new String(buf, 0);
                return;
            }
            // Each following byte is the previous value plus the next key byte; overflow wraps
            // because only the low 8 bits are stored.
            value += key[keyIndex];
            pos = next;
        }
    }

    /**
     * Works against a single reader; the failure token depends on whether the reader holds the
     * first decoded key.
     */
    public static com.welrorel.protection.model.accept resolve(ResourceReader reader) throws ProtectionException {
        int nextCounter = AcceptResolver.seed + 85;
        AcceptResolver.index = nextCounter % 128;
        com.welrorel.protection.functional.isSubclassErrorHandlingOn failureToken;
        int[] flagParams = {};
        Object[] flagOut = new Object[1];
        decode(true, flagParams, "", flagOut);
        // If the key is missing, the default token from `Protection()` is used; otherwise the
        // token string is fetched through `ResourceReader.call` and wrapped.
        if (!reader.contains(((String)flagOut[0]).intern())) {
            failureToken = com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
        } else {
            int[] tokenParams = {};
            Object[] tokenArgs = new Object[2];
            tokenArgs[0] = reader;
            Object[] tokenOut = new Object[1];
            decode(true, tokenParams, "", tokenOut);
            tokenArgs[1] = ((String)tokenOut[0]).intern();
            // `ResourceReader.call` takes the reader and the decoded key in an array, plus three
            // ints, the last being the reader's identity hash.
            String token = (String)ResourceReader.call(tokenArgs, -1246424168, 1246424171,
                    System.identityHashCode(reader));
            failureToken = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(
                    new com.welrorel.protection.model.internalFailureToken(token));
        }
        int[] nameParams = {};
        Object[] nameArgs = new Object[2];
        nameArgs[0] = reader;
        Object[] nameOut = new Object[1];
        // Unlike the other lookups, this key is decoded without reversal.
        decode(false, nameParams, "", nameOut);
        nameArgs[1] = ((String)nameOut[0]).intern();
        String initNum0 = (String)ResourceReader.call(nameArgs, -1246424168, 1246424171, System.identityHashCode(reader));
        int[] lookupParams = {};
        Object[] lookupOut = new Object[1];
        decode(true, lookupParams, "", lookupOut);
        int lookupNum = reader.lookup(((String)lookupOut[0]).intern());
        // Combines the fetched string, the looked-up int and the failure token chosen above.
        com.welrorel.protection.model.accept result2 = new com.welrorel.protection.model.accept(initNum0, lookupNum, failureToken);
        int nextCounter2 = AcceptResolver.seed + 37;
        AcceptResolver.index = nextCounter2 % 128;
        if ((nextCounter2 % 2 == 0 ? 96 : 33) != 33) {
            throw null;
        }
        return result2;
    }

    /**
     * Resets `nameBytes` to an empty array and `nameSeed` to 40; it is public, so callers can run
     * it again after class initialisation.
     */
    public static void initKeys() {
        AcceptResolver.nameBytes = new byte[]{};
        AcceptResolver.nameSeed = 40;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged; the
        // `RuntimeException` return type lets callers write `throw rethrow(x)`.
        throw (T)thrown;
    }
}
