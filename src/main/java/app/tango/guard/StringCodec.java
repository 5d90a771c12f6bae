package app.tango.guard;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

/**
 * Converts between strings and byte arrays at one character per byte, and during class
 * initialization reads one system property inside AccessController.doPrivileged. The property name
 * comes from an inner decode routine that maps each input unit through a character table and a
 * shift value. Both are prepared by static methods that are located through reflection on classes
 * from ReflectionCache and are cached in its methodCache under fixed integer keys. Static step
 * counters are advanced on most calls, and their parity chooses between loop branches. Any
 * Exception from the property lookup is caught, so initialization still completes.
 */
public final class StringCodec {
    /**
     * flowState and flowCounter are shared step counters: methods set one from the other plus a
     * constant, modulo 128, so both stay in 0..127 while they start non-negative.
     */
    private static int flowState;
    private static char[] keyChars;
    private static int flowCounter;

    /**
     * Narrows each char to its low 8 bits through the byte cast, so a char above 0xFF loses its
     * high bits; for example 'A' (0x41) becomes 65, and so does U+0141. The array has the input's
     * length, and a null str fails with NullPointerException at str.length().
     */
    public static byte[] toBytes(String str) {
        int i = flowState + 5;
        flowCounter = i % 128;
        int parity = i % 2;
        int length = str.length();
        byte[] bytes = new byte[length];
        int index = 0;
        // roll depends only on flowState, which this loop never changes, so every pass takes the
        // same branch.
        while ((index != length ? 0 : 1) == 0) {
            int roll = flowState + 71;
            flowCounter = roll % 128;
            if ((roll % 2 == 0 ? 96 : 8) != 96) {
                bytes[index] = (byte) str.charAt(index);
                index++;
                continue;
            }
            bytes[index] = (byte) str.charAt(index);
            index += 89;
        }
        return bytes;
    }

    /**
     * Produces a char array of the same length as bytes, filled by the loop below.
     */
    private static char[] toChars(byte[] bytes) {
        int i = flowState + 33;
        flowCounter = i % 128;
        int parity = i % 2;
        int length = bytes.length;
        char[] chars = new char[length];
        int index = 0;
        while ((index != length ? 3 : 11) == 3) {
            int state = flowState;
            int roll = state + 59;
            flowCounter = roll % 128;
            if ((roll % 2 == 0 ? 39 : 91) != 91) {
                chars[index] = (char) (bytes[index] & 0x119f);
                index += 16;
            } else {
                // Masking with 0xff keeps negative bytes from sign-extending: byte -1 becomes char
                // 255 rather than 0xFFFF, and byte 65 stays 65.
                chars[index] = (char) (bytes[index] & 0xff);
                index++;
            }
            // state is a local copy, so this step updates only flowCounter; flowState is written
            // once, after the loop.
            state += 75;
            flowCounter = state % 128;
            int check = state % 2;
        }
        int after = flowCounter + 91;
        flowState = after % 128;
        int afterParity = after % 2;
        return chars;
    }

