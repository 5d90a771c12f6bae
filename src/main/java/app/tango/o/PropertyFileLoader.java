/*
 * Builds a PropertySet for each instance from a text file whose path, line separator and
 * recognised key names are all produced at run time by decodeString. Each line is split once on
 * the separator, and a trimmed key that matches one of four names has its trimmed value sent to
 * PropertySet.dispatch. Two of the keys use one pair of selector numbers and the other two use a
 * second pair. decodeString and decodeBytes look up helper methods through ReflectionCache and
 * keep them in its shared map. Several static counters are updated modulo 128 along the way, and
 * only their parity picks a branch.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Decoding tables and counters are static state shared by every instance; listenerHolder is the
 * only per-instance field.
 */
public final class PropertyFileLoader {
    /**
     * Byte deltas that decodeBytes adds up to build method names; set by initKeyBytes from the
     * static initializer.
     */
    private static byte[] keyBytes;
    /**
     * Set alongside keyBytes, but decodeBytes declares a local offset that shadows this field.
     */
    private static int offset;
    /**
     * sequenceA and sequenceB feed each other in decodeString and stay in 0 to 127 through the
     * modulo updates; only their parity selects a branch.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * The same kind of counters for createListener and getListenerHolder; the parity of indexA +
     * 93 picks which padding is used for the separator.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Lookup table for decodeString; each entry is first mapped through a reflective int-to-char
     * method before any output char is read from it.
     */
    private static char[] charTable;
    /**
     * Passed to a reflective int method whose result is the shift applied to every decoded char.
     */
    private static int seedValue;
    /**
     * decodeMode and forwardMode pick one of decodeString's three output loops: forwardMode reads
     * the key bytes, otherwise decodeMode reads cipherText and its absence reads indices.
     */
    private static boolean decodeMode;
    private static boolean forwardMode;
    /**
     * Built once by the instance initializer and returned unchanged by getListenerHolder.
     */
    private final PropertySet listenerHolder;

    static {
        // Runs before any instance exists, so keyBytes is set before decodeString can reach
        // decodeBytes.
        initKeyBytes();
        sequenceA = 0;
        sequenceB = 1;
        indexA = 0;
        indexB = 1;
        charTable = new char[]{};
        seedValue = -608315912;
        decodeMode = true;
        forwardMode = true;
    }

    {
        // Runs on every construction, so each new instance rereads the file and builds a fresh
        // PropertySet.
        listenerHolder = createListener();
    }

