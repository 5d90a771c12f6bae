package app.tango.protection;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Holds a charset whose name is decoded from an encoded character table when the class loads.
 */
public final class EncodedCharset {
    public static final Charset CHARSET;
    private static byte[] nameTable = null;
    private static int nameSeed;
    private static char[] encodedChars;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initChars();
        int[] params = {};
        Object[] result = new Object[1];
        decode(false, params, "", result);
        CHARSET = Charset.forName(((String) result[0]).intern());
        int next = flowCounter + 83;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int crash = 60 / 0;
        }
    }

    /**
     * Decodes a slice of the encoded character table; the mask, reverse flag and the
     * rotation and shift in {@code params} select the transformations applied.
     */
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            Object maskValue = mask;
            if (mask != null) {
                int next = decodeState + 49;
                decodeCounter = next % 128;
                int parity = next % 2;
                maskValue = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskValue;
            DecoderState state = new DecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = EncodedCharset.encodedChars;
            Throwable error;
            decoding: {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int i = 0; (i < count ? 1 : 0) == 1; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1673136124);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 7846), TextUtils.indexOf("", '0', 0) + 40,
                                        47 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                                cache.put(-1673136124, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    int next = decodeState + 55;
                    decodeCounter = next % 128;
                    char[] masked;
                    char previous;
                    if ((next % 2 != 0 ? 35 : 66) != 66) {
                        masked = new char[length];
                        state.index = 1;
                        previous = '\u0001';
                    } else {
                        masked = new char[length];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int index = state.index;
                        if ((index < length ? 1 : 0) != 1) {
                            result = masked;
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            int step = decodeCounter + 43;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(932019198);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0',
                                            0, 0) + 1), 780 - AndroidCharacter.getMirror('0'),
                                            44 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, seedCopy, (byte) (seedCopy + 3), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(name, parameterTypes);
                                    cache.put(932019198, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            masked[index] = charValue;
                        } else {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1154339869);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                            0), 972 - Drawable.resolveOpacity(0, 0),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 33);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, seedCopy, (byte) (seedCopy | 0x37), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(name, parameterTypes);
                                    cache.put(-1154339869, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            masked[index] = charValue;
                        }
                        previous = masked[state.index];
                        try {
                            Object[] callArgs = {state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1388631767);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                        2470 - AndroidCharacter.getMirror('0'), TextUtils.getTrimmedLength("") + 33);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1388631767, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if ((reverse ? 70 : 45) != 45) {
                    int next = decodeCounter + 19;
                    decodeState = next % 128;
                    char[] reversed;
                    int index;
                    if (next % 2 == 0) {
                        reversed = new char[length];
                        index = 0;
                    } else {
                        index = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                    }
                    result = reversed;
                }
                if ((shift > 0 ? 14 : 60) == 14) {
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] -= params[2];
                        index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective member name from the name table.
     */
    private static void decodeName(short offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        int start = 122 - valueSeed;
        byte[] table = nameTable;
        int size = lengthSeed * 3 + 1;
        int current = 4 - offsetSeed * 2;
        byte[] nameBytes = new byte[size];
        int last = size - 1;
        building: {
            int delta;
            int nextOut;
            int tableIndex;
            if (table == null) {
                delta = start;
                nextOut = 0;
                tableIndex = current;
            } else {
                int outIndex = 0;
                nameBytes[outIndex] = (byte) start;
                nextOut = outIndex + 1;
                if (outIndex == last) {
                    break building;
                }
                delta = table[current];
                tableIndex = current;
                current = start;
            }
            while (true) {
                tableIndex++;
                int outIndex = nextOut;
                current += -delta;
                nameBytes[outIndex] = (byte) current;
                nextOut = outIndex + 1;
                if (outIndex == last) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        out[0] = new String(nameBytes, 0);
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 56;
    }

    public static void initChars() {
        encodedChars = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
