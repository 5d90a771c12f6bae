/*
 * Assembles a BuiltRequest by chaining RequestBuilder.execute calls, each adding a named entry to
 * the builder returned by the previous call. Entry names come from decodeString, a 16-round
 * Feistel routine. Its round keys and round function are static methods found by reflection and
 * cached in ReflectionCache.methods under fixed integer keys. decodeName builds those method names
 * from the static data array. The attach methods add one handler, length or position entry to a
 * given builder. The static counters stateA, stateB, cursorA and cursorB are shared by every call;
 * they only choose which branch runs and carry no data into the result.
 */
package app.tango.core;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class RequestAssembler {
    /**
     * Read by decodeName as a list of running differences. Its length also seeds the name lookups
     * in decodeString.
     */
    private static byte[] data = null;
    private static int seed = 0;
    // Rolling counters that only steer branch parity
    private static int stateA;
    private static int stateB;
    private static int cursorA;
    private static int cursorB;
    // Round keys for the string cipher
    private static int[] table;

    static {
        // initData must run before the counters and table are set, because decodeName and
        // decodeString read data on their first lookup.
        initData();
        stateA = 0;
        stateB = 1;
        cursorA = 0;
        cursorB = 1;
        table = new int[]{};
    }

    /**
     * Public, so a later call resets data and seed after class loading.
     */
    public static void initData() {
        data = new byte[]{};
        seed = 175;
    }

    // Builds a member name from the running differences stored in data
    private static void decodeName(int indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // The three seeds are scaled, not used directly: lengthSeed 2 gives 7 bytes, valueSeed 0
        // starts at 107, and indexSeed 0 starts reading source at index 4 after the first
        // increment.
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 107;
        int index = 3 - indexSeed * 4;
        byte[] source = data;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // Both branches start at position 0. Only the null case shifts the start value down by
        // last, so the running subtraction is offset when there is no source.
        if (source == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte is written before the exit check, so the last byte is always stored. Every
        // later byte equals the previous one minus the next source entry.
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte 0 constructor maps each byte to the char with the same unsigned
                // value, so values above 127 become chars 128 to 255 rather than negative ones.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -source[index];
        }
    }

    // Decrypts packed 32-bit words with a 16-round Feistel cipher into a string of the given length
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Every failure, including checked ones thrown by reflection, is routed to rethrow at the
        // end, so the method declares no exceptions.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds encoded.length * 2 chars. The result
            // is then cut to length.
            char[] chars = new char[encoded.length * 2];
            int[] keys = table;
            Throwable failure;
            decode: {
                // Every table entry is passed through a reflected static int-to-int method,
                // fetched once and reused from the shared cache under key 1500317265.
                if (keys != null) {
                    int counter = stateA + 17;
                    stateB = counter % 128;
                    int[] mapped;
                    int index;
                    int keyCount;
                    if ((counter % 2 == 0 ? 1 : 0) != 0) {
                        keyCount = keys.length;
                        mapped = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        mapped = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1500317265);
                            if (method == null) {
                                // These platform calls return zero for the zero inputs, so the
                                // class arguments come to 51338, 1698 and 34.
                                char classSeed = (char) (51338 - Color.green(0));
                                int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1698;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 34);
                                byte size = (byte) data.length;
                                Object[] name = new Object[1];
                                // The method name is decoded from data, using its length as both
                                // the value seed and, minus 4, the length seed.
                                decodeName((byte) 0, size, (byte) (size - 4), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(1500317265, method);
                            }
                            // A failure here leaves the labelled block with failure set. Control
                            // then skips straight to the unwrap and rethrow at the end.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    keys = mapped;
                }
                // The count comes from the first mapping, but the keys copied into roundKeys come
                // from this second mapping of table. The two must be at least as long as each
                // other for the arraycopy to succeed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = table;
                if ((sourceKeys != null ? 0 : 1) == 0) {
                    int sourceCount = sourceKeys.length;
                    int[] mapped = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1500317265);
                            if (method == null) {
                                char classSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 51338);
                                float complex = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                        1698 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                        Color.blue(0) + 34);
                                byte size = (byte) data.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, size, (byte) (size - 4), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(1500317265, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    sourceKeys = mapped;
                }
                // roundKeys needs at least 18 entries: 16 round keys plus indices 16 and 17 for
                // the final whitening.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                int counter = stateB + 123;
                stateA = counter % 128;
                int parity = counter % 2;
                // The loop reads state.index afresh each time. The index moves forward only
                // through the reflected call at the end of each block, which takes the state as
                // its argument.
                cipher: while (true) {
                    int position = state.index;
                    if (position < encoded.length) {
                        int step = stateA + 113;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        // Each block reads two ints, the one at the index and the next, so encoded
                        // must have an entry after every index the loop reaches.
                        int word = encoded[position];
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char nextLow = block[3] = (char) encoded[position];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        // The keys are reversed before the rounds and reversed back after them, so
                        // every block starts from the same order and table itself is never
                        // reordered.
                        CipherState.reverseKeys(roundKeys);
                        // The ternary is 32 exactly while round is below 16, so this runs 16
                        // rounds.
                        for (int round = 0; (round < 16 ? 32 : 56) == 32; round++) {
                            int roundCounter = stateB + 29;
                            stateA = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            // Each round XORs the left half with its round key and mixes the
                            // result. The reflected four-argument method, cached under 1744296457,
                            // then turns the mixed value and the state into the new right half.
                            int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1744296457);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                            2060 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            Color.argb(0, 0, 0, 0) + 45);
                                    byte zero = (byte) 0;
                                    byte size = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, size, (byte) size, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1744296457, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break cipher;
                            }
                            // A standard Feistel swap: the old right half becomes the left, and
                            // the round output becomes the right.
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds the halves swap once more, each XORed with key 16 or
                        // 17. The result is then split back into four 16-bit chars.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.reverseKeys(roundKeys);
                        int offset = state.index;
                        // The four chars are stored at twice the block index, matching the
                        // two-chars-per-int layout of the output buffer.
                        chars[offset * 2] = block[0];
                        chars[offset * 2 + 1] = block[1];
                        chars[offset * 2 + 2] = block[2];
                        chars[offset * 2 + 3] = block[3];
                        // The two-argument reflected method, cached under -1214222210, receives
                        // the state, and the loop then continues. If it throws, the loop ends with
                        // failure recorded, and control falls to the string result below.
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1214222210);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (34320
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        1655 - Color.argb(0, 0, 0, 0), 43 - View.getDefaultSize(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 7), zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1214222210, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so padding chars from the last block
                    // are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps a target's exception, so its cause is rethrown when present.
            // Otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Each execute with tag 1273198482 takes a builder, a name and a value, and returns the
     * builder used by the next step. The order is: new builder, first entry, second entry, three
     * callbacks, then build with tag 1500856694.
     */
    public static BuiltRequest createResource(com.welrorel.protection.model.lambdaprotection4 lambdaprotection) {
        Object[] buildArgs = new Object[1];
        Object[] secondEntry = new Object[3];
        Object[] firstEntry = new Object[3];
        RequestBuilder builder = (RequestBuilder) (firstEntry[0] = (RequestBuilder) RequestBuilder.execute(new Object[0],
                1152804874, -1152804865, (int) System.currentTimeMillis()));
        int[] firstKey = {};
        int firstLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
        Object[] firstName = new Object[1];
        decodeString(firstKey, firstLength, firstName);
        // Interning makes equal decoded names the same String instance for whatever compares them
        // later.
        firstEntry[1] = ((String) firstName[0]).intern();
        firstEntry[2] = lambdaprotection.ErrorHandler.ErrorHandler;
        RequestBuilder withFirst = (RequestBuilder) (secondEntry[0] = (RequestBuilder) RequestBuilder.execute(firstEntry, 1273198482,
                -1273198481, System.identityHashCode(builder)));
        int[] secondKey = {};
        int secondLength = TextUtils.getOffsetAfter("", 0) + 6;
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondName);
        secondEntry[1] = ((String) secondName[0]).intern();
        // The token is converted by ModelConverter first, and its ErrorHandler field becomes the
        // second entry's value.
        secondEntry[2] = ((com.welrorel.protection.model.createDefaultErrorHandlerMap) ModelConverter.convert(new Object[]{lambdaprotection.getToken},
                1456715803, -1456715803, (int) System.currentTimeMillis())).ErrorHandler;
        RequestBuilder withSecond = (RequestBuilder) RequestBuilder.execute(secondEntry, 1273198482, -1273198481,
                System.identityHashCode(withFirst));
        buildArgs[0] = withSecond;
        // All three callbacks wrap withSecond, the builder that already holds both entries. They
        // are registered before the final build call.
        lambdaprotection.protection.ErrorHandler(new HandlerCallback(withSecond));
        lambdaprotection.Protection.ErrorHandler(new LengthCallback(withSecond));
        lambdaprotection.BuildConfig.ErrorHandler(new PositionCallback(withSecond));
        BuiltRequest resource = (BuiltRequest) RequestBuilder.execute(buildArgs, 1500856694, -1500856688,
                System.identityHashCode(withSecond));
        int counter = cursorA + 59;
        cursorB = counter % 128;
        int parity = counter % 2;
        return resource;
    }

    /**
     * The tag, check and noise arguments are ignored. args must hold a RequestBuilder at index 0
     * and a PositionValue at index 1.
     */
    public static Object dispatch(Object[] args, int tag, int check, int noise) {
        return applyPositionArgs(args);
    }

    /**
     * The counter updates around applyLength only advance cursorA and do not change the entry that
     * is added.
     */
    public static void attachLength(RequestBuilder builder, LengthValue lengthValue) {
        int counter = cursorB + 27;
        cursorA = counter % 128;
        int parity = counter % 2;
        applyLength(builder, lengthValue);
        int next = cursorB + 29;
        cursorA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The branch in applyHandler depends on cursorA here, so successive calls can decode different
     * name lengths.
     */
    public static void attachHandler(RequestBuilder builder, com.welrorel.protection.model.addErrorHandler handler) {
        int counter = cursorA + 69;
        cursorB = counter % 128;
        int marker = counter % 2 == 0 ? 0 : 1;
        applyHandler(builder, handler);
        if (marker == 0) {
            throw null;
        }
    }

    private static void applyHandler(RequestBuilder builder, com.welrorel.protection.model.addErrorHandler handler) {
        int counter = cursorB + 3;
        cursorA = counter % 128;
        Object result;
        // An odd counter decodes a 21-char name, because makeMeasureSpec(0, 0) is 0 and 21 << 0 is
        // 21. An even counter decodes 9 chars. Both branches add the handler's ErrorHandler field
        // as the value.
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            int[] key = {};
            int nameLength = 21 << View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] name = new Object[1];
            decodeString(key, nameLength, name);
            args[1] = ((String) name[0]).intern();
            args[2] = handler.ErrorHandler;
            result = RequestBuilder.execute(args, 1273198482, -1273198481, System.identityHashCode(builder));
        } else {
            int[] key = {};
            int nameLength = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] name = new Object[1];
            decodeString(key, nameLength, name);
            args[1] = ((String) name[0]).intern();
            args[2] = handler.ErrorHandler;
            result = RequestBuilder.execute(args, 1273198482, -1273198481, System.identityHashCode(builder));
        }
        RequestBuilder updated = (RequestBuilder) result;
    }

    private static void applyLength(RequestBuilder builder, LengthValue lengthValue) {
        int counter = cursorB + 69;
        cursorA = counter % 128;
        int parity = counter % 2;
        int[] key = {1668743776, 388901067};
        // When the shifted slop term is zero, the name length is 3. This is the only entry with a
        // non-empty key array.
        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
        Object[] args = new Object[3];
        args[0] = builder;
        Object[] name = new Object[1];
        decodeString(key, nameLength, name);
        args[1] = ((String) name[0]).intern();
        // The length value is mapped first, and the entry stores the mapped object's ErrorHandler
        // field.
        args[2] = LengthMapper.map(lengthValue).ErrorHandler;
        RequestBuilder updated = (RequestBuilder) RequestBuilder.execute(args, 1273198482, -1273198481,
                System.identityHashCode(builder));
        int next = cursorB + 31;
        cursorA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The position entry is added before marker is checked. The marker depends only on whether
     * cursorB + 125 is odd.
     */
    private static Object applyPositionArgs(Object[] args) {
        RequestBuilder builder = (RequestBuilder) args[0];
        PositionValue position = (PositionValue) args[1];
        int counter = cursorB + 125;
        cursorA = counter % 128;
        int marker = counter % 2 != 0 ? 5 : 90;
        applyPosition(builder, position);
        if (marker == 5) {
            throw null;
        }
        return null;
    }

    public static void attachPosition(RequestBuilder builder, PositionValue position) {
        // Packs the two arguments into the array layout that applyPositionArgs casts back out.
        dispatch(new Object[]{builder, position}, -2015502762, 2015502762, (int) System.currentTimeMillis());
    }

    private static void applyPosition(RequestBuilder builder, PositionValue position) {
        int counter = cursorB + 35;
        cursorA = counter % 128;
        Object result;
        // TextUtils.indexOf("", "") is 0, so an even counter decodes 6 chars and an odd one
        // decodes 46.
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            int[] key = {};
            int nameLength = 6 - TextUtils.indexOf("", "");
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] name = new Object[1];
            decodeString(key, nameLength, name);
            args[1] = ((String) name[0]).intern();
            args[2] = PositionMapper.map(position).ErrorHandler;
            result = RequestBuilder.execute(args, 1273198482, -1273198481, System.identityHashCode(builder));
        } else {
            int[] key = {};
            int nameLength = 46 - TextUtils.indexOf("", "");
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] name = new Object[1];
            decodeString(key, nameLength, name);
            args[1] = ((String) name[0]).intern();
            args[2] = PositionMapper.map(position).ErrorHandler;
            result = RequestBuilder.execute(args, 1273198482, -1273198481, System.identityHashCode(builder));
        }
        RequestBuilder updated = (RequestBuilder) result;
        int next = cursorA + 65;
        cursorB = next % 128;
        int nextParity = next % 2;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes this cast at run time, so any throwable escapes without being
        // declared. The RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