    // Reads "key<separator>value" lines from a file and passes known keys on to a PropertySet.
    private static PropertySet createListener() {
        PropertySet listener = new PropertySet();
        try {
            Object[] pathHolder = new Object[1];
            // decodeString returns its result through the one-element holder array, so the path is
            // read from pathHolder[0].
            decodeString(null, null, "", 127 - ExpandableListView.getPackedPositionType(0L), pathHolder);
            String path = ((String) pathHolder[0]).intern();
            // try-with-resources closes the reader on every exit; a missing file throws
            // FileNotFoundException, which is an IOException and is handled by the catch below.
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                String line = reader.readLine();
                while (line != null) {
                    int counter = indexA + 93;
                    indexB = counter % 128;
                    Object[] separatorHolder = new Object[1];
                    // Both branches decode the separator and differ only in padding, which comes
                    // from comparing the thread CPU time with -1; the parity of counter chooses
                    // between them.
                    if (counter % 2 == 0) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        decodeString(null, null, "",
                                86 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), separatorHolder);
                    } else {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        decodeString(null, null, "",
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126, separatorHolder);
                    }
                    // With a limit of 2 the split happens only at the first separator, so a value
                    // that contains the separator stays whole; a line without one gives a single
                    // part and is skipped.
                    String[] parts = line.split(((String) separatorHolder[0]).intern(), 2);
                    if (parts.length > 1) {
                        String key = parts[0].trim();
                        String value = parts[1].trim();
                        // index stays -1 for any key that is not recognised, so neither dispatch
                        // below runs.
                        int index = -1;
                        Object[] keyHolder = new Object[1];
                        // The hash code narrows the candidates and the equals check against the
                        // decoded name confirms the match, so a different key with a colliding
                        // hash is still rejected.
                        switch (key.hashCode()) {
                            case -1509145992:
                                decodeString(null, null, "", 127 - TextUtils.indexOf("", "", 0), keyHolder);
                                if (key.equals(((String) keyHolder[0]).intern())) {
                                    int next = indexB + 125;
                                    indexA = next % 128;
                                    // Parity chooses 0 or 1 here, but both values lead to the same
                                    // dispatch below.
                                    index = next % 2 != 0 ? 0 : 1;
                                }
                                break;
                            case -1085970574:
                                decodeString(null, null, "", 126 - TextUtils.lastIndexOf("", '0', 0, 0), keyHolder);
                                if (key.equals(((String) keyHolder[0]).intern())) {
                                    int next = indexB + 23;
                                    indexA = next % 128;
                                    index = 0;
                                }
                                break;
                            case 1256489867:
                                decodeString(null, null, "", View.resolveSize(0, 0) + 127, keyHolder);
                                if (key.equals(((String) keyHolder[0]).intern())) {
                                    index = 3;
                                }
                                break;
                            case 2046689570:
                                decodeString(null, null, "", TextUtils.lastIndexOf("", '0') + 128, keyHolder);
                                if (key.equals(((String) keyHolder[0]).intern())) {
                                    index = 2;
                                }
                                break;
                            default:
                                break;
                        }
                        // Keys mapped to 0 or 1 share one selector pair and keys mapped to 2 or 3
                        // share the other. The listener's identity hash is the last argument. A
                        // key that appears on several lines is dispatched once per line, in file
                        // order.
                        if (index == 0 || index == 1) {
                            PropertySet.dispatch(new Object[]{listener, value}, -2070830201, 2070830201,
                                    System.identityHashCode(listener));
                            int next = indexB + 55;
                            indexA = next % 128;
                        } else if (index == 2 || index == 3) {
                            PropertySet.dispatch(new Object[]{listener, value}, 966735569, -966735567,
                                    System.identityHashCode(listener));
                        }
                    }
                    line = reader.readLine();
                }
            }
        } catch (IOException e) {
            // On a read failure the error is reported as a decoded prefix followed by the
            // exception message; values already dispatched stay applied.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] prefixHolder = new Object[1];
            decodeString(null, null, "",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126, prefixHolder);
            ErrorReporting.reporter.accept(((String) prefixHolder[0]).intern() + e.getMessage());
        }
        return listener;
    }

    // Decodes an obfuscated string; the result is stored in outputHolder[0].
    private static void decodeString(String cipherText,
                                     int[] indices,
                                     String key,
                                     int padding,
                                     Object[] outputHolder) {
        try {
            int counter = sequenceB + 99;
            sequenceA = counter % 128;
            // keyData and chars stay null when their argument is null, so the loop that reads one
            // of them needs that argument to be non-null.
            byte[] keyData = key != null ? key.getBytes("") : null;
            char[] chars = cipherText != null ? cipherText.toCharArray() : null;
            // state holds the loop position and bound; the forward and cipherText loops never
            // advance state.index themselves, because the reflective two-argument call does it.
            DecodeState state = new DecodeState();
            char[] charArray = charTable;
            Throwable error;
            decode:
            {
                // First pass: every char of charTable is replaced by the result of a cached
                // single-int method, and the new array is the table used by all lookups below.
                if (charArray != null) {
                    int length = charArray.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = charArray[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methods;
                            // Methods are cached in ReflectionCache.methods under fixed integer
                            // keys, so the class load and name lookup happen only on the first use
                            // of each key.
                            Object method = cache.get(-1287805359);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((char) (1
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        TextUtils.getOffsetBefore("", 0) + 556, Color.rgb(0, 0, 0) + 16777243);
                                byte zero = (byte) 0;
                                byte keyLength = (byte) keyBytes.length;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, keyLength, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                cache.put(-1287805359, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decoded[i] = charValue;
                    }
                    int next = sequenceA + 69;
                    sequenceB = next % 128;
                    charArray = decoded;
                }
                // The shift is computed once from seedValue. It is then subtracted from every
                // output char, or used as the divisor in one branch.
                int shift;
                try {
                    Object[] args = {seedValue};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-670409166);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 22559), 1536 - View.MeasureSpec.getSize(0), TextUtils.getTrimmedLength("") + 44);
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 3), nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class);
                        cache.put(-670409166, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                // Forward loop: position i reads keyData from the far end, at length - 1 - i, adds
                // padding and takes that table entry minus shift. With length 4, i = 0 reads
                // keyData[3] and i = 3 reads keyData[0].
                if (forwardMode) {
                    int next = sequenceB + 101;
                    sequenceA = next % 128;
                    char[] result;
                    // The parity of next sets a start index of 0 or 1; with 1, result[0] keeps its
                    // default zero char.
                    if (next % 2 == 0) {
                        result = new char[state.length = keyData.length];
                        state.index = 0;
                    } else {
                        result = new char[state.length = keyData.length];
                        state.index = 1;
                    }
                    // The loop has no increment of its own; it ends only after the reflective call
                    // moves state.index up to state.length, and then it returns the built string.
                    while (true) {
                        int index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            outputHolder[0] = new String(result);
                            return;
                        }
                        int step = sequenceA + 19;
                        sequenceB = step % 128;
                        length--;
                        result[index] = (char) (charArray[keyData[length - index] + padding] - shift);
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(744559147);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (-1
                                                - android.os.Process.getGidForName("")),
                                        ExpandableListView.getPackedPositionType(0L) + 393,
                                        30 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, zero, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(744559147, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                // Indices loop: reads indices from the far end and subtracts padding instead of
                // adding it; unlike the other loops it advances its own index.
                if (!decodeMode) {
                    char[] result = new char[state.length = indices.length];
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        int length = state.length;
                        if (index >= length) {
                            break;
                        }
                        length--;
                        result[index] = (char) (charArray[indices[length - index] - padding] - shift);
                        index++;
                    }
                    outputHolder[0] = new String(result);
                    return;
                }
                // cipherText loop: for each character the parity of next chooses either a division
                // step or a reversed-read subtraction step like the indices loop.
                char[] result = new char[state.length = chars.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int length = state.length;
                    if (index >= length) {
                        outputHolder[0] = new String(result);
                        return;
                    }
                    int next = sequenceB + 111;
                    sequenceA = next % 128;
                    if (next % 2 != 0) {
                        result[index] = (char) (charArray[chars[length / 1 / index] + padding] / shift);
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(744559147);
                            if (method == null) {
                                char c = (char) (-1 - MotionEvent.axisFromString(""));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(c,
                                        393 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 30);
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, zero, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(744559147, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    } else {
                        length--;
                        result[index] = (char) (charArray[chars[length - index] - padding] - shift);
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(744559147);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        393 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 31);
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, zero, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(744559147, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
            }
            // Reflective failures arrive wrapped, so the cause is thrown when there is one;
            // otherwise the stored throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front lets the compiler treat this line as the
            // end of the method.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes; the result is stored in outputHolder[0].
    private static void decodeBytes(int idx, short lenShift, byte shift, Object[] outputHolder) {
        int shiftVal = 116 - shift;
        int size = 1 - idx * 3;
        // This local shadows the static offset field, which is therefore not read here.
        int offset = 4 - lenShift * 3;
        byte[] source = keyBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        // With no source array the first byte also has offset added, and the read position moves
        // on by one.
        if (source == null) {
            pos = 0;
            int next = offset;
            next++;
            shiftVal = offset + shiftVal;
            offset = next;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) shiftVal;
            if (pos == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high eight bits
                // are zero.
                outputHolder[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = source[offset];
            offset++;
            shiftVal += delta;
        }
    }

    /**
     * Public and static, so calling it again resets keyBytes and offset for every user of this
     * class.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        offset = 32;
    }

    /**
     * Returns the PropertySet built when this instance was created; the counter updates do not
     * affect the result.
     */
    public final PropertySet getListenerHolder() {
        int current = indexB;
        int counter = current + 115;
        indexA = counter % 128;
        PropertySet listener = listenerHolder;
        int nextCounter = current + 95;
        indexA = nextCounter % 128;
        return listener;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and callers need no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
