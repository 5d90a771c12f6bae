/*
 * Wraps a delegate that yields a ProtectionPayload and turns its result into a
 * createDefaultErrorHandlerMap holding a prefixed, encrypted and text-encoded string. BuildConfig
 * and wrap both pass this and the input through dispatch to createMap. createMap calls the
 * delegate, turns the payload to text and hands it to encode. encode draws a fresh 24-byte random
 * nonce for each call, and encrypt uses it with the static sharedKey to derive a 32-byte
 * per-message key before ciphering. sharedKey is built once in the static initializer, so initKeys
 * and initSeed must run before decodeString is first used there.
 */
package app.tango.security;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrorel.protection.functional.access100;
import com.welrorel.protection.functional.setSubclassErrorHandlingOn;
import com.welrorel.protection.model.createDefaultErrorHandlerMap;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class EncryptedMapFunction<T> implements access100 {
    /**
     * Byte table that decodeBytes reads; the static initializer sets it by calling initKeys.
     */
    private static byte[] encodedData = null;
    private static int keySeed = 0;
    /**
     * Seed that decodeString XORs, together with a fixed constant, into every per-character value;
     * initSeed sets it.
     */
    private static long seedValue;
    private static int stateA;
    private static int stateB;
    private static int counter;
    private static int token;
    /**
     * Master key material, computed once at class load from KeySource.data and a decoded string;
     * every encrypt call derives its per-message key from it.
     */
    private static final byte[] sharedKey;
    /**
     * Per-instance nonce source for encode.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Function whose ProtectionPayload output createMap encrypts.
     */
    private final access100<T, ProtectionPayload> delegate;

    static {
        // initKeys and initSeed run first, so the byte table and the XOR seed are set before
        // decodeString is called below.
        initKeys();
        stateA = 0;
        stateB = 1;
        counter = 0;
        token = 1;
        initSeed();
        Object[] args = new Object[2];
        args[0] = KeySource.data;
        int length = 41399 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        decodeString("", length, decoded);
        args[1] = ((String) decoded[0]).intern();
        // The protection dispatcher receives KeySource.data and the decoded string. If its result
        // is not a byte[], the cast fails and class initialization aborts.
        sharedKey = (byte[]) setSubclassErrorHandlingOn.protection(args, -1067216119,
                1067216119, (int) System.currentTimeMillis());
        int next = token + 51;
        counter = next % 128;
        int parity = next % 2;
    }

    /**
     * Private, so instances come only from of.
     */
    private EncryptedMapFunction(access100<T, ProtectionPayload> delegate) {
        this.delegate = delegate;
    }

    /**
     * Factory: returns the new instance typed as a function from T to
     * createDefaultErrorHandlerMap.
     */
    public static <T> access100<T, createDefaultErrorHandlerMap<T>> of(access100<T, ProtectionPayload> delegate) {
        EncryptedMapFunction function = new EncryptedMapFunction<>(delegate);
        int next = token + 81;
        counter = next % 128;
        int parity = next % 2;
        return function;
    }

    /**
     * Ignores id, interfaceID and hashCode and forwards params to createMap, so params must hold
     * the instance at index 0 and the input at index 1.
     */
    public static Object dispatch(Object[] params, int id, int interfaceID, int hashCode) {
        return createMap(params);
    }

    @Override
    public final Object BuildConfig(Object savedState) {
        int next = token + 25;
        counter = next % 128;
        int parity = next % 2;
        createDefaultErrorHandlerMap map = (createDefaultErrorHandlerMap) dispatch(new Object[]{this, savedState}, -1680216419, 1680216419, System.identityHashCode(this));
        int next1 = counter + 57;
        token = next1 % 128;
        if ((next1 % 2 == 0 ? 73 : 60) != 60) {
            throw null;
        }
        return map;
    }

    /**
     * Takes the same path as BuildConfig, but is typed to the generic result.
     */
    private createDefaultErrorHandlerMap<T> wrap(T savedState) {
        return (createDefaultErrorHandlerMap) dispatch(new Object[]{this, savedState}, -1680216419, 1680216419, System.identityHashCode(this));
    }

    /**
     * Converts the text to bytes with TextCharsets.DEFAULT and encrypts them under a new random
     * nonce, so two calls with equal text give different output.
     */
    private byte[] encode(String payload) {
        int next = counter + 71;
        token = next % 128;
        int parity = next % 2;
        // The nonce length fixes the header layout. The nonce fills offsets 0 to 23 of the result,
        // and finish writes from offset 24, just after it.
        byte[] rnd = new byte[24];
        this.random.nextBytes(rnd);
        byte[] result = encrypt(payload.getBytes(TextCharsets.DEFAULT), rnd);
        int next1 = token + 49;
        counter = next1 % 128;
        int parity1 = next1 % 2;
        return result;
    }

    // The nonce is copied to the front; the payload is encrypted in place from offset 40.
    private static byte[] encrypt(byte[] input, byte[] nonce) {
        Object[] processArgs = new Object[5];
        Object[] finishArgs = new Object[5];
        Object[] initArgs = new Object[2];
        // The key deriver is seeded with the shared key and this call's nonce, so every message
        // gets its own key state.
        KeyDeriver key = new KeyDeriver();
        initArgs[0] = key;
        initArgs[1] = new NonceKey(new KeyMaterial(sharedKey), nonce);
        finishArgs[0] = key;
        CryptoDispatcher.dispatch(initArgs, -411234769, 411234770, System.identityHashCode(key));
        // A fresh array is all zeros. The dispatched call below transforms these 32 bytes in
        // place, at offset 0, into the key for PayloadCipher, so it must run before cipher.init.
        byte[] ivKey = new byte[32];
        finishArgs[1] = ivKey;
        finishArgs[2] = 32;
        finishArgs[3] = ivKey;
        int zero = 0;
        finishArgs[4] = 0;
        processArgs[0] = key;
        ((Integer) CryptoDispatcher.dispatch(finishArgs, -1436638188, 1436638188, 32)).intValue();
        int nonceLength = nonce.length;
        // Layout for a 10-byte input: 50 bytes in all, with the nonce at 0–23, finish output from
        // 24, and the 16 bytes from 24 up to 40 sit before the payload at 40–49.
        byte[] combined = new byte[input.length + 40];
        int inputLength = input.length;
        processArgs[1] = input;
        processArgs[2] = inputLength;
        processArgs[3] = combined;
        processArgs[4] = 40;
        ((Integer) CryptoDispatcher.dispatch(processArgs, -1436638188, 1436638188, inputLength)).intValue();
        PayloadCipher cipher = new PayloadCipher();
        cipher.init(new KeyMaterial(ivKey));
        cipher.process(combined, 40, input.length);
        // finish writes at offset nonce.length (24), and the nonce is copied into 0–23 afterwards,
        // so the two regions do not overlap.
        cipher.finish(combined, nonce.length);
        System.arraycopy(nonce, 0, combined, 0, nonce.length);
        int next = counter + 33;
        token = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            throw null;
        }
        return combined;
    }

    /**
     * Sets the value that decodeString combines with a second fixed constant into one XOR mask.
     */
    public static void initSeed() {
        seedValue = -3591775789347530688L;
    }

    /**
     * Builds a byte string of mask*4+1 bytes. The first byte is offset+120, and each later byte
     * subtracts the next encodedData byte, reading from index count*3+4. For mask 1 that gives 5
     * bytes, built from 4 table reads. A mask below 0 gives a negative size and
     * NegativeArraySizeException.
     */
    private static void decodeBytes(short offset, short count, int mask, Object[] out) {
        int size = mask * 4 + 1;
        int value = offset + 120;
        byte[] src = encodedData;
        int position = count * 3 + 4;
        byte[] dest = new byte[size];
        int index = -1;
        int end = size - 1;
        if (src == null) {
            int nextPosition = position;
            nextPosition++;
            value += -position;
            position = nextPosition;
            index = -1;
        }
        while (true) {
            index++;
            dest[index] = (byte) value;
            if (index == end) {
                // The hibyte constructor with 0 maps each byte to the char of its unsigned value.
                out[0] = new String(dest, 0);
                return;
            }
            byte b = src[position];
            position++;
            value += -b;
        }
    }

    /**
     * Installs the table that decodeBytes reads; the static initializer calls this first.
     */
    public static void initKeys() {
        encodedData = new byte[]{};
        keySeed = 252;
    }

    /**
     * The result string is a decoded prefix followed by ByteEncoder's text form of the encrypted
     * payload. The delegate runs on the caller's input, and its ProtectionPayload is turned to
     * text with toString before encoding.
     */
    private static Object createMap(Object[] params) {
        EncryptedMapFunction instance = (EncryptedMapFunction) params[0];
        Object savedState = params[1];
        StringBuilder response = new StringBuilder();
        int length = TextUtils.getTrimmedLength("") + 4337;
        Object[] resultHolder = new Object[1];
        decodeString("", length, resultHolder);
        String payload = response.append(((String) resultHolder[0]).intern())
                .append(ByteEncoder.encode(instance.encode(((ProtectionPayload) instance.delegate.BuildConfig(savedState)).toString())))
                .toString();
        // The finished string is the map's only constructor argument.
        createDefaultErrorHandlerMap map = new createDefaultErrorHandlerMap<>(payload);
        int next = token + 69;
        counter = next % 128;
        if ((next % 2 != 0 ? 12 : 92) == 12) {
            throw null;
        }
        return map;
    }

    // Decodes an obfuscated string char by char; the helpers are resolved reflectively and cached.
    private static void decodeString(String data, int index, Object[] out) {
        try {
            Object source;
            // A null input leaves source null. The cast still succeeds, but chars.length then
            // throws NullPointerException, which is rethrown unchecked.
            if ((data != null ? 11 : 33) != 33) {
                source = data.toCharArray();
                int next = stateB + 59;
                stateA = next % 128;
                int parity = next % 2;
            } else {
                source = data;
            }
            char[] chars = (char[]) source;
            // holder carries the key and the running index shared with the reflective helpers.
            // Nothing here increments holder.index, so each pass ends only because the helper
            // called after each character advances it.
            CharCursor holder = new CharCursor();
            holder.key = index;
            int length = chars.length;
            // The first pass stores one transformed long per input char here, and the second pass
            // narrows each to a char.
            long[] fadeDur = new long[length];
            holder.index = 0;
            int next = stateB + 85;
            stateA = next % 128;
            int parity = next % 2;
            Throwable e;
            while (true) {
                int position = holder.index;
                if (position >= chars.length) {
                    char[] chars2 = new char[length];
                    holder.index = 0;
                    while (true) {
                        int i = holder.index;
                        if ((i < chars.length ? 71 : 53) == 53) {
                            out[0] = new String(chars2);
                            return;
                        }
                        int next1 = stateA + 107;
                        stateB = next1 % 128;
                        int parity1 = next1 % 2;
                        // Only the low 16 bits of each long survive the cast to char.
                        chars2[i] = (char) (int) fadeDur[i];
                        try {
                            Object[] args = {holder, holder};
                            // Methods are cached in ReflectionCache.methods under fixed int keys,
                            // so the class load and getMethod happen only on the first use of each
                            // key. This key is shared with the advancing helper in the first pass.
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1656296973);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass((char) (52350 - TextUtils.indexOf("", "")),
                                        Color.green(0) + 1328, Drawable.resolveOpacity(0, 0) + 35);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-1656296973, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int next2 = stateB + 35;
                        stateA = next2 % 128;
                        int parity2 = next2 % 2;
                    }
                    break;
                }
                int next1 = stateA + 65;
                stateB = next1 % 128;
                int parity1 = next1 % 2;
                char c = chars[position];
                Map map;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = holder;
                    args[1] = holder;
                    args[0] = (int) c;
                    map = ReflectionCache.methods;
                    Object method = map.get(1370118019);
                    if (method == null) {
                        char c1 = (char) View.getDefaultSize(0, 0);
                        int offset = 1005 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helper = (Class) ReflectionCache.loadClass(c1, offset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                        map.put(1370118019, method);
                    }
                    // The helper takes the char code and holder twice and returns a boxed Long. A
                    // different return type fails the cast and lands in the catch.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Both constants are fixed, so every value is XORed with the same mask. Applying
                // the mask twice restores the value.
                fadeDur[position] = longValue ^ (seedValue ^ 0x6ce50dbd5e958285L);
                try {
                    Object[] args = {holder, holder};
                    Object method = map.get(-1656296973);
                    if (method == null) {
                        char c1 = (char) (52350 - TextUtils.getTrimmedLength(""));
                        int offset = 1328 - TextUtils.indexOf("", "", 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helper = (Class) ReflectionCache.loadClass(c1, offset,
                                36 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        map.put(-1656296973, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Unwrapping
            // the cause lets callers see the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that has no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged. The RuntimeException return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
