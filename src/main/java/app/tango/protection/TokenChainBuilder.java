/*
 * Builds TokenChain objects one from another through TokenChain.dispatch, each call passing the
 * previous chain, a string produced by decodeString and a value, and getting a new TokenChain
 * back. createResult starts from a chain made with no arguments and adds the request's getToken
 * and protection values in turn. It then hands a TokenChainListener for the last chain to the
 * request's ErrorHandler and dispatches that chain to obtain a TokenResult. appendFailureToken
 * makes one such call with a failure token's ErrorHandler value. decodeString calls helper methods
 * by reflection, resolving each once through ReflectionCache and caching it in the methods map
 * under a fixed integer key, and decodeName supplies those methods' names.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.accept;
import com.welrorel.protection.model.internalFailureToken;

import java.lang.reflect.Method;
import java.util.Map;

public final class TokenChainBuilder {
    /**
     * Delta table read by decodeName. It is filled by initNameTable from the static initializer.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * 16-bit source table that decodeString reads backwards whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Counter pair stepped only by decodeString. Each update reads one field, adds a constant and
     * writes the other modulo 128.
     */
    private static int loopState;
    private static int loopSeed;
    /**
     * Same pattern for the other methods. appendFailureToken, addFailureToken and createResult
     * each read one of these fields and write the other modulo 128.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * positionKey and lengthKey are passed as-is to the two-int helper. They are also XORed with a
     * fixed long and narrowed to int when used as offsets, while charKey goes to the character
     * helper unchanged.
     */
    private static int positionKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Optional 8-bit source. When it is non-null, decodeString reads bytes from it instead of
     * shortTable.
     */
    private static byte[] byteTable;

    static {
        // Java finishes this initializer before any static method of the class runs, so nameTable,
        // the counters and the keys are set before the first decode.
        initNameTable();
        loopState = 0;
        loopSeed = 1;
        flowState = 0;
        flowSeed = 1;
        positionKey = 689014017;
        lengthKey = -339805995;
        charKey = -982629548;
        byteTable = new byte[]{};
    }

    public static void appendFailureToken(TokenChain chain, internalFailureToken token) {
        int step = flowSeed + 125;
        flowState = step % 128;
        int parity = step % 2;
        addFailureToken(chain, token);
        int next = flowState + 119;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    private static void addFailureToken(TokenChain chain, internalFailureToken token) {
        int step = flowState + 75;
        flowSeed = step % 128;
        int parity = step % 2;
        // The decoding parameters combine platform calls with constants. They must keep producing
        // the same values for decodeString to return the same string each time.
        int length = (android.os.Process.myTid() >> 22) - 47;
        byte xorKey = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        int charSeed = -802208587 - Color.rgb(0, 0, 0);
        short shift = (short) (-5 - (ViewConfiguration.getEdgeSlop() >> 16));
        int position = 1028686357 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args = new Object[3];
        args[0] = chain;
        Object[] decoded;
        Object[] name = decoded = new Object[1];
        decodeString(length, xorKey, charSeed, shift, position, decoded);
        // The interned string is the second argument, after the chain and before the token's
        // ErrorHandler value. This matches the arrays createResult builds for the same selector
        // and key.
        args[1] = ((String) name[0]).intern();
        args[2] = token.ErrorHandler;
        // The salt is the identity hash of the incoming chain, as in each dispatch in
        // createResult.
        TokenChain extended = (TokenChain) TokenChain.dispatch(args, 1273198482, -1273198481,
                System.identityHashCode(chain));
        int next = flowSeed + 13;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an encoded string from the key tables; helper methods are resolved reflectively and cached
    private static void decodeString(int encodedLength, byte xorKey, int charSeed, short shift, int position, Object[] out) {
        // Any Throwable, checked ones from reflection included, ends in rethrow, so the method
        // needs no throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable failure;
            // Reflective failures break out of this labelled block to the unwrapping code after
            // it, rather than escaping from the middle of the decode.
            failed: {
                int length;
                int marker;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = lengthMask;
                    callArgs[0] = encodedLength;
                    Map methods = ReflectionCache.methods;
                    // Lookup-or-load: the Method is resolved by name with two int parameters and
                    // stored under this key. The position lookup below uses the same key, so
                    // whichever runs first fills the cache for the other.
                    Object method = methods.get(1936816912);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 1912),
                                (ViewConfiguration.getTapTimeout() >> 16) + 619,
                                (byte) KeyEvent.getModifierMetaStateMask() + 30);
                        byte nameCount = (byte) 0;
                        byte nameBase = (byte) (nameCount + 2);
                        Object[] nameOut = new Object[1];
                        decodeName(nameCount, nameBase, (byte) (nameBase - 2), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = owner.getMethod(methodName, paramTypes);
                        methods.put(1936816912, method);
                    }
                    // The helper is called with (encodedLength, lengthKey). A result of -1
                    // switches to the table-based length below, and any other value is used
                    // directly as the length.
                    length = (Integer) ((Method) method).invoke(null, callArgs);
                    marker = length == -1 ? 94 : 22;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int usesTable;
                if (marker != 22) {
                    int step = loopState + 85;
                    loopSeed = step % 128;
                    int parity = step % 2;
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                // With usesTable set, the length is read from byteTable when it is non-null, and
                // otherwise from shortTable at the offset position.
                if (usesTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        // Each raw byte is converted through a second cached helper that takes a
                        // single int.
                        for (int index = 0; index < size; index++) {
                            byte raw = table[index];
                            byte decodedByte;
                            try {
                                Object[] callArgs = {(int) raw};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-721454985);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 41523);
                                    int classOffset = 2189 - ImageFormat.getBitsPerPixel(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 32);
                                    byte nameCount = (byte) 0;
                                    byte nameBase = (byte) (nameCount + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameCount, nameBase, (byte) (nameBase - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    methods.put(-721454985, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        int step = loopState + 37;
                        loopSeed = step % 128;
                        int parity = step % 2;
                        byte[] source = byteTable;
                        int positionMask = positionKey;
                        int tableIndex;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = positionMask;
                            callArgs[0] = position;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1936816912);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 1912), 619 - (ViewConfiguration.getTouchSlop() >> 8),
                                        Color.blue(0) + 29);
                                byte nameCount = (byte) 0;
                                byte nameBase = (byte) (nameCount + 2);
                                Object[] nameOut = new Object[1];
                                decodeName(nameCount, nameBase, (byte) (nameBase - 2), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = owner.getMethod(methodName, paramTypes);
                                methods.put(1936816912, method);
                            }
                            // The index into byteTable comes from the same two-int helper, called
                            // here with (position, positionKey).
                            tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The table entry and lengthKey are each XORed with the fixed long and
                        // narrowed before adding. The sum is cut to a byte, so the length lies in
                        // -128..127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x932caa59ebbef8fbL)
                                + (int) (lengthKey ^ 0x932caa59ebbef8fbL));
                    } else {
                        // Same scheme on shortTable, indexed by position plus the unmasked
                        // positionKey, with the sum cut to a short.
                        length = (short) ((short) (int) (shortTable[position + (int) (positionKey ^ 0x932caa59ebbef8fbL)]
                                ^ 0x932caa59ebbef8fbL) + (int) (lengthKey ^ 0x932caa59ebbef8fbL));
                    }
                }
                // A length of zero or less skips all decoding, and out[0] gets an empty string.
                if ((length > 0 ? 1 : 0) == 1) {
                    int step = loopState + 125;
                    loopSeed = step % 128;
                    int parity = step % 2;
                    // Start index for the backward read: position plus length minus 2 plus the
                    // unmasked positionKey, one further along when usesTable is set.
                    state.position = position + length - 2 + (int) (positionKey ^ 0x932caa59ebbef8fbL) + (usesTable != 0 ? 1 : 0);
                    int seedKey = charKey;
                    Object target;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = seedKey;
                        callArgs[1] = charSeed;
                        callArgs[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-250375555);
                        if (method == null) {
                            char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            int classOffset = Drawable.resolveOpacity(0, 0) + 2105;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42);
                            byte nameCount = (byte) 0;
                            byte nameBase = (byte) nameCount;
                            Object[] nameOut = new Object[1];
                            decodeName(nameCount, nameBase, (byte) nameBase, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = owner.getMethod(methodName, paramTypes);
                            methods.put(-250375555, method);
                        }
                        // The helper gets (state, charSeed, charKey, builder). Its return value is
                        // used as the StringBuilder, and state.current is appended as the first
                        // character.
                        target = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    // Only this copy's nullness is used: hasTable is 1 exactly when byteTable is
                    // non-null, and that picks the source table for the loop.
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x932caa59ebbef8fbL);
                        }
                        table = decoded;
                    }
                    int hasTable;
                    if (table != null) {
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // count starts at 1 because the first character came from the helper.
                    state.count = 1;
                    // Builds the remaining length - 1 characters. Each is the previous character
                    // plus ((entry + shift) ^ xorKey), where the entry is taken at state.position,
                    // which then moves down by one. For example, previous 'a' (97) plus a step of
                    // 1 gives 'b' (98).
                    while (state.count < length) {
                        int loopStep = loopSeed + 5;
                        loopState = loopStep % 128;
                        byte rawByte;
                        short rawShort;
                        if (loopStep % 2 != 0) {
                            int trap = 42 / 0;
                            if ((hasTable != 0 ? 98 : 5) == 5) {
                                rawShort = (short) (int) (shortTable[state.position--] ^ 0x932caa59ebbef8fbL);
                                state.current = (char) (state.previous + ((short) (rawShort + shift) ^ xorKey));
                            } else {
                                rawByte = (byte) (int) (byteTable[state.position--] ^ 0x932caa59ebbef8fbL);
                                state.current = (char) (state.previous + ((byte) (rawByte + shift) ^ xorKey));
                            }
                        } else if (hasTable == 0) {
                            // No byte table, so 16-bit entries come from shortTable and are
                            // narrowed after the XOR.
                            rawShort = (short) (int) (shortTable[state.position--] ^ 0x932caa59ebbef8fbL);
                            state.current = (char) (state.previous + ((short) (rawShort + shift) ^ xorKey));
                        } else {
                            // The (byte) cast on rawByte + shift wraps the sum before the XOR with
                            // xorKey.
                            rawByte = (byte) (int) (byteTable[state.position--] ^ 0x932caa59ebbef8fbL);
                            state.current = (char) (state.previous + ((byte) (rawByte + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a short name from the delta-encoded name table
    private static void decodeName(int count, byte base, short offset, Object[] out) {
        // The output has count * 4 + 1 bytes. The first is 110 - base, and each later byte is the
        // previous one minus the next table entry, read upward from index 4 - offset * 2. A count
        // of 0 writes only the start byte and reads no entries.
        int index = 4 - offset * 2;
        byte[] table = nameTable;
        int value = 110 - base;
        int size = count * 4 + 1;
        byte[] chars = new byte[size];
        int written;
        if (table == null) {
            value = -value + index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            chars[written] = (byte) value;
            if (nextWritten == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value, 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
            written = nextWritten;
        }
    }

    /**
     * Public, so calling it again resets nameTable and nameSeed.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 200;
    }

    public static TokenResult createResult(accept request) {
        Object[] resultArgs = new Object[1];
        Object[] secondArgs = new Object[3];
        Object[] firstArgs = new Object[3];
        // Each later dispatch gets the previous chain first, a decoded string second and a request
        // value third, salted with the previous chain's identity hash.
        TokenChain root = (TokenChain) (firstArgs[0] = (TokenChain) TokenChain.dispatch(new Object[0],
                1152804874, -1152804865, (int) System.currentTimeMillis()));
        int length = (KeyEvent.getMaxKeyCode() >> 16) - 47;
        byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        int charSeed = -785431355 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        short shift = (short) (Color.rgb(0, 0, 0) + 16777306);
        int position = 1028686342 - TextUtils.indexOf("", "", 0);
        Object[] decoded;
        Object[] name = decoded = new Object[1];
        decodeString(length, xorKey, charSeed, shift, position, decoded);
        firstArgs[1] = ((String) name[0]).intern();
        // getToken here and protection below are field reads, not method calls.
        firstArgs[2] = request.getToken;
        TokenChain first = (TokenChain) (secondArgs[0] = (TokenChain) TokenChain.dispatch(firstArgs, 1273198482,
                -1273198481, System.identityHashCode(root)));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int secondLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 48;
        byte secondXorKey = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondCharSeed = -785431369 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        short secondShift = (short) (121 - TextUtils.getCapsMode("", 0, 0));
        int secondPosition = KeyEvent.keyCodeFromString("") + 1028686347;
        Object[] secondDecoded;
        Object[] secondName = secondDecoded = new Object[1];
        decodeString(secondLength, secondXorKey, secondCharSeed, secondShift, secondPosition, secondDecoded);
        secondArgs[1] = ((String) secondName[0]).intern();
        secondArgs[2] = request.protection;
        // Unlike the first dispatch, this one uses its own selector and key pair.
        TokenChain second = (TokenChain) TokenChain.dispatch(secondArgs, 1402885135, -1402885131,
                System.identityHashCode(first));
        resultArgs[0] = second;
        // The listener wraps the final chain and is handed to the request's ErrorHandler before
        // the result dispatch runs.
        request.ErrorHandler.ErrorHandler(new TokenChainListener(second));
        // The result dispatch receives only the final chain.
        TokenResult result = (TokenResult) TokenChain.dispatch(resultArgs, 1500856694, -1500856688,
                System.identityHashCode(second));
        int step = flowSeed + 79;
        flowState = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * The (T) cast is unchecked after erasure, so any Throwable, checked or not, propagates
     * unchanged. The RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
