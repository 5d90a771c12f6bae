/*
 * Builds the public charset constant when the class loads, by decoding names from a shared
 * character table and passing each one to Charset.forName. The static initializer first fills the
 * name key and the table, then calls decode six times and keeps only the last result. Decode
 * copies a slice of the table, can chain each character with the one decoded before it through
 * static methods looked up by reflection, and then rotates, reverses and shifts the slice.
 * Reflected methods are cached in ReflectionCache.methods under fixed integer keys, so each lookup
 * runs once per key. The counter fields change as decoding runs, and their parity picks branches
 * in decode and in the static initializer.
 */
package app.tango.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class Charsets {
    /**
     * Byte deltas that decodeName adds one by one to build method names; initNameKey fills it, and
     * a null key makes decodeName take its start value from the offset instead.
     */
    private static byte[] nameKey = null;
    /**
     * Set to 38 by initNameKey and ORed with 0x11 to form the first argument that decodeName gets
     * when the chaining method for non-1 mask bytes is looked up.
     */
    private static int nameKeyOffset;
    /**
     * Source for every decoded string; decode maps it character by character before taking a
     * slice, and skips that mapping when it is null.
     */
    private static char[] table;
    private static int flowCounter;
    private static int flowMirror;
    private static int initMirror;
    private static int initCounter;
    public static final Charset charset;

    // Decodes a slice of the character table into out[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        // The params array holds, in order, the slice start, the slice length, the shift
        // subtracted from each character and the left rotation; a non-null mask gives one byte per
        // position of the slice.
        try {
            int step = flowCounter + 119;
            flowMirror = step % 128;
            int parity = step % 2;
            // Without a mask the chaining pass below is skipped, and the slice goes straight to
            // rotation, reversal and shifting.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            IndexHolder cursor = new IndexHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            Throwable failure;
            // A failure in any reflective call breaks out of this block, so the code after it only
            // sees the throwable that was caught.
            decoding: {
                // Each table character goes through a cached static method that takes an int and
                // returns a Character, giving a mapped array as long as the table.
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int branch = flowCounter + 123;
                        flowMirror = branch % 128;
                        if (branch % 2 == 0) {
                            char original = source[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                Map methods = ReflectionCache.methods;
                                // Both branches read and fill the same cache key, so whichever
                                // branch runs first stores the Method and later calls reuse it.
                                Object method = methods.get(-1673136124);
                                if (method == null) {
                                    char classKey = (char) (7846 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 47)).getMethod("", int.class);
                                    methods.put(-1673136124, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                            position >>= 0;
                        } else {
                            char original = source[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1673136124);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 7846), KeyEvent.getDeadChar(0, 0) + 39,
                                            47 - TextUtils.indexOf("", ""))).getMethod("", int.class);
                                    methods.put(-1673136124, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                            position++;
                        }
                    }
                    // The slice below is taken from the mapped table, not from the raw one.
                    source = mapped;
                }
                char[] result = new char[length];
                // The start plus the length must lie within the table, or arraycopy throws; for
                // example, start 4 and length 3 copy entries 4, 5 and 6.
                System.arraycopy(source, start, result, 0, length);
                if (maskBytes != null) {
                    // Each character is chained with the previously decoded one.
                    char[] chained = new char[length];
                    // The loop reads its position only from cursor, which is also passed to the
                    // reflective advance call below, so only that call moves the loop forward.
                    cursor.index = 0;
                    // The first character is chained with '\0', because nothing has been decoded
                    // before it.
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            result = chained;
                            break;
                        }
                        int maskStep = flowCounter + 33;
                        flowMirror = maskStep % 128;
                        int maskParity = maskStep % 2;
                        // A mask byte of 1 picks the method cached under 932019198, and any other
                        // value picks the one under -1154339869; both take the current character
                        // and the previous decoded one, so the mask must be at least as long as
                        // the slice.
                        if (maskBytes[position] != 1) {
                            char current = result[position];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1154339869);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 971, 33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    // The method name comes from decodeName with this first byte
                                    // and a length of 0, so it is a single character.
                                    byte first = (byte) (nameKeyOffset | 0x11);
                                    byte index = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(first, index, (byte) index, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(-1154339869, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            chained[position] = mappedChar;
                        } else {
                            char current = result[position];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(932019198);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int classId = Color.green(0) + 732;
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classId,
                                            45 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                                    byte first = (byte) 3;
                                    byte index = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeName(first, index, (byte) index, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(932019198, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            chained[position] = mappedChar;
                        }
                        // Feeding the decoded character forward makes each output depend on every
                        // earlier one in the slice.
                        previous = chained[cursor.index];
                        try {
                            // The cursor is passed as both arguments to the method cached under
                            // 1388631767; nothing else in this loop changes cursor.index.
                            Object[] args = {cursor, cursor};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1388631767);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        2422 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 33);
                                byte first = (byte) 0;
                                byte index = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, index, (byte) index, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1388631767, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // The slice rotates left by the rotation, which must not exceed the length: for
                // length 5 and rotation 2, "abcde" gives split 3, so "ab" moves to the end and
                // "cde" to the front, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // This pass mirrors the slice, so "cdeab" becomes "baedc".
                if (reverse) {
                    int reverseStep = flowCounter + 37;
                    flowMirror = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                // Each character drops by params[2], the same value as shift; for example, with a
                // shift of 3, code 100 becomes 97.
                if (shift > 0) {
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                        cursor.index = position;
                        int shiftStep = flowMirror + 39;
                        flowCounter = shiftStep % 128;
                        int shiftParity = shiftStep % 2;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so its cause is thrown when present, and otherwise the
            // caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The generic rethrow lets checked throwables pass up without being declared.
            throw rethrow(thrown);
        }
    }

    static {
        // The name key has to be set before any decode call, since decodeName reads it during the
        // first method lookups.
        nameKeyOffset = 0;
        initNameKey();
        // The counters are reset before decoding because their parity decides which branch decode
        // takes.
        flowCounter = 0;
        flowMirror = 1;
        initMirror = 0;
        initCounter = 1;
        // The table has to be filled before decode reads it.
        initTable();
        int[] params1 = {};
        Object[] out1 = new Object[1];
        decode(true, params1, "", out1);
        // Charset.forName throws for an illegal or unsupported name, which would make class
        // initialization fail; the returned Charset is not stored here.
        Charset.forName(((String) out1[0]).intern());
        int[] params2 = {};
        Object[] out2 = new Object[1];
        decode(true, params2, "", out2);
        Charset.forName(((String) out2[0]).intern());
        int[] params3 = {};
        Object[] out3 = new Object[1];
        decode(false, params3, "", out3);
        Charset.forName(((String) out3[0]).intern());
        int[] params4 = {};
        Object[] out4 = new Object[1];
        decode(true, params4, "", out4);
        Charset.forName(((String) out4[0]).intern());
        int[] params5 = {};
        Object[] out5 = new Object[1];
        decode(false, params5, "", out5);
        Charset.forName(((String) out5[0]).intern());
        int[] params6 = {};
        Object[] out6 = new Object[1];
        decode(true, params6, "", out6);
        // Only this sixth decoded name becomes the public constant.
        charset = Charset.forName(((String) out6[0]).intern());
        int next = initCounter + 85;
        initMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes a method name from the name key into out[0].
    private static void decodeName(short first, int index, int length, Object[] out) {
        // The output has 2 * length + 1 bytes; the first byte is 122 minus first, and each later
        // byte adds the next key delta starting at 4 - 3 * index. For first 5, index 0 and length
        // 1, the bytes are 117, then 117 + key[4], then that plus key[5].
        int value = 122 - first;
        int offset = 4 - index * 3;
        byte[] key = nameKey;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (key == null) {
            value = offset + last;
            offset++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor with 0 turns each byte into the char (b &
                // 0xff), so the name uses only codes 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = key[offset];
            offset++;
            value += delta;
        }
    }

    /**
     * Has to run before decodeName is used, since the static initializer's decode calls read the
     * key and the offset it sets.
     */
    public static void initNameKey() {
        nameKey = new byte[]{};
        nameKeyOffset = 38;
    }

    public static void initTable() {
        table = new char[]{};
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable escape as if it were unchecked;
     * the declared RuntimeException return exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
