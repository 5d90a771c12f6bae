/*
 * Reports the battery charge level and whether the battery is charging. The constructor looks up
 * the BatteryManager service and reads the current battery broadcast once, and getState reads
 * both. The service name, the intent action and the status extra key are not literals: decodeInts
 * builds them at run time by running a block cipher over packed ints. The cipher calls helper
 * methods found by reflection and caches them in ReflectionCache.methods, and buildString supplies
 * those helper method names.
 */
package app.tango.o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.lang.reflect.Method;
import java.util.Map;

public final class DeviceInfo  {

    /**
     * Byte-delta table read by buildString; the static initializer sets it before any decoding can
     * run.
     */
    private static byte[] nameBytes = null;
    /**
     * Key material that decodeInts reads twice: once to size the key set and once as the source of
     * the round keys.
     */
    private static int[] keyTable;

    static {
        // initNameBytes runs on class load, so nameBytes is in place before any constructor or
        // static lookup reaches buildString.
        initNameBytes();
        keyTable = new int[]{};
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    private final BatteryManager batteryManager;
    private final Intent batteryIntent;

    public DeviceInfo(Context context) {
        // Both values are fixed here, so every later getState call reads this one intent snapshot
        // rather than newer broadcasts.
        batteryManager = get(context);
        batteryIntent = registerBatteryReceiver(context);
    }

    private BatteryManager get(Context context) {
        return (BatteryManager) context.getSystemService(getInfo());
    }

    private Intent registerBatteryReceiver(Context context) {
        // A null receiver registers nothing lasting; registerReceiver just returns the current
        // sticky broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(null, new IntentFilter(BatteryIntent()));
    }

    private BatteryState queryState() {
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Object[] out = new Object[1];
        decodeInts(new int[]{}, 6, out);
        // The status extra defaults to -1 when absent, which counts as not charging.
        int status = batteryIntent.getIntExtra(((String) out[0]).intern(), -1);
        // Only BATTERY_STATUS_CHARGING sets onWall; FULL, DISCHARGING or the -1 default all give
        // false.
        boolean onWall = status == BatteryManager.BATTERY_STATUS_CHARGING;
        return new BatteryState(level, onWall);
    }

    public final BatteryState getState() {
        return queryState();
    }

    /**
     * Decoded again on every call; interning lets repeated calls share one String instance.
     */
    private static String getInfo() {
        Object[] out = new Object[1];
        decodeInts(new int[]{}, 14, out);
        return ((String) out[0]).intern();
    }

    private static String BatteryIntent() {
        Object[] out = new Object[1];
        decodeInts(new int[]{}, 37, out);
        return ((String) out[0]).intern();
    }

    // Decrypts packed 32-bit blocks with a 16-round Feistel cipher whose
    // helper methods are resolved reflectively and cached by id.
    private static void decodeInts(int[] ints, int length, Object[] out) {
        // Any failure, including one from a reflective call, is rethrown unchecked through
        // sneakyThrow, so callers see the underlying exception without a wrapper.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] decoded = new char[ints.length * 2];
            int[] keys = keyTable;
            Throwable error;
            // The labeled block lets every reflective failure jump past the decoding straight to
            // the shared unwrap-and-rethrow code below.
            decode: {
                if (keys != null) {
                    int count = keys.length;
                    int[] transformed = new int[count];
                    for (int k = 0; k < count; k++) {
                        int value;
                        try {
                            // Each key goes through a reflectively loaded int-to-int method; the
                            // Method is looked up once and stored under a fixed id, so later calls
                            // skip getMethod.
                            Object[] args = {keys[k]};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1500317265);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((char) 51338, 1698, 34);
                                Object[] name = new Object[1];
                                buildString((short) 0, (short) 0, 3, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(1500317265, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                // The transformed key count sets how many entries of a second transformation of
                // keyTable are copied into roundKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int count = source.length;
                    int[] transformed = new int[count];
                    for (int k = 0; k < count; k++) {
                        int value;
                        try {
                            Object[] args = {source[k]};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1500317265);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((char) 51338, 1698, 34);
                                Object[] name = new Object[1];
                                buildString((short) 0, (short) 0, 3, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(1500317265, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Each pass reads ints[p] and ints[p+1] as one 64-bit block and writes four chars
                // to decoded, starting at position*2.
                while (state.position < ints.length) {
                    int p = state.position;
                    int first = ints[p];
                    // Splitting each int into two 16-bit chars and recombining them restores the
                    // same 32-bit halves; for example, 0x00010002 gives c0=1, c1=2 and
                    // left=0x00010002.
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    char c2 = block[2] = (char) (ints[p + 1] >> 16);
                    char c3 = block[3] = (char) ints[p + 1];
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    // The keys are reversed before the rounds and reversed back after the block,
                    // so the rounds use them in reverse order and roundKeys is restored for the
                    // next block.
                    CipherState.reverseKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs left with its key and mixes the result; the reflective
                        // helper then turns that into the new right half while the old right
                        // becomes left.
                        int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                        int value;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1744296457);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((char) 0, 2060, 45);
                                Object[] name = new Object[1];
                                buildString((short) 0, (short) 0, 7, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                methods.put(1744296457, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // After 16 rounds the halves are swapped and XORed with roundKeys[16] and
                    // roundKeys[17] as a final step.
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    // Each 32-bit half is split back into two chars in the same high-then-low
                    // order used when reading.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    CipherState.reverseKeys(roundKeys);
                    int position = state.position;
                    decoded[position * 2] = block[0];
                    decoded[position * 2 + 1] = block[1];
                    decoded[position * 2 + 2] = block[2];
                    decoded[position * 2 + 3] = block[3];
                    // The reflective call receives state; state.position is not changed anywhere
                    // else in this loop, so moving to the next block depends on that call.
                    try {
                        Object[] args = {state, state};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1214222210);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((char) 34321, 1655, 43);
                            Object[] name = new Object[1];
                            buildString((short) 0, (short) 0, 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-1214222210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                }
                // Only the first length chars are kept; for example, two blocks give 8 chars, and
                // length 6 drops the last 2.
                out[0] = new String(decoded, 0, length);
                return;
            }
            // Method.invoke wraps the helper's own exception in an InvocationTargetException, so
            // the cause is rethrown when one is present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective method name from nameBytes by accumulating byte deltas.
    private static void buildString(short count, short start, int seed, Object[] out) {
        // Builds count*3+1 bytes: the first is 114 - seed, and each later byte adds the next delta
        // from nameBytes, starting at index start*2+4. With count 0 it writes one byte and returns
        // before any table read.
        byte[] table = nameBytes;
        int value = 114 - seed;
        int size = count * 3 + 1;
        int index = start * 2 + 4;
        byte[] result = new byte[size];
        int pos = -1;
        int last = size - 1;
        // Without a table, the first byte comes from the index and size instead of the seed.
        if (table == null) {
            value = index + last;
            pos = -1;
            index++;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor makes each byte a char whose high
                // byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