    static {
        // flowCounter starts at 1 and keyChars is filled before the privileged lookup runs, while
        // flowState keeps its default 0.
        flowCounter = 1;
        initKeys();
        lookup: {
            try {
                // doPrivileged runs the anonymous action's run method on this thread and returns
                // its result; the inner class keeps its own counters and tables, which its static
                // block sets before run first executes.
                String property = (String) AccessController.doPrivileged(new PrivilegedAction() {
                    private static byte[] nameTable = null;
                    private static int nameSeed = 0;
                    private static int decodeState;
                    private static int decodeCounter;
                    private static int runState;
                    private static int runCounter;
                    private static char[] alphabet;
                    private static int alphabetShift;
                    private static boolean decodeChars;
                    private static boolean decodeBytes;

                    static {
                        // initTables must come first, because decodeName reads nameTable and a
                        // null table starts from a different value there. With both decode flags
                        // set to true below, decode takes its byte-input path.
                        initTables();
                        decodeState = 0;
                        decodeCounter = 1;
                        runState = 0;
                        runCounter = 1;
                        alphabet = new char[]{};
                        alphabetShift = -608315959;
                        decodeChars = true;
                        decodeBytes = true;
                    }

                    // Reads a system property whose name is decoded at runtime.
                    private static String readProperty() throws Throwable {
                        // The two branches differ only in how offset is computed; both decode into
                        // a one-element result array and pass the decoded name, interned, to
                        // System.getProperty.
                        int i = runState + 75;
                        runCounter = i % 128;
                        Object name;
                        if ((i % 2 == 0 ? 21 : 39) != 39) {
                            int offset = 21 / TextUtils.lastIndexOf("", 'y', 1, 0);
                            Object[] result = new Object[1];
                            decode(null, null,
                                    "",
                                    offset, result);
                            name = result[0];
                        } else {
                            int offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                            Object[] result = new Object[1];
                            decode(null, null,
                                    "",
                                    offset, result);
                            name = result[0];
                        }
                        // A decoded name that is null or empty makes System.getProperty throw, and
                        // run passes that exception on through rethrow.
                        return System.getProperty(((String) name).intern());
                    }

                    // Decodes an encoded string with the help of reflectively loaded methods.
                    private static void decode(String charInput, int[] intInput, String byteInput, int offset,
                            Object[] result) throws Throwable {
                        // When byteInput is non-null, rawBytes is replaced by its ISO-8859-1
                        // encoding, one byte per char; when it is null, the cast below yields a
                        // null array.
                        Object rawBytes = byteInput;
                        int step = decodeState + 53;
                        int state = step % 128;
                        decodeCounter = state;
                        int parity = step % 2;
                        if ((byteInput != null ? 83 : 1) == 83) {
                            state += 105;
                            decodeState = state % 128;
                            if ((state % 2 != 0 ? 10 : 35) == 10) {
                                byteInput.getBytes("ISO-8859-1");
                                throw null;
                            }
                            rawBytes = byteInput.getBytes("ISO-8859-1");
                        }
                        byte[] bytes = (byte[]) rawBytes;
                        // A null charInput leaves chars null, which matters only on the char path;
                        // a non-null one is copied into a new char array.
                        char[] chars = (char[]) ((charInput != null ? 0 : 1) != 0 ? charInput : charInput.toCharArray());
                        // The cursor's position and limit drive the char and byte loops, and the
                        // same cursor is passed to a reflectively invoked method after each output
                        // char.
                        DecodeCursor cursor = new DecodeCursor();
                        char[] table = alphabet;
                        Throwable failure;
                        decoding: {
                            // When alphabet is non-null, each table char is passed as an int to a
                            // static int-to-char method, and the results fill a fresh copy that
                            // then replaces table; alphabet itself is left unchanged. Any failure
                            // jumps straight to the rethrow at the end.
                            if (table != null) {
                                int base = decodeState;
                                int next = base + 29;
                                decodeCounter = next % 128;
                                int length;
                                char[] copy;
                                int index;
                                if ((next % 2 == 0 ? 94 : 31) != 31) {
                                    length = table.length;
                                    copy = new char[length];
                                    index = 1;
                                } else {
                                    length = table.length;
                                    copy = new char[length];
                                    index = 0;
                                }
                                base += 51;
                                decodeCounter = base % 128;
                                int check = base % 2;
                                while (index < length) {
                                    int roll = decodeCounter + 27;
                                    decodeState = roll % 128;
                                    if ((roll % 2 != 0 ? 0 : 1) != 1) {
                                        char c = table[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) c};
                                            Map cache = ReflectionCache.methodCache;
                                            // The Method is looked up only on a cache miss under
                                            // key -1287805359 and stored in the shared
                                            // ReflectionCache.methodCache; later calls skip
                                            // loadClass, decodeName and getMethod.
                                            Object method = cache.get(-1287805359);
                                            if (method == null) {
                                                // The loadClass arguments are built from platform
                                                // calls on fixed inputs; the two loop branches
                                                // compute them through different calls but use the
                                                // same cache key.
                                                char seed = (char) (android.os.Process.myTid() >> 22);
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                Class owner = (Class) ReflectionCache.loadClass(seed,
                                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                        + 556,
                                                        (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1) + 27);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] nameOut = new Object[1];
                                                decodeName(first, second, (byte) second, nameOut);
                                                method = owner.getMethod((String) nameOut[0], int.class);
                                                cache.put(-1287805359, method);
                                            }
                                            // invoke with a null receiver calls the method
                                            // statically; unboxing the Character means a null
                                            // return throws NullPointerException, which the catch
                                            // below turns into the failure.
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            // break decoding skips all remaining work and lands on
                                            // the cause-unwrapping rethrow after the labelled
                                            // block.
                                            break decoding;
                                        }
                                        copy[index] = charValue;
                                        index >>= 1;
                                        continue;
                                    }
                                    char c = table[index];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Map cache = ReflectionCache.methodCache;
                                        Object method = cache.get(-1287805359);
                                        if (method == null) {
                                            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class owner = (Class) ReflectionCache.loadClass(seed,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 555,
                                                    ExpandableListView.getPackedPositionGroup(0L) + 27);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, second, (byte) second, nameOut);
                                            method = owner.getMethod((String) nameOut[0], int.class);
                                            cache.put(-1287805359, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decoding;
                                    }
                                    copy[index] = charValue;
                                    index++;
                                }
                                table = copy;
                            }
                            // shift becomes intValue through another cached static int-to-int
                            // method under key -670409166; every output path subtracts or combines
                            // intValue with the table entry it reads.
                            int shift = alphabetShift;
                            int intValue;
                            try {
                                Object[] args = {shift};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-670409166);
                                if (method == null) {
                                    char seed = (char) (22559 - View.resolveSize(0, 0));
                                    int classIndex = TextUtils.indexOf("", '0', 0) + 1537;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(seed, classIndex,
                                            45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(-670409166, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            // decodeBytes selects the byte path below; otherwise decodeChars
                            // chooses between the char path and the int path. Each path reads its
                            // input from the last element backward, so output position pos takes
                            // input index limit - 1 - pos: with limit 3, pos 0 reads index 2 and
                            // pos 2 reads index 0.
                            if (!decodeBytes) {
                                if (decodeChars) {
                                    // limit is fixed to the input length before the loop, and the
                                    // body only reads position, so this loop advances solely
                                    // through the cursor method invoked after each character.
                                    char[] out = new char[cursor.limit = chars.length];
                                    cursor.position = 0;
                                    while (true) {
                                        int pos = cursor.position;
                                        int end = cursor.limit;
                                        if (pos >= end) {
                                            result[0] = new String(out);
                                            return;
                                        }
                                        end--;
                                        // Example: with offset 5 and intValue 2, an input char 8
                                        // selects table[3], and the output is table[3] - 2,
                                        // wrapped to 16 bits by the char cast.
                                        out[pos] = (char) (table[chars[end - pos] - offset] - intValue);
                                        try {
                                            Object[] args = {cursor, cursor};
                                            Map cache = ReflectionCache.methodCache;
                                            Object method = cache.get(744559147);
                                            if (method == null) {
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                char seed = (char) (complexToFloat > 0.0F ? 1
                                                        : complexToFloat == 0.0F ? 0 : -1);
                                                int classIndex = 393 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                float length = PointF.length(0.0F, 0.0F);
                                                Class owner = (Class) ReflectionCache.loadClass(seed, classIndex,
                                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30);
                                                byte first = (byte) 0;
                                                byte count = (byte) nameTable.length;
                                                Object[] nameOut = new Object[1];
                                                decodeName(first, (byte) first, count, nameOut);
                                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                                cache.put(744559147, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break decoding;
                                        }
                                    }
                                }
                                // Reached only when both flags are false, so intInput must be
                                // non-null here; unlike the other paths, pos is advanced locally
                                // and written back to the cursor on each pass.
                                int pos = 0;
                                char[] out = new char[cursor.limit = intInput.length];
                                while (true) {
                                    cursor.position = pos;
                                    pos = cursor.position;
                                    int end = cursor.limit;
                                    if (pos >= end) {
                                        break;
                                    }
                                    end--;
                                    // The table index is the input value minus offset, so a value
                                    // below offset, or at or beyond offset plus the table length,
                                    // throws ArrayIndexOutOfBoundsException; this line is outside
                                    // any try, so that exception leaves decode directly.
                                    out[pos] = (char) (table[intInput[end - pos] - offset] - intValue);
                                    pos++;
                                }
                                result[0] = new String(out);
                                return;
                            }
                            // Byte path, taken while decodeBytes keeps the true value the static
                            // block gives it; the output has one char per input byte.
                            char[] out = new char[cursor.limit = bytes.length];
                            cursor.position = 0;
                            while (true) {
                                int pos = cursor.position;
                                int end = cursor.limit;
                                if ((pos < end ? 76 : 3) == 3) {
                                    result[0] = new String(out);
                                    return;
                                }
                                int roll = decodeCounter + 25;
                                decodeState = roll % 128;
                                if (roll % 2 != 0) {
                                    out[pos] = (char) (table[bytes[(end >>> 0) - pos] >> offset] * intValue);
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Map cache = ReflectionCache.methodCache;
                                        Object method = cache.get(744559147);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                    >> 16), 393 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    30 - TextUtils.getCapsMode("", 0, 0));
                                            byte first = (byte) 0;
                                            byte count = (byte) nameTable.length;
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, (byte) first, count, nameOut);
                                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                            cache.put(744559147, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        // This break leaves only the while loop, but control then
                                        // falls out of the labelled block into the same rethrow as
                                        // break decoding.
                                        break;
                                    }
                                } else {
                                    end--;
                                    // This branch adds offset to the byte instead of subtracting
                                    // it, and bytes are signed, so a byte of -3 with offset 5
                                    // selects table[2].
                                    out[pos] = (char) (table[bytes[end - pos] + offset] - intValue);
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Map cache = ReflectionCache.methodCache;
                                        Object method = cache.get(744559147);
                                        if (method == null) {
                                            float length = PointF.length(0.0F, 0.0F);
                                            Class owner = (Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1
                                                    : length == 0.0F ? 0 : -1), 393 - KeyEvent.getDeadChar(0, 0),
                                                    78 - AndroidCharacter.getMirror('0'));
                                            byte first = (byte) 0;
                                            byte count = (byte) nameTable.length;
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, (byte) first, count, nameOut);
                                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                            cache.put(744559147, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                }
                            }
                        }
                        // Method.invoke wraps an exception thrown by the called method in
                        // InvocationTargetException, so the cause is rethrown when present;
                        // otherwise the caught throwable itself is thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }

                    // Builds a method name from the name table.
                    private static void decodeName(byte lengthSeed, int indexSeed, short valueSeed, Object[] out) {
                        // The output length is 1 - 4 * lengthSeed, the table read starts at index
                        // 4 - 2 * indexSeed, and the first byte is valueSeed + 112; each later
                        // byte is the previous one minus the next table entry. Every call here
                        // passes 0 as lengthSeed, so the length is 1 and the loop writes one byte
                        // and returns before reading the table.
                        int length = 1 - lengthSeed * 4;
                        int index = 4 - indexSeed * 2;
                        byte[] table = nameTable;
                        int value = valueSeed + 112;
                        byte[] buffer = new byte[length];
                        int last = length - 1;
                        int position;
                        if (table == null) {
                            int start = index;
                            position = 0;
                            index++;
                            // With a null table, the first byte becomes last - start instead of
                            // valueSeed + 112.
                            value = last + -start;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            buffer[position] = (byte) value;
                            if (position == last) {
                                // With hibyte 0, the String(byte[], int) constructor gives each
                                // byte the char of its unsigned value, so bytes map into
                                // U+0000..U+00FF.
                                out[0] = new String(buffer, 0);
                                return;
                            }
                            byte delta = table[index];
                            position++;
                            index++;
                            value += -delta;
                        }
                    }

                    public static void initTables() {
                        nameTable = new byte[]{};
                        nameSeed = 163;
                    }

                    // Lets a checked throwable leave run() unchanged.
                    @SuppressWarnings("unchecked")
                    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
                        // Generic casts are erased at runtime, so the throwable leaves unchanged
                        // even when it is checked; the RuntimeException return type lets callers
                        // write throw rethrow(t).
                        throw (E) t;
                    }

                    @Override
                    public final Object run() {
                        // The runner's counters are stepped before the read and again after it;
                        // when readProperty throws, the exception leaves through rethrow before
                        // the second step.
                        int i = runState + 91;
                        runCounter = i % 128;
                        int parity = i % 2;
                        String value;
                        try {
                            value = readProperty();
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                        int next = runState + 93;
                        runCounter = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) == 0) {
                            throw null;
                        }
                        return value;
                    }
                });
            } catch (Exception e) {
                // Catching Exception lets class initialization finish when the lookup fails,
                // skipping only the counter step below; an Error thrown from run is not caught and
                // would surface as ExceptionInInitializerError.
                break lookup;
            }
            // Reached only after a successful lookup; with flowState still at its default 0,
            // flowCounter becomes 39.
            int i = flowState + 39;
            flowCounter = i % 128;
            int parity = i % 2;
        }
    }

    /**
     * Called by the static initializer before the lookup; because it is public, any later call
     * replaces keyChars again.
     */
    public static void initKeys() {
        keyChars = new char[]{};
    }

    public static String bytesToString(byte[] bytes) {
        // toChars maps each byte to a char in 0..255 without consulting the platform charset, so
        // the string has exactly one char per byte.
        String str = new String(toChars(bytes));
        int i = flowCounter + 3;
        flowState = i % 128;
        if ((i % 2 != 0 ? 62 : 84) != 84) {
            int trap = 82 / 0;
        }
        return str;
    }
}
