/*
 * Converts byte arrays to lowercase hexadecimal text and gives toString a description that joins
 * Object's default text, two strings from decryptString and the instance's charset. toHexString
 * goes through toHex and toChars to encodeWith, and toString goes through dispatch to describe.
 * decryptString shifts each character and passes it to methods found by reflection and cached in
 * ReflectionCache.methods, then rotates or reverses the result; decodeName builds the method names
 * for those lookups. The static counters step by fixed amounts on each call, and their parity
 * picks a branch: along the shown paths rotorSeed and counterB stay odd, which selects the
 * ordinary branches.
 */
package app.tango.o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class HexEncoder {
    private static byte[] encodedTable;
    private static int seed;
    /**
     * Copied from defaultCharset at construction; class initialization, which sets that field,
     * always finishes before an instance is built.
     */
    private final Charset charset = HexEncoder.defaultCharset;
    private static int magic;
    // Counters that drive the parity checks scattered through this class
    private static int counterA;
    private static int counterB;
    private static int rotor;
    /**
     * Starts at 1, and the shown updates keep it odd; for example, along toHexString, encodeWith
     * sets it to rotor + 15 where rotor was rotorSeed + 83, a net +98.
     */
    private static int rotorSeed;
    private static Charset defaultCharset;
    private static final char[] hexDigits;

    static {
        int zero = 0;
        // initTables runs first and leaves encodedTable as an empty array, not null, so decodeName
        // never takes its null-table branch.
        HexEncoder.initTables();
        counterA = 0;
        counterB = 1;
        rotor = 0;
        rotorSeed = 1;
        HexEncoder.setMagic();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.lastIndexOf((CharSequence)"", (char)'0');
        TextUtils.lastIndexOf((CharSequence)"", (char)'0', (int)0);
        defaultCharset = CharsetHolder.charset;
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        // rotorSeed is 1 here, so n is 20 and initialization completes; an odd n would throw
        // NullPointerException and fail class initialization.
        int n = rotorSeed + 19;
        rotor = n % 128;
        if ((n % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
    }

    private static char[] toChars(byte[] bytes) {
        int n = rotorSeed + 83;
        rotor = n % 128;
        int parity = n % 2;
        char[] chars = HexEncoder.encodeWith(bytes, hexDigits);
        int n2 = rotor + 89;
        rotorSeed = n2 % 128;
        int parity2 = n2 % 2;
        return chars;
    }

    public static String toHexString(byte[] bytes) {
        // toHex already holds two hex digits per byte, so the String needs no further formatting;
        // {0x0F, (byte)0xA7} becomes "0fa7".
        String string = new String(HexEncoder.toHex(bytes));
        int n = rotor + 125;
        rotorSeed = n % 128;
        int parity = n % 2;
        return string;
    }

    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // The three key parameters are ignored; args[0] must be the HexEncoder to describe.
        return HexEncoder.describe(args);
    }

    private static char[] encodeWith(byte[] bytes, char[] table) {
        int n = HexEncoder.rotor + 15;
        HexEncoder.rotorSeed = n % 128;
        int parity = n % 2;
        // A null array fails here with NullPointerException; an empty one gives an empty result.
        int length = bytes.length;
        char[] out = new char[length << 1];
        int in = 0;
        int pos = 0;
        while (in < length) {
            // rotorSeed does not change inside the loop, so n5 has the same parity on every pass;
            // with rotorSeed odd, n5 is even and the lower nibble branch runs.
            int n5 = HexEncoder.rotorSeed + 111;
            HexEncoder.rotor = n5 % 128;
            if ((n5 % 2 != 0 ? 11 : 56) != 56) {
                int next = pos + 113;
                byte b = bytes[in];
                out[pos] = table[(b & 23486) - 3];
                pos = next + 46;
                out[next] = table[b & 26];
                in += 32;
                continue;
            }
            int next = pos + 1;
            byte b = bytes[in];
            // High nibble first: for byte 0xA7, (b & 240) >>> 4 is 10, giving 'a', and b & 15 is
            // 7, giving '7'; masking before the shift drops the sign bits of the negative byte.
            out[pos] = table[(b & 240) >>> 4];
            pos = next + 1;
            out[next] = table[b & 15];
            ++in;
        }
        return out;
    }

    public static void setMagic() {
        // decryptString passes this value as the second int argument of each per-character
        // transform.
        magic = 1479496047;
    }

    private static char[] toHex(byte[] bytes) {
        int n = HexEncoder.rotorSeed + 15;
        HexEncoder.rotor = n % 128;
        int parity = n % 2;
        char[] chars = HexEncoder.toChars(bytes);
        int n2 = HexEncoder.rotor + 111;
        HexEncoder.rotorSeed = n2 % 128;
        int parity2 = n2 % 2;
        return chars;
    }

    private static Object describe(Object[] args) {
        HexEncoder encoder = (HexEncoder)args[0];
        // superToString yields Object's class name and hash text, because calling the overridden
        // toString here would recurse through dispatch.
        StringBuilder stringBuilder = new StringBuilder().append(encoder.superToString());
        long l = ViewConfiguration.getGlobalActionKeyTimeout();
        int n = (l < 0L ? -1 : (l == 0L ? 0 : 1)) + 215;
        int n2 = AndroidCharacter.getMirror((char)'0') - 42;
        int n3 = 12 - TextUtils.indexOf((CharSequence)"", (char)'0', (int)0, (int)0);
        Object[] first = new Object[1];
        HexEncoder.decryptString(n, n2, false, n3, "", first);
        // Each built string is interned, and the charset goes between the two built strings.
        StringBuilder stringBuilder2 = stringBuilder.append(((String)first[0]).intern()).append(encoder.charset);
        int n4 = Color.green(0) + 211;
        int n5 = 1 - View.resolveSize((int)0, (int)0);
        int n6 = 1 - KeyEvent.keyCodeFromString((String)"");
        Object[] second = new Object[1];
        HexEncoder.decryptString(n4, n5, false, n6, "", second);
        String string2 = stringBuilder2.append(((String)second[0]).intern()).toString();
        // Because rotorSeed is odd, n7 is even and the first return is taken; an odd n7 would
        // reach the division by zero and throw ArithmeticException.
        int n7 = rotorSeed + 51;
        rotor = n7 % 128;
        if (n7 % 2 == 0) {
            return string2;
        }
        int n8 = 38 / 0;
        return string2;
    }

    // Builds a string from a start value by subtracting successive table entries
    private static void decodeName(short s, short s2, int n, Object[] out) {
        // n2 is the start index into the table and n3 is the first byte; each later byte is the
        // previous one minus the next table entry.
        int n2 = 4 - s2 * 2;
        byte[] table = encodedTable;
        int n3 = 118 - s * 3;
        // Every shown call passes n as 0, so the array holds one byte and the loop stops after
        // writing it, before any table entry is read.
        byte[] bytes = new byte[n * 3 + 1];
        int n4 = 0;
        if (table == null) {
            n3 += -n2;
            ++n2;
        }
        while (true) {
            int n5 = n4 + 1;
            bytes[n4] = (byte)n3;
            if (n5 == bytes.length) break;
            n3 += -table[n2];
            ++n2;
            n4 = n5;
        }
        // The String(byte[], int) constructor builds each char from the given high byte, 0 here,
        // and the low eight bits of each byte.
        out[0] = new String(bytes, 0);
    }

    // Shifts each character, passes it through a reflectively resolved (and cached) transform,
    // then optionally rotates and reverses the result.
    private static void decryptString(int offset, int rotation, boolean reverse, int length, String source, Object[] out) {
        try {
            Object object;
            if (source != null) {
                object = source.toCharArray();
                int n4 = counterB + 79;
                counterA = n4 % 128;
                int parity = n4 % 2;
            } else {
                object = source;
            }
            char[] chars = (char[])object;
            // state holds the loop index, the current source character and the rotation amount,
            // and the reflective helper receives it as both of its arguments.
            CipherState state = new CipherState();
            char[] result = new char[length];
            state.index = 0;
            int n4 = counterB + 115;
            counterA = n4 % 128;
            int parity = n4 % 2;
            Throwable error;
            loop: while (true) {
                // Nothing in this method increments state.index; the loop moves on only through
                // the helper invoked at the end of each pass, and it ends once the index reaches
                // length.
                int index = state.index;
                if (index >= length) {
                    if (rotation > 0) {
                        int n6 = counterB + 23;
                        counterA = n6 % 128;
                        int parity2 = n6 % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = state.shift;
                        // This is a left rotation by shift, so the first shift characters move to
                        // the end: for length 5 and shift 2, "abcde" becomes "cdeab". A shift
                        // greater than length makes arraycopy throw IndexOutOfBoundsException,
                        // which is rethrown like the other errors.
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        shift = state.shift;
                        System.arraycopy(copy, shift, result, 0, length - shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            // counterA does not change in this loop, so every position takes the
                            // same branch; counterB is odd on entry along the shown paths, which
                            // makes counterA even and n7 odd, selecting the mirrored copy in the
                            // else branch.
                            int n7 = counterA + 9;
                            counterB = n7 % 128;
                            if (n7 % 2 == 0) {
                                reversed[position] = result[(length << position) / 1];
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(1168205869);
                                    if (method == null) {
                                        Class clazz = (Class)ReflectionCache.loadClass((char)View.getDefaultSize(0, 0),
                                                ExpandableListView.getPackedPositionType(0L) + 393,
                                                30 - View.MeasureSpec.getMode(0));
                                        byte high = (byte)0;
                                        byte low = (byte)high;
                                        Object[] names = new Object[1];
                                        HexEncoder.decodeName(high, low, (byte)low, names);
                                        method = clazz.getMethod((String)names[0], Object.class, Object.class);
                                        map.put(1168205869, method);
                                    }
                                    ((Method)method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    error = throwable;
                                    break loop;
                                }
                            } else {
                                // Position 0 takes the last character, so "abc" becomes "cba".
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(1168205869);
                                    if (method == null) {
                                        Class clazz = (Class)ReflectionCache.loadClass((char)(ViewConfiguration.getWindowTouchSlop()
                                                >> 8), (ViewConfiguration.getJumpTapTimeout() >> 16) + 393,
                                                30 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        byte high = (byte)0;
                                        byte low = (byte)high;
                                        Object[] names = new Object[1];
                                        HexEncoder.decodeName(high, low, (byte)low, names);
                                        method = clazz.getMethod((String)names[0], Object.class, Object.class);
                                        map.put(1168205869, method);
                                    }
                                    ((Method)method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    error = throwable;
                                    break loop;
                                }
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                int n6 = counterA + 13;
                counterB = n6 % 128;
                int parity2 = n6 % 2;
                // The source character is kept in state.current, and offset plus that character is
                // written to result before the transform overwrites the slot.
                char c = result[index] = (char)(offset + (state.current = chars[index]));
                int key = magic;
                Map map;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The transform takes the shifted character code and magic as ints and returns
                    // a Character, which replaces result[index].
                    args[0] = (int)c;
                    map = ReflectionCache.methods;
                    // The Method is looked up only when the map has no entry under this integer
                    // key and is then stored there; decodeName supplies the name for the lookup.
                    Object method = map.get(1311648156);
                    if (method == null) {
                        char classKey = (char)(Color.red(0) + 26199);
                        long l = ViewConfiguration.getZoomControlsTimeout();
                        Class clazz = (Class)ReflectionCache.loadClass(classKey,
                                800 - (l < 0L ? -1 : (l == 0L ? 0 : 1)),
                                38 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte high = (byte)1;
                        byte low = (byte)(high - 1);
                        Object[] names = new Object[1];
                        HexEncoder.decodeName(high, low, (byte)low, names);
                        String name = (String)names[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = clazz.getMethod(name, types);
                        map.put(1311648156, method);
                    }
                    decoded = (Character)((Method)method).invoke(null, args);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = map.get(1168205869);
                    if (method == null) {
                        Class clazz = (Class)ReflectionCache.loadClass((char)View.resolveSizeAndState(0, 0, 0),
                                392 - TextUtils.lastIndexOf((CharSequence)"", (char)'0', (int)0), Color.blue(0) + 30);
                        byte high = (byte)0;
                        byte low = (byte)high;
                        Object[] names = new Object[1];
                        HexEncoder.decodeName(high, low, (byte)low, names);
                        method = clazz.getMethod((String)names[0], Object.class, Object.class);
                        map.put(1168205869, method);
                    }
                    ((Method)method).invoke(null, args);
                    continue;
                } catch (Throwable throwable) {
                    error = throwable;
                }
                break;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is thrown when there is one and the caught error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none,
            // because the cast to T is erased.
            throw rethrow(throwable);
        }
    }

    public static void initTables() {
        encodedTable = new byte[]{};
        seed = 42;
    }

    @Override
    public final String toString() {
        // dispatch ignores the keys and returns the text built by describe.
        return (String)HexEncoder.dispatch(new Object[]{this}, 447525880, -447525880, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }
}
