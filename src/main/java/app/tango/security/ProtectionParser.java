/*
 * Turns a ProtectionPayload into a protection value made of a header part and a cookie part. build
 * decodes two strings with decodeString and passes the payload with each of them to
 * ProtectionPayload.dispatch. It wraps the two String results in lambdaprotection2 and
 * lambdaprotection3. decodeString runs a 16-round transform on pairs of chars, using the four
 * static key chars, and computes each half-round with a reflectively loaded helper. decodeBytes
 * supplies helper method names from the table that initKeys sets.
 */
package app.tango.security;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrorel.protection.model.lambdaprotection2;
import com.welrorel.protection.model.lambdaprotection3;
import com.welrorel.protection.model.protection;

import java.lang.reflect.Method;
import java.util.Map;

public final class ProtectionParser {
    private static byte[] encodedData = null;
    private static int keySeed = 0;
    private static int stateA;
    private static int stateB;
    private static int counter;
    private static int token;
    /**
     * The four key chars for decodeString: keyC and keyD feed the first half of each round, keyA
     * and keyB the second.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        initKeys();
        stateA = 0;
        stateB = 1;
        counter = 0;
        token = 1;
        keyA = '\u7f1f';
        keyB = '\ube16';
        keyC = '\u9a36';
        keyD = '\uf452';
    }

    /**
     * Any failure in decoding or dispatch propagates as an exception, and a non-String dispatch
     * result fails the cast.
     */
    public static protection build(ProtectionPayload loadResource) throws ProtectionException {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign term adds -1, 0 or 1 to 6, so the decoded length is 5, 6 or 7 depending on the
        // timeout's sign.
        int lenA = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
        Object[] args = new Object[2];
        args[0] = loadResource;
        Object[] decoded = new Object[1];
        decodeString("", lenA, decoded);
        args[1] = ((String) decoded[0]).intern();
        String headers = (String) ProtectionPayload.dispatch(args, -1246424168, 1246424171, System.identityHashCode(loadResource));

        lambdaprotection2 header = new lambdaprotection2(headers);

        // The right shift by 16 adds 0 for any fling velocity below 65536, leaving a length of 8.
        int lenB = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
        Object[] argsB = new Object[2];
        argsB[0] = loadResource;
        Object[] decodedB = new Object[1];
        decodeString("", lenB, decodedB);
        argsB[1] = ((String) decodedB[0]).intern();
        String cookie = (String) ProtectionPayload.dispatch(argsB, -1246424168, 1246424171, System.identityHashCode(loadResource));

        lambdaprotection3 cookieValue = new lambdaprotection3(cookie);
        // Header and cookie are combined in this order as the constructor's two arguments.
        protection protection = new protection(header, cookieValue);
        int next = counter + 67;
        token = next % 128;
        int parity = next % 2;
        return protection;
    }

    // Decodes an obfuscated string in two-char blocks; the cipher helpers are resolved reflectively and cached.
    private static void decodeString(String data, int index, Object[] out) {
        try {
            int state = stateB;
            int next = state + 55;
            stateA = next % 128;
            int parity = next % 2;
            Object source;
            if ((data != null ? 1 : 0) != 0) {
                state += 71;
                stateA = state % 128;
                int parity1 = state % 2;
                source = data.toCharArray();
                int next1 = stateB + 121;
                stateA = next1 % 128;
                int parity2 = next1 % 2;
            } else {
                source = data;
            }
            // With null input, source stays null and payload.length below throws
            // NullPointerException, which is rethrown unchecked.
            char[] payload = (char[]) source;
            BlockCursor effect = new BlockCursor();
            // The output buffer has the input's length, but only the first index chars are
            // returned.
            char[] result = new char[payload.length];
            effect.index = 0;
            // The two chars of each block are transformed together and written back as a pair.
            char[] block = new char[2];
            outer:
            while (true) {
                int position = effect.index;
                if ((position < payload.length ? 22 : 88) == 88) {
                    break;
                }
                // Two chars are read per block, so an odd-length input throws
                // ArrayIndexOutOfBoundsException on the second read of the last block.
                block[0] = payload[position];
                position++;
                block[1] = payload[position];
                // sumValue is the round constant. It starts at 58224 and drops by 40503 after each
                // of the 16 rounds: 17721 after round one, -22782 after round two.
                int sumValue = 58224;
                int round = 0;
                Throwable e;
                while (true) {
                    if (round < 16) {
                        char second = block[1];
                        char first = block[0];
                        // Because + binds tighter than ^, this is (first + sum) XOR ((first << 4)
                        // + k). Here k is the low 16 bits of keyC XORed with the fixed constant.
                        int mixed = first + sumValue ^ (first << 4) + (char) (int) (keyC ^ 0xcb0ebd70b7e5deaL);
                        int shifted = first >>> 5;
                        char key = keyD;
                        Map map;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            // The helper receives the old second char, mixed, shifted and keyD,
                            // and returns the new block[1].
                            args[0] = (int) second;
                            map = ReflectionCache.methods;
                            Object method = map.get(169902668);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 732 - (KeyEvent.getMaxKeyCode() >> 16),
                                        44 - TextUtils.getCapsMode("", 0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = helper.getMethod(methodName, types);
                                map.put(169902668, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The second half-round uses the updated block[1], so the two updates in a
                        // round must stay in this order.
                        block[1] = charValue;
                        char firstValue = block[0];
                        int mixed1 = charValue + sumValue ^ (charValue << 4) + (char) (int) (keyA ^ 0xcb0ebd70b7e5deaL);
                        int shifted1 = charValue >>> 5;
                        char key1 = keyB;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key1;
                            args[2] = shifted1;
                            args[1] = mixed1;
                            args[0] = (int) firstValue;
                            Object method = map.get(169902668);
                            if (method == null) {
                                char slop = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int offset = 732 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class helper = (Class) ReflectionCache.loadClass(slop, offset,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 43);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = helper.getMethod(methodName, types);
                                map.put(169902668, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        block[0] = charValue1;
                        sumValue -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, the pair is stored at effect.index and effect.index+1.
                    int target = effect.index;
                    result[target] = block[0];
                    result[target + 1] = block[1];
                    try {
                        Object[] instances = {effect, effect};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-513506051);
                        if (method == null) {
                            char duration = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int offset = 234 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(duration, offset,
                                    45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-513506051, method);
                        }
                        ((Method) method).invoke(null, instances);
                        continue outer;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Unwraps the InvocationTargetException so callers see the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Keeps the first index chars of result, so index acts as the output length, not a
            // start position. An index past result.length throws.
            out[0] = new String(result, 0, index);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table that decodeBytes reads; the static initializer calls this first.
     */
    public static void initKeys() {
        encodedData = new byte[]{};
        keySeed = 133;
    }

    /**
     * Builds 1 - len*3 bytes, starting from 101 - offset*3 and subtracting encodedData bytes read
     * from index 4 - last*3. With len 0 it yields one byte and reads no table bytes. A positive
     * len gives a negative size and NegativeArraySizeException.
     */
    private static void decodeBytes(int offset, short len, byte last, Object[] out) {
        int value = 101 - offset * 3;
        int position = 4 - last * 3;
        int size = 1 - len * 3;
        byte[] src = encodedData;
        byte[] dest = new byte[size];
        int index = -1;
        int end = size - 1;
        if (src == null) {
            value = -end + position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            dest[index] = (byte) value;
            if (index == end) {
                out[0] = new String(dest, 0);
                return;
            }
            byte b = src[position];
            position++;
            value = -b + value;
        }
    }

    /**
     * The erased cast rethrows the throwable unchanged, whether checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
