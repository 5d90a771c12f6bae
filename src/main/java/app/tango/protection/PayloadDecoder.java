/*
 * Decodes a byte payload into a String. decode hands the payload to decodeToString, which runs the
 * whole array through the shared StreamDecoder into a ByteArrayOutputStream and turns the bytes
 * into text with TextBytes.toText. When the stream decoder throws, decodeBytes builds a message
 * prefix with deliver and throws DecodingException. deliver runs a char cipher whose steps are
 * static methods found by reflection; decodeName builds their names from keyBytes, and the methods
 * are cached in ReflectionCache.methods. The static initializer has to run initKey and
 * initConstants first, because decodeName reads keyBytes and keyShift, and deliver reads the three
 * constants.
 */
package app.tango.protection;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class PayloadDecoder {
    /**
     * Created once in the static initializer and shared by every call. decodeBytes writes through
     * it into a new stream each time.
     */
    private static final StreamDecoder decoder;
    /**
     * Along with mask and xorChar, it is set by initConstants and read only at deliver's XOR step,
     * so changing any of the three changes every deliver output.
     */
    private static long scrambleKey;
    private static int mask;
    // Opaque control-flow counters.
    private static int callCounter;
    /**
     * Each update takes a sum modulo 128, which keeps these counters in 0..127. Only decode's
     * parity check lets them change what a call does.
     */
    private static int callCounterNext;
    private static int loopCounter;
    private static int loopCounterNext;
    private static char xorChar;

    /**
     * decodeName uses it as the byte table for reflective method names, and deliver reads it for
     * two name arguments. initKey replaces it with an empty array.
     */
    private static byte[] keyBytes = null;
    /**
     * Starts at 0, but initKey sets it to 5, so each keyShift - 5 in deliver gives decodeName a
     * baseByte of 0.
     */
    private static int keyShift;
    static {
        keyShift = 0;
        // Must run before any deliver call, because decodeName indexes keyBytes and the name
        // arguments depend on keyShift.
        initKey();
        loopCounter = 0;
        loopCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        initConstants();
        // Callers block until class initialization finishes, so the decoder always exists before
        // decode can run.
        decoder = new DefaultStreamDecoder();
        int next = callCounterNext + 33;
        callCounter = next % 128;
        int parity = next % 2;
    }

    private static String decodeToString(byte[] payload, int length) {
        // Counter bookkeeping only. The returned text comes from decodeBytes, run with offset 0
        // and the given length, then TextBytes.toText.
        int header = callCounter + 99;
        callCounterNext = header % 128;
        int headerParity = header % 2;
        String data = TextBytes.toText(decodeBytes(payload, 0, length));
        int trailer = callCounterNext + 39;
        callCounter = trailer % 128;
        int trailerParity = trailer % 2;
        return data;
    }

    /**
     * Public, so calling it again just reassigns the same three values.
     */
    public static void initConstants() {
        scrambleKey = -4417827039510789631L;
        mask = -690486783;
        xorChar = '\u698d';
    }

    private static byte[] decodeBytes(byte[] payload, int offset, int length) {
        // Local to each call. toByteArray returns a copy of what the decoder wrote.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Any exception from the stream decoder is wrapped below, and nothing partial is
            // returned.
            decoder.decode(payload, 0, length, outputStream);
        } catch (Exception exception) {
            StringBuilder stringBuilder = new StringBuilder();
            int keyLength = 463748300 - TextUtils.indexOf("", "");
            long threadTime = SystemClock.currentThreadTimeMillis();
            // keyLength and keyCode become deliver's index and offset. The sign of the thread's
            // CPU time adds -1, 0 or 1 to keyCode.
            char keyCode = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 45732);
            Object[] objArr2 = new Object[1];
            deliver("", keyLength, "\0\0\0\0", keyCode,
                    "",
                    objArr2);
            // The message is the interned deliver result followed by the original message. A null
            // original message is appended as "null".
            String message = stringBuilder.append(((String) objArr2[0]).intern()).append(exception.getMessage()).toString();
            throw new DecodingException(message, exception);
        }
        int counter = callCounter;
        int offsetSign = counter + 89;
        callCounterNext = offsetSign % 128;
        int offsetParity = offsetSign % 2;
        int lengthSign = counter + 125;
        callCounterNext = lengthSign % 128;
        int lengthParity = lengthSign % 2;
        return outputStream.toByteArray();
    }

    /*
     * Decrypts an obfuscated string with the help of reflectively loaded
     * helpers; the result is stored in outResult[0].
     */
    private static void deliver(String base, int index, String secondary, char offset, String salt, Object[] outResult) {
        try {
            char[] deobfuscated = (char[]) (salt != null ? salt.toCharArray() : salt);
            char[] secondaryKey = (char[]) ((secondary != null ? 0 : 1) != 0 ? secondary : secondary.toCharArray());
            char[] primaryKey = (char[]) (base != null ? base.toCharArray() : base);
            // state carries the loop position in index and a produced char in value between the
            // reflective calls, each of which takes state as its first argument.
            CipherState state = new CipherState();
            int primaryLength = primaryKey.length;
            char[] auxiliary = new char[primaryLength];
            int secondaryLength = secondaryKey.length;
            char[] source = new char[secondaryLength];
            // Working copies, so the key mixing below changes only the new arrays.
            System.arraycopy(primaryKey, 0, auxiliary, 0, primaryLength);
            System.arraycopy(secondaryKey, 0, source, 0, secondaryLength);
            // Seeds the keys: offset flips bits of the first auxiliary char, and index is added to
            // the third source char. So base needs at least one char and secondary at least three.
            auxiliary[0] ^= offset;
            source[2] += (char) index;
            int resultLength = deobfuscated.length;
            char[] result = new char[resultLength];
            state.index = 0;
            // Produces one output char per salt char, so the result is as long as salt.
            while ((state.index < resultLength ? 1 : 0) != 0) {
                int loopNext = loopCounter + 41;
                loopCounterNext = loopNext % 128;
                int loopParity = loopNext % 2;
                try {
                    Object[] reflectionArgs = {state};
                    Map reflectionCache = ReflectionCache.methods;
                    // Each of the four steps has its own integer cache key. On a miss, the class
                    // is loaded, the name is built by decodeName and the Method is cached, so
                    // later iterations and calls skip this lookup.
                    Object reflectionMethod = reflectionCache.get(1022100822);
                    if (reflectionMethod == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 22559), 1536 - TextUtils.getTrimmedLength(""),
                                View.MeasureSpec.getSize(0) + 44);
                        byte methodName = (byte) (keyShift - 5);
                        byte keyByte = (byte) keyBytes[0];
                        Object[] signature = new Object[1];
                        decodeName(methodName, keyByte, (byte) (keyByte - 1), signature);
                        reflectionMethod = targetClass.getMethod((String) signature[0], Object.class);
                        reflectionCache.put(1022100822, reflectionMethod);
                    }
                    // Invoked statically with a null receiver. The returned Integer indexes source
                    // and must be within its bounds.
                    int primaryIndex = (Integer) ((Method) reflectionMethod).invoke(null, reflectionArgs);
                    Object[] reflectionArgs2 = {state};
                    Object reflectionMethod2 = reflectionCache.get(236062899);
                    if (reflectionMethod2 == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 41523), 2190 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (android.os.Process.myPid() >> 22) + 32);
                        byte methodName = (byte) (keyShift - 5);
                        byte nameShift = (byte) (methodName + 3);
                        Object[] signature = new Object[1];
                        decodeName(methodName, nameShift, (byte) (nameShift - 3), signature);
                        reflectionMethod2 = targetClass.getMethod((String) signature[0], Object.class);
                        reflectionCache.put(236062899, reflectionMethod2);
                    }
                    int secondaryIndex = (Integer) ((Method) reflectionMethod2).invoke(null, reflectionArgs2);
                    // state.index % 4 cycles over the first four auxiliary chars, so base needs
                    // min(4, salt length) chars.
                    int mixedKey = auxiliary[state.index % 4] * 32718;
                    char sourceChar = source[primaryIndex];
                    Object[] reflectionArgs3 = new Object[3];
                    reflectionArgs3[2] = (int) sourceChar;
                    reflectionArgs3[1] = mixedKey;
                    reflectionArgs3[0] = state;
                    Object reflectionMethod3 = reflectionCache.get(1469692082);
                    if (reflectionMethod3 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class targetClass = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) - 1),
                                2061 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0, 0) + 46);
                        byte methodName = (byte) (keyShift - 5);
                        byte keyLength = (byte) keyBytes.length;
                        Object[] signature = new Object[1];
                        decodeName(methodName, keyLength, (byte) (keyLength - 4), signature);
                        String name = (String) signature[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        // getMethod needs the exact parameter types (Object, int, int) to find the
                        // target.
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        reflectionMethod3 = targetClass.getMethod(name, parameterTypes);
                        reflectionCache.put(1469692082, reflectionMethod3);
                    }
                    ((Method) reflectionMethod3).invoke(null, reflectionArgs3);
                    int combinedKey = auxiliary[secondaryIndex] * 32718;
                    char primaryChar = source[primaryIndex];
                    Object[] reflectionArgs4 = new Object[2];
                    reflectionArgs4[1] = (int) primaryChar;
                    reflectionArgs4[0] = combinedKey;
                    Object reflectionMethod4 = reflectionCache.get(1683911721);
                    if (reflectionMethod4 == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "") + 1912),
                                TextUtils.indexOf("", "", 0, 0) + 619,
                                29 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte methodName = (byte) (keyShift - 5);
                        byte nameShift = (byte) methodName;
                        Object[] signature = new Object[1];
                        decodeName(methodName, nameShift, (byte) nameShift, signature);
                        String name = (String) signature[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        reflectionMethod4 = targetClass.getMethod(name, parameterTypes);
                        reflectionCache.put(1683911721, reflectionMethod4);
                    }
                    // The result is unboxed to char. A return of any other type throws
                    // ClassCastException, which the catch below handles.
                    char mixed = (Character) ((Method) reflectionMethod4).invoke(null, reflectionArgs4);
                    source[secondaryIndex] = mixed;
                    // state.value becomes the new key char at secondaryIndex and is also this
                    // position's keystream char.
                    char current = auxiliary[secondaryIndex] = state.value;
                    int position = state.index;
                    // The constant terms are the same in every iteration, so each output char is
                    // state.value XOR the salt char XOR one fixed mask. The casts keep the low 16
                    // bits.
                    result[position] = (char) (int) (current ^ deobfuscated[position] ^ (scrambleKey ^ 0xc2b0b9b6d6d80201L)
                            ^ (int) (mask ^ 0xc2b0b9b6d6d80201L)
                            ^ (char) (int) (xorChar ^ 0xc2b0b9b6d6d80201L));
                    state.index = position + 1;
                    int setValue = loopCounterNext + 75;
                    loopCounter = setValue % 128;
                    int setParity = setValue % 2;
                } catch (Throwable paramErr) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // its cause is rethrown to surface the target's own exception. A throwable
                    // without a cause propagates unchanged.
                    Throwable cause = paramErr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw paramErr;
                }
            }
            outResult[0] = new String(result);
        } catch (Throwable thrown) {
            // Passes any Throwable on through rethrow without a throws clause, so callers see the
            // original type.
            throw rethrow(thrown);
        }
    }

    /*
     * Builds a method name from keyBytes; the result is stored in mutableArray[0].
     */
    private static void decodeName(short baseByte, short shiftOffset, int subtractOffset, Object[] mutableArray) {
        // Example with baseByte 0 and subtractOffset -1: steps is 3 and idx starts at 3. chunk
        // gets 69 - shiftOffset, then that value plus keyBytes[4], then that plus keyBytes[5].
        int idx = 3 - baseByte * 4;
        byte[] srcBytes = keyBytes;
        // The name is 1 - 2*subtractOffset chars long, so subtractOffset must be 0 or negative. A
        // value of 0 gives a one-char name and reads no key bytes.
        int steps = 1 - subtractOffset * 2;
        int currentVal = 69 - shiftOffset;
        byte[] chunk = new byte[steps];
        int endIdx = steps - 1;
        int writepos = 0;
        // Without a key table, the first char comes from idx and endIdx instead. Only a one-char
        // name then avoids indexing srcBytes.
        if (srcBytes == null) {
            currentVal = idx + endIdx;
        }
        while (true) {
            idx++;
            chunk[writepos] = (byte) currentVal;
            int nextPosTemp = writepos + 1;
            if (writepos == endIdx) {
                // With a high byte of 0, this String constructor maps each byte to the char of its
                // unsigned value, 0 to 255.
                mutableArray[0] = new String(chunk, 0);
                return;
            }
            // Each later char is the previous value plus the next key byte, and the byte cast on
            // write wraps it.
            byte delta = srcBytes[idx];
            writepos = nextPosTemp;
            currentVal = delta + currentVal;
        }
    }

    public static String decode(byte[] payload) {
        int hashCode = callCounterNext + 119;
        callCounter = hashCode % 128;
        int hashParity = hashCode % 2;
        // A null payload throws NullPointerException at payload.length.
        String baseId = decodeToString(payload, payload.length);
        int recordIdx = callCounter + 45;
        callCounterNext = recordIdx % 128;
        // An even recordIdx reaches the division by zero, which throws ArithmeticException, so the
        // decoded string is returned only when recordIdx is odd.
        if ((recordIdx % 2 == 0 ? 0 : 1) != 1) {
            int trap = 29 / 0;
        }
        return baseId;
    }

    public static void initKey() {
        // Replaces any earlier table, so later decodeName calls see only these values.
        keyBytes = new byte[]{};
        keyShift = 5;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so even a checked throwable escapes without being declared. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
