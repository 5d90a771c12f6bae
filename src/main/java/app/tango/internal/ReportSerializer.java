/*
 * Turns a Report into a SerializedReport. createPosition reads a LabelPair and a ReportDetails
 * from the report and adds four values to one PayloadBuilder: text, label, an int and a boolean.
 * Each value goes under a name produced by decodeChars, and the built Payload's string is wrapped.
 * decodeChars transforms its input two chars at a time through round methods resolved by
 * reflection and cached in DynamicLoader.methodCache; buildString supplies those methods' names
 * from keyBytes. Two pairs of static counters are updated on each call and select branches.
 */
package app.tango.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReportSerializer implements com.welrorel.protection.functional.access100 {
    /**
     * keyBytes is the byte source buildString steps through. These two declarations must stay
     * above the static block: field initializers and static blocks run in textual order, so if
     * declared below it they would reset keyBytes to null and keyLength to 0 after initKeys.
     */
    private static byte[] keyBytes = null;
    private static int keyLength = 0;
    /**
     * decodeCounter and decodeState are written only in decodeChars, where their parity picks each
     * block's starting round.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * counter is written only in BuildConfig and state only in createPosition. counter starts at 0
     * and becomes an odd state + 3, so it is always even. state starts at 1 and becomes an even
     * counter + 101, so it is always odd.
     */
    private static int counter;
    private static int state;
    /**
     * key0 and key2 are XORed with a long constant in decodeChars, while key1 and key3 are passed
     * as round arguments. The static block assigns all four.
     */
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;

    static {
        initKeys();
        decodeCounter = 0;
        decodeState = 1;
        counter = 0;
        state = 1;
        key2 = '\u3f96';
        key3 = '\u6703';
        key0 = '\u55f1';
        key1 = '\u1c1f';
    }

    // decodes the text two chars at a time in 16 rounds, the round function is looked up by reflection
    private static void decodeChars(String text, int length, Object[] out) {
        try {
            Object source;
            // A non-null text is copied into a char array, and decodeState is advanced from
            // decodeCounter + 15 along the way.
            if ((text != null ? 0 : 1) != 0) {
                source = text;
            } else {
                int next = decodeCounter + 15;
                decodeState = next % 128;
                int parity = next % 2;
                source = text.toCharArray();
            }
            char[] src = (char[]) source;
            // cursor.index is the read position shared with the reflective step below. The round
            // code copies it into a local, but only that step advances the cursor itself.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = new char[src.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass of this loop handles one two-char block, and the loop ends once
            // cursor.index reaches the input length.
            blocks: while (true) {
                int index = cursor.index;
                if (index >= src.length) {
                    break;
                }
                int next = decodeState + 83;
                decodeCounter = next % 128;
                int flag = next % 2 != 0 ? 0 : 1;
                // sum starts at 58224 and drops by 40503 after each round, so after 16 rounds it
                // is 58224 - 16 × 40503 = -589824.
                int sum = 58224;
                int round;
                // Both branches load the same pair and differ only in the starting round. It is 0
                // when flag is 1, because decodeState + 83 was even, giving 16 rounds; otherwise
                // it is 1, giving 15. The second read needs index + 1 in range, so the input
                // length is expected to be even.
                if (flag != 1) {
                    block[0] = src[index];
                    index++;
                    block[1] = src[index];
                    round = 1;
                } else {
                    block[0] = src[index];
                    index++;
                    block[1] = src[index];
                    round = 0;
                }
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        int step = decodeCounter + 111;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // k), where k is the low 16 bits of key0 XORed with the long constant; the
                        // char cast keeps only those 16 bits.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xcb0ebd70b7e5deaL);
                        int shifted = left >>> 5;
                        char roundKey = key1;
                        Map cache;
                        char newRight;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) roundKey;
                            callArgs[2] = shifted;
                            callArgs[1] = mixed;
                            callArgs[0] = (int) right;
                            // The round method is resolved once, through
                            // DynamicLoader.resolveClass and a name from buildString. It is looked
                            // up with four int parameters and cached under a fixed key, so later
                            // rounds and blocks skip the reflective lookup.
                            cache = DynamicLoader.methodCache;
                            Object method = cache.get(169902668);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class target = (Class) DynamicLoader.resolveClass((char) ((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        731 - (byte) KeyEvent.getModifierMetaStateMask(), 44 - Color.blue(0));
                                byte nameKey = (byte) 0;
                                byte nameKey1 = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                buildString(nameKey, nameKey1, (byte) nameKey1, nameOut);
                                String name = (String) nameOut[0];
                                Class[] params = new Class[4];
                                Class<Integer> intType = int.class;
                                params[0] = intType;
                                params[1] = intType;
                                params[2] = intType;
                                params[3] = intType;
                                method = target.getMethod(name, params);
                                cache.put(169902668, method);
                            }
                            // The call receives (right, mixed, shifted, key1), and its Character
                            // result becomes the new right half.
                            newRight = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[1] = newRight;
                        char oldLeft = block[0];
                        // The second half-round mixes the new right half the same way with key2
                        // and key3 and replaces the left half, reusing the method cached under the
                        // same key.
                        int mixed1 = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0xcb0ebd70b7e5deaL);
                        int shifted1 = newRight >>> 5;
                        char roundKey1 = key3;
                        char newLeft;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) roundKey1;
                            callArgs[2] = shifted1;
                            callArgs[1] = mixed1;
                            callArgs[0] = (int) oldLeft;
                            Object method = cache.get(169902668);
                            if (method == null) {
                                Class target = (Class) DynamicLoader.resolveClass((char) Color.blue(0),
                                        731 - TextUtils.lastIndexOf("", '0', 0, 0), View.getDefaultSize(0, 0) + 44);
                                byte nameKey = (byte) 0;
                                byte nameKey1 = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                buildString(nameKey, nameKey1, (byte) nameKey1, nameOut);
                                String name = (String) nameOut[0];
                                Class[] params = new Class[4];
                                Class<Integer> intType = int.class;
                                params[0] = intType;
                                params[1] = intType;
                                params[2] = intType;
                                params[3] = intType;
                                method = target.getMethod(name, params);
                                cache.put(169902668, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After the rounds the block is stored at cursor.index, not at the local
                    // index, which was already advanced past the first char.
                    int position = cursor.index;
                    chars[position] = block[0];
                    chars[position + 1] = block[1];
                    try {
                        // A second cached method receives the cursor twice. The outer loop ends
                        // only if this call moves cursor.index forward.
                        Object[] callArgs = {cursor, cursor};
                        Map cache = DynamicLoader.methodCache;
                        Object method = cache.get(-513506051);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) DynamicLoader.resolveClass((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1), TextUtils.getTrimmedLength("") + 234,
                                    Color.rgb(0, 0, 0) + 16777260)).getMethod("", Object.class, Object.class);
                            cache.put(-513506051, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue blocks;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // A failed reflective call surfaces as the exception thrown by invoke. Its cause,
                // when present, is rethrown, so callers see the exception raised inside the target
                // method.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length decoded chars form the result, so length must not exceed the
            // input length.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - lengthSeed × 4 bytes. When keyBytes is set, the first byte is 101 -
     * valueSeed × 3, and each later byte is the previous one minus the next keyBytes entry, read
     * from index offsetSeed × 2 + 4 onward.
     */
    private static void buildString(int valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
        byte[] source = keyBytes;
        int length = 1 - lengthSeed * 4;
        int offset = offsetSeed * 2 + 4;
        int value = 101 - valueSeed * 3;
        byte[] result = new byte[length];
        int count;
        // Without keyBytes, the first byte becomes length - offset instead, and reading starts one
        // entry later.
        if (source == null) {
            int nextOffset = offset;
            nextOffset++;
            count = 0;
            value = -offset + length;
            offset = nextOffset;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            // The count check comes before the next read, so only length - 1 source bytes are
            // consumed.
            if (++count == length) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // byte value, with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value = -delta + value;
        }
    }

    /**
     * Called first in the static block; assigns the key bytes and their length.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyLength = 34;
    }

    /**
     * The four values are added in a fixed order: text, label, count and flag. The payload is then
     * built from the same builder instance.
     */
    public static SerializedReport createPosition(Report report) {
        Object[] flagArgs = new Object[3];
        Object[] flagSource = new Object[1];
        Object[] countArgs = new Object[3];
        Object[] countSource = new Object[1];
        // Report.dispatch supplies the details here and the label pair below. The casts throw
        // ClassCastException if it returns another type.
        ReportDetails details = (ReportDetails) Report.dispatch(new Object[]{report},
                -1858723906, 1858723906, System.identityHashCode(report));
        countSource[0] = details;
        Object[] labelArgs = new Object[3];
        Object[] labelSource = new Object[1];
        Object[] textArgs = new Object[3];
        Object[] textSource = new Object[1];
        LabelPair labels = (LabelPair) Report.dispatch(new Object[]{report},
                2131685789, -2131685788, System.identityHashCode(report));
        textSource[0] = labels;
        PayloadBuilder builder = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0], 1152804874, -1152804865,
                (int) System.currentTimeMillis());
        // Each field name is decoded to a length computed from platform calls. For the count name,
        // Drawable.resolveOpacity(0, 0) returns 0, giving 13.
        int textNameLength = 10 - (android.os.Process.myTid() >> 22);
        Object[] textNameOut = new Object[1];
        decodeChars("", textNameLength, textNameOut);
        // intern returns the canonical String instance for each decoded name.
        String textName = ((String) textNameOut[0]).intern();
        textArgs[0] = builder;
        textArgs[1] = textName;
        // Keys summing to 3 select readText in LabelPair.dispatch; the keys used for the label
        // value sum to 1 and select readLabel.
        textArgs[2] = (String) LabelPair.dispatch(textSource, -169089444, 169089447, System.identityHashCode(labels));
        labelSource[0] = labels;
        // Every add call passes the original builder as args[0], and the returned builders are not
        // used further.
        PayloadBuilder withText = (PayloadBuilder) PayloadBuilder.dispatch(textArgs, 1273198482, -1273198481,
                System.identityHashCode(builder));
        int labelNameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
        Object[] labelNameOut = new Object[1];
        decodeChars("", labelNameLength, labelNameOut);
        String labelName = ((String) labelNameOut[0]).intern();
        labelArgs[0] = builder;
        labelArgs[1] = labelName;
        labelArgs[2] = (String) LabelPair.dispatch(labelSource, 1638285102, -1638285101, System.identityHashCode(labels));
        PayloadBuilder withLabel = (PayloadBuilder) PayloadBuilder.dispatch(labelArgs, 1273198482, -1273198481,
                System.identityHashCode(builder));
        int countNameLength = Drawable.resolveOpacity(0, 0) + 13;
        Object[] countNameOut = new Object[1];
        decodeChars("", countNameLength, countNameOut);
        String countName = ((String) countNameOut[0]).intern();
        countArgs[0] = builder;
        countArgs[1] = countName;
        // The count is unboxed from Integer and the flag from Boolean, so a null result from
        // ReportDetails.dispatch would throw NullPointerException here.
        countArgs[2] = ((Integer) ReportDetails.dispatch(countSource, 1377288476, -1377288476,
                System.identityHashCode(details))).intValue();
        flagSource[0] = details;
        PayloadBuilder withCount = (PayloadBuilder) PayloadBuilder.dispatch(countArgs, 1402885135, -1402885131,
                System.identityHashCode(builder));
        int flagNameLength = 10 - TextUtils.lastIndexOf("", '0');
        Object[] flagNameOut = new Object[1];
        decodeChars("", flagNameLength, flagNameOut);
        String flagName = ((String) flagNameOut[0]).intern();
        flagArgs[0] = builder;
        flagArgs[1] = flagName;
        flagArgs[2] = ((Boolean) ReportDetails.dispatch(flagSource, 338266809, -338266808,
                System.identityHashCode(details))).booleanValue();
        PayloadBuilder withFlag = (PayloadBuilder) PayloadBuilder.dispatch(flagArgs, 671414013, -671414005,
                System.identityHashCode(builder));
        // The finished Payload's toString text becomes the SerializedReport's content.
        SerializedReport position = new SerializedReport(((Payload) PayloadBuilder.dispatch(new Object[]{builder},
                1500856694, -1500856688, System.identityHashCode(builder))).toString());
        // counter is always even, so next is odd, the check yields 94 and the result is returned.
        // state becomes odd again.
        int next = counter + 101;
        state = next % 128;
        if ((next % 2 == 0 ? 5 : 94) == 5) {
            throw null;
        }
        return position;
    }

    /**
     * Casts the argument to Report and returns the result of createPosition. Because state is
     * always odd, state + 3 is even, so odd is 0 and only the single-call path runs.
     */
    @Override
    public final Object BuildConfig(Object obj) {
        int next = state + 3;
        counter = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        Report report = (Report) obj;
        if (odd != 0) {
            createPosition(report);
            throw null;
        }
        return createPosition(report);
    }

    /**
     * Rethrows any Throwable unchanged. The generic parameter lets checked exceptions pass without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
