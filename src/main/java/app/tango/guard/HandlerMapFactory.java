/*
 * Builds a map object whose key is a decoded prefix followed by an encoding of the entry's UTF-8
 * key bytes. create derives several seed values from platform calls and passes them to
 * decodeString, which assembles characters from byteTable (or shortTable when byteTable is null)
 * into a one-slot result array. decodeString gets three helper methods through
 * ClassLookup.findClass and reflection, caching each Method in ClassLookup.methodCache under a
 * fixed integer key so later calls skip the lookup. decodeName builds those method names from
 * nameBytes, which the static initializer sets through initNameBytes before any decode can run.
 */
package app.tango.guard;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HandlerMapFactory {
    /**
     * Source for decodeName's later bytes; the three decodeName calls in decodeString all pass
     * count 0, so they never index into it.
     */
    private static byte[] nameBytes = null;
    private static int nameKey;
    /**
     * Read only on the path where byteTable is null, both for the length and for each character.
     */
    private static short[] shortTable;
    private static int branchCounter;
    private static int loopCounter;
    private static int resultCounter;
    private static int callCounter;
    private static int offsetKey;
    private static int shiftKey;
    private static int appendKey;
    /**
     * Non-null here, so decodeString takes the byte-table paths for the length and the characters.
     */
    private static byte[] byteTable;

    static {
        nameKey = 0;
        // initNameBytes also sets nameKey, so it overwrites the 0 assigned just above; nameKey
        // ends as 82.
        initNameBytes();
        branchCounter = 0;
        loopCounter = 1;
        resultCounter = 0;
        callCounter = 1;
        // These three keys are XORed with a long constant before use; casting that result to int
        // keeps only the low 32 bits, and casting further to byte or short keeps fewer still.
        offsetKey = -2027095919;
        shiftKey = -339806052;
        appendKey = 360468146;
        byteTable = new byte[]{96, 84};
    }

    /**
     * Encodes entry.key as UTF-8 and passes the bytes to ByteEncoder.encode, so a null key throws
     * NullPointerException from getBytes before any map is built.
     */
    public static com.welrorel.protection.model.createDefaultErrorHandlerMap<HandlerEntry> create(HandlerEntry entry) {
        StringBuilder builder = new StringBuilder();
        // Thread ids below 2^22 shift to 0, giving lengthSeed -104.
        int lengthSeed = -104 - (android.os.Process.myTid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Uses the sign of elapsedRealtime: a positive uptime gives 1 - 1 = 0, so the mask leaves
        // characters unchanged.
        byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        // Color.alpha(0) is 0, so appendSeed is 20793832; the same holds for Color.red(0) in
        // offset below.
        int appendSeed = 20793832 + Color.alpha(0);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns a positive value, so shift is 79 - 1 = 78.
        short shift = (short) (79 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int offset = -1821507690 - Color.red(0);
        Object[] result = new Object[1];
        // result acts as an out-parameter; decodeString writes the decoded string into result[0]
        // or throws.
        decodeString(lengthSeed, mask, appendSeed, shift, offset, result);
        String key = builder.append(((String) result[0]).intern())
                .append((String) ByteEncoder.encode(new Object[]{entry.key.getBytes(StandardCharsets.UTF_8)},
                338736344, -338736343, (int) System.currentTimeMillis())).toString();
        com.welrorel.protection.model.createDefaultErrorHandlerMap<HandlerEntry> map = new com.welrorel.protection.model.createDefaultErrorHandlerMap<>(key);
        // Updates the shared counters only; the returned map does not depend on them.
        int counter = callCounter + 29;
        resultCounter = counter % 128;
        int parity = counter % 2;
        return map;
    }

    // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively and cached.
    private static void decodeString(int lengthSeed, byte mask, int appendSeed, short shift, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int key = shiftKey;
            Throwable error;
            // Every reflective step sets error and breaks out of this block to the unwrapping code
            // below; only full success reaches the return inside it.
            decode: {
                int length;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    Map cache = ClassLookup.methodCache;
                    // The same cache key is used again in the index lookup below, so whichever of
                    // the two lookups runs first stores the Method for both.
                    Object method = cache.get(1936816912);
                    if (method == null) {
                        // getMaxKeyCode shifts to 0, giving 1912; with the 619 and 29 computed
                        // next, these match the arguments of the second lookup with this key.
                        char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 1912);
                        int classOffset = 619 - ExpandableListView.getPackedPositionGroup(0L);
                        float zero = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ClassLookup.findClass(classKey, classOffset,
                                29 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                        // nameKey 82 & 0xf is 2, so nameStep is 0 and decodeName gets count 0, a
                        // one-byte name.
                        byte nameSeed = (byte) (nameKey & 0xf);
                        byte nameStep = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameStep, (byte) nameStep, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(1936816912, method);
                    }
                    // A result of -1 sets marker 82 and therefore flag 1, which recomputes length
                    // from the tables; any other result is used as the length directly.
                    length = (Integer) ((Method) method).invoke(null, args);
                    marker = length == -1 ? 82 : 10;
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int flag;
                if (marker != 82) {
                    flag = 0;
                } else {
                    int first = branchCounter + 17;
                    int current = loopCounter = first % 128;
                    int firstParity = first % 2;
                    int second = current + 119;
                    branchCounter = second % 128;
                    int secondParity = second % 2;
                    flag = 1;
                }
                if (flag != 0) {
                    byte[] table = HandlerMapFactory.byteTable;
                    // Converts each table byte through a cached helper into a fresh array; only
                    // the local copy changes and the field keeps its raw bytes.
                    if ((table != null ? 0 : 1) != 1) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int counter = branchCounter + 89;
                            loopCounter = counter % 128;
                            int parity = counter % 2;
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ClassLookup.methodCache;
                                Object method = cache.get(-721454985);
                                if (method == null) {
                                    float zero = PointF.length(0.0F, 0.0F);
                                    float complexZero = TypedValue.complexToFloat(0);
                                    // Each Android call here returns 0 for these inputs, so the
                                    // arguments are 41523, 2190 and 32.
                                    Class owner = (Class) ClassLookup.findClass((char) (41523
                                            - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)),
                                            2190 - (complexZero > 0.0F ? 1 : complexZero == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", "") + 32);
                                    byte nameSeed = (byte) 1;
                                    byte nameStep = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameStep, (byte) nameStep, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-721454985, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // Indexes the raw field, not the converted copy, at the position returned
                        // by the cached two-int helper.
                        byte[] rawTable = HandlerMapFactory.byteTable;
                        int offsetValue = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = offset;
                            Map cache = ClassLookup.methodCache;
                            Object method = cache.get(1936816912);
                            if (method == null) {
                                Class owner = (Class) ClassLookup.findClass((char) (KeyEvent.keyCodeFromString("") + 1912),
                                        (android.os.Process.myPid() >> 22) + 619, MotionEvent.axisFromString("") + 30);
                                byte nameSeed = (byte) (nameKey & 0xf);
                                byte nameStep = (byte) (nameSeed - 2);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameStep, (byte) nameStep, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(1936816912, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Only the low byte of each XOR matters after the byte casts, so the
                        // length is a signed byte in -128..127.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x932caa59ebbef8fbL)
                                + (int) (shiftKey ^ 0x932caa59ebbef8fbL));
                    } else {
                        // With byteTable null the length comes from shortTable at offset plus the
                        // decoded offsetKey, without a helper call.
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0x932caa59ebbef8fbL)]
                                ^ 0x932caa59ebbef8fbL) + (int) (shiftKey ^ 0x932caa59ebbef8fbL));
                        int counter = loopCounter + 43;
                        branchCounter = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // A length of zero or less skips all appending, leaving out[0] as an empty string.
                if (length > 0) {
                    // Starting position for a backward walk; flag adds 1 when the length came from
                    // the tables.
                    state.position = offset + length - 2 + (int) (offsetKey ^ 0x932caa59ebbef8fbL) + (flag != 0 ? 1 : 0);
                    int appendValue = HandlerMapFactory.appendKey;
                    Object appended;
                    try {
                        // The helper gets the shared state, appendSeed, appendKey and the builder;
                        // its return value is cast to StringBuilder and receives state.current, so
                        // it must return a StringBuilder and set the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendValue;
                        args[1] = appendSeed;
                        args[0] = state;
                        Map cache = ClassLookup.methodCache;
                        Object method = cache.get(-250375555);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // A positive CPU time gives (char) (1 - 1) = 0; the other arguments
                            // are 2105 and 43.
                            Class owner = (Class) ClassLookup.findClass((char) ((cpuTime < 0L ? -1
                                    : cpuTime == 0L ? 0 : 1) - 1), 2105 - Color.blue(0),
                                    View.MeasureSpec.getSize(0) + 43);
                            byte nameSeed = (byte) 0;
                            byte nameStep = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameStep, (byte) nameStep, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(-250375555, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is a delta from previous, so previous must hold the
                    // last appended character before the loop.
                    state.previous = state.current;
                    byte[] table = HandlerMapFactory.byteTable;
                    // The decoded copy only decides useBytes; the character loop below reads the
                    // field byteTable directly.
                    if ((table != null ? 91 : 95) == 91) {
                        int counter = loopCounter + 33;
                        branchCounter = counter % 128;
                        byte[] decoded;
                        int tableLength;
                        if (counter % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        int index = 0;
                        while (index < tableLength) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x932caa59ebbef8fbL);
                            index++;
                            int step = branchCounter + 33;
                            loopCounter = step % 128;
                            int parity = step % 2;
                        }
                        table = decoded;
                    }
                    int useBytes = (table != null ? 78 : 38) != 38 ? 1 : 0;
                    // Starting at 1 makes the loop run length - 1 times, since the helper already
                    // produced one character.
                    state.count = 1;
                    while ((state.count < length ? 0 : 1) != 1) {
                        int counter = loopCounter + 71;
                        branchCounter = counter % 128;
                        int parity = counter % 2;
                        if ((useBytes != 0 ? 1 : 0) != 1) {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x932caa59ebbef8fbL);
                            // Example with mask 0 and shift 78: a table value v yields previous +
                            // (short) (v + 78); position is then decremented, so the table is read
                            // backwards.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        } else {
                            byte value = (byte) (int) (HandlerMapFactory.byteTable[state.position--]
                                    ^ 0x932caa59ebbef8fbL);
                            // Same delta step as the short path, but the sum is cast to byte, so
                            // each increment stays within -128..127.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective failures are unwrapped before being rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                // Method.invoke wraps the helper's own exception, so the cause is thrown when
                // present; otherwise the original error is thrown.
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; its declared RuntimeException only lets this line be written
            // as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first is 110 - seed and each later one subtracts the next
     * nameBytes entry, starting just after index 3 - 2 * step; with count 0 the size is 1 and it
     * returns after one byte.
     */
    private static void decodeName(int seed, byte step, int count, Object[] out) {
        byte[] data = nameBytes;
        int index = 3 - step * 2;
        int size = count * 4 + 1;
        int value = 110 - seed;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            // With no data the first byte is also lowered by index, for example by 3 when step is
            // 0.
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor sets each char to the byte value with a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value += -data[index];
            position = next;
        }
    }

    /**
     * Public, so calling it again replaces nameBytes with a new empty array and resets nameKey to
     * 82.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameKey = 82;
    }

    /**
     * The unchecked cast to T lets checked throwables escape methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
