/*
 * Produces a keystream from a sixteen-word state using Salsa20-style double rounds and XORs it
 * into caller data, keeping each instance's 64-byte keystream block and read position. init goes
 * through dispatch to the key-setup branch, which takes an IV and an optional key from the
 * parameters, writes them into roundState with setKeys, and then calls reset to zero the counters
 * and fill the first block. update goes through dispatch to writeBlock, which XORs input bytes
 * with the buffered keystream and, after every 64 bytes, refills the block with incrementCounter
 * and flushBuffer. The static initializer must run first, because keyTable supplies the constants
 * that setKeys copies and the static tables feed the private string decoders that build the
 * exception messages. The static counters stateA, stateB, sequenceA and sequenceB are shared by
 * all instances and are updated by most methods.
 */
package app.tango.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.Utils;

public class TokenCipher {

    /**
     * Byte table that decodeKeyString reads as running differences; decodeString also reads its
     * third entry and its length to get start values, so initKeyBytes must assign it before any
     * decoder runs.
     */
    private static byte[] keyBytes = null;
    /**
     * Sixteen 32-bit words of cipher state. setKeys writes words 0, 5, 10 and 15 from keyTable and
     * hands this array to Dispatcher with the key and IV. Words 8 and 9 form the block counter,
     * which clearState zeroes and incrementCounter advances.
     */
    protected int[] roundState = new int[16];
    /**
     * Running byte total kept by advance. It is read as an unsigned 32-bit value, so a carry out
     * of it bumps counter. resetCounters zeroes it.
     */
    private int accumulator;
    /**
     * Middle tier of the byte count. advance increments it once for each carry out of accumulator.
     */
    private int counter;
    /**
     * Top tier of the byte count. advance raises it when counter wraps to zero and reports
     * exhaustion once its 0x20 bit is set.
     */
    private int cursorB;
    /**
     * The current 64-byte keystream block. flushBuffer fills it and writeBlock consumes it one
     * byte at a time from position.
     */
    private byte[] buffer = new byte[64];
    /**
     * Index of the next unused byte in buffer. On the main path of writeBlock it stays in 0..63
     * through the & 0x3f mask, and a wrap to 0 triggers a refill.
     */
    private int position = 0;
    /**
     * Receives mixBlocks output before Dispatcher turns it into bytes in buffer; it is reused on
     * every refill, so it holds only the latest block.
     */
    private int[] tempBlock = new int[16];
    /**
     * Set only after a successful key setup. writeBlock refuses to run until it is true, and an
     * init without key parameters is accepted only when it is already true.
     */
    private boolean initialized = false;
    /**
     * Round count passed to mixBlocks, which accepts only even values. describe appends it to the
     * name when it is not 20.
     */
    private int version = 20;
    /**
     * initKeyBytes sets this, and its low three bits give the start value for one method-name
     * lookup in decodeString.
     */
    private static int offset;
    /**
     * Character table for decodeBytes. Each entry is passed through a reflectively found method
     * before it is used.
     */
    private static char[] charTable;
    /**
     * decodeBytes maps this character through the same reflective method, and the result becomes
     * the width of its table grid.
     */
    private static char pivotChar;
    private static final int[] keyTable;
    /**
     * keyLong, keyInt and keyChar are each XORed with one 64-bit constant inside decodeString.
     * Only the low 16 bits of the combined mask survive the final char cast.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * sequenceA and sequenceB are stepped by the two string decoders, whose opening checks branch
     * on their parity.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * stateA and stateB are stepped by the cipher methods. blockLength and flushBuffer pick their
     * results from the parity of these sums.
     */
    private static int stateA;
    private static int stateB;

    static {
        // The order here matters: keyBytes and offset must be set before any decoder runs, because
        // the reflective name lookups read them.
        offset = 0;
        initKeyBytes();
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        // The decoders read charTable, pivotChar and the three mask fields, so these must be
        // assigned before the first decodeString call below.
        initConstants();
        char seed = (char) (31538 - (android.os.Process.myPid() >> 22));
        int shift = -16777216 - Color.rgb(0, 0, 0);
        Object[] args = new Object[2];
        Object[] decoded;
        Object[] result = decoded = new Object[1];
        // The decoded text is interned and passed to Resolver, and the resolved object is given to
        // Dispatcher to produce keyTable.
        decodeString("", seed, shift,
                "",
                "", decoded);
        args[0] = Resolver.resolve(((String) result[0]).intern());
        args[1] = 0;
        // keyTable must hold at least eight words: setKeys reads indices tableOffset through
        // tableOffset + 3, and tableOffset is 4 for a 32-byte key, so a 32-byte key reads up to
        // index 7.
        keyTable = (int[]) Dispatcher.dispatch(args, 1417011844, -1417011840, 0);
        char seed2 = (char) (KeyEvent.normalizeMetaState(0) + 57258);
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] decoded2;
        Object[] result2 = decoded2 = new Object[1];
        decodeString("", seed2, capsMode,
                "",
                "", decoded2);
        Resolver.resolve(((String) result2[0]).intern());
        byte delta = (byte) (100 - (android.os.Process.myTid() >> 22));
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
        Object[] decoded3 = new Object[1];
        decodeBytes(delta, "", length, decoded3);
        Resolver.resolve(((String) decoded3[0]).intern());
        int next = stateB + 65;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Field initializers give a zeroed state, an empty 64-byte buffer and version 20. The instance
     * stays unusable until init succeeds.
     */
    public TokenCipher() {
        this((byte) 0);
    }

    private TokenCipher(byte marker) {}

    /**
     * Restarts the stream for the current key and IV. It zeroes position, the byte counters and
     * the block counter words, and only then generates block 0, so the first keystream byte comes
     * from counter zero.
     */
    private void reset() {
        int next = stateA + 39;
        stateB = next % 128;
        int parity = next % 2;
        position = 0;
        // The byte-count tiers restart here, so the exhaustion limit in advance counts from each
        // init.
        resetCounters();
        // Must come before flushBuffer, or the first block would be produced from a stale counter
        // in words 8 and 9.
        clearState();
        // Fills buffer ahead of time, so writeBlock can XOR from position 0 without checking
        // first.
        flushBuffer(buffer);
        int next2 = stateB + 73;
        stateA = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            int trap = 39 / 0;
        }
    }

    public static void initKeyBytes() {
        // Assigned here rather than in a field initializer, so the static block decides when it
        // happens relative to offset and the decoders.
        keyBytes = new byte[]{};
        offset = 65;
    }

    public static void initConstants() {
        // Called from the static block before any decoder, which reads these fields.
        charTable = new char[]{};
        pivotChar = '\ua198';
        keyLong = -964906294189461038L;
        keyInt = -690486783;
        keyChar = '\u0201';
    }

    // Decodes an obfuscated string using a pair-substitution table; the result goes to out[0].
    private static void decodeBytes(byte delta, String encoded, int length, Object[] out) {
        try {
            int next = sequenceB + 15;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // A null string stays null. Any later indexing into encodedChars then throws
            // NullPointerException, which the outer catch rethrows unchanged.
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The holder shared with the reflective helpers: they read and write its first,
            // second, row, column and index fields, and the code below reads row1, row2, col1 and
            // col2 back from it.
            PairDecodeState state = new PairDecodeState();
            char[] table = TokenCipher.charTable;
            Throwable failure;
            lookup: {
                // With a null charTable the mapping loop is skipped and table stays null, so any
                // table lookup below would throw.
                if ((table != null ? 97 : 63) != 63) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] entryArgs = {(int) entry};
                            // Reflected methods are cached by integer key in a shared map, so
                            // class loading and name decoding happen only on the first call for
                            // each key.
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-462860383);
                            if (method == null) {
                                char classSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int classId = 2060 - View.resolveSizeAndState(0, 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass(classSeed, classId,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45);
                                byte offsetByte = (byte) 0;
                                Object[] name = new Object[1];
                                // decodeKeyString builds the method name from keyBytes, which is
                                // why keyBytes must be set before this runs.
                                decodeKeyString((byte) 34, offsetByte, (byte) offsetByte, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-462860383, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, entryArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            // Leaving the labelled block skips all decoding and goes to the
                            // unwrapping code after it, so no partial string is ever stored in
                            // out.
                            break lookup;
                        }
                        converted[index] = mapped;
                    }
                    table = converted;
                }
                char pivot = TokenCipher.pivotChar;
                char width;
                try {
                    Object[] pivotArgs = {(int) pivot};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-462860383);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), View.resolveSizeAndState(0, 0, 0) + 2060, 44 - TextUtils.indexOf("", '0'));
                        byte offsetByte = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyString((byte) 34, offsetByte, (byte) offsetByte, name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-462860383, method);
                    }
                    // width is the number of columns in the character grid; a cell at row r and
                    // column c is table[r * width + c].
                    width = (Character) ((Method) method).invoke(null, pivotArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break lookup;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // An odd length leaves the last character without a partner, so it is only shifted
                // by delta. For length 5, pairEnd is 4, index 4 is handled here, and pairs (0,1)
                // and (2,3) go through the loop.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encodedChars[pairEnd] - delta);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int step = sequenceA + 125;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairEnd) {
                            break;
                        }
                        int pairStep = sequenceA + 15;
                        sequenceB = pairStep % 128;
                        if (pairStep % 2 == 0 ? (state.first = encodedChars[index]) == (state.second = encodedChars[index + 0])
                                : (state.first = encodedChars[index]) == (state.second = encodedChars[index + 1])) {
                            // Two equal characters in a pair are not looked up in the grid; each
                            // is only shifted down by delta.
                            decoded[index] = (char) (state.first - delta);
                            index++;
                            decoded[index] = (char) (state.second - delta);
                        } else {
                            Map cache;
                            int column;
                            try {
                                Object[] pairArgs = new Object[13];
                                pairArgs[12] = state;
                                pairArgs[11] = (int) width;
                                pairArgs[10] = state;
                                pairArgs[9] = state;
                                pairArgs[8] = (int) width;
                                pairArgs[7] = state;
                                pairArgs[6] = state;
                                pairArgs[5] = (int) width;
                                pairArgs[4] = state;
                                pairArgs[3] = state;
                                pairArgs[2] = (int) width;
                                pairArgs[1] = state;
                                pairArgs[0] = state;
                                cache = ReflectionCache.methods;
                                Object method = cache.get(-629332271);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16), TextUtils.getOffsetAfter("", 0),
                                            38 - (byte) KeyEvent.getModifierMetaStateMask());
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod("", parameterTypes);
                                    cache.put(-629332271, method);
                                }
                                // The helper returns column and also fills the row and column
                                // fields of state that the three cases below compare.
                                column = (Integer) ((Method) method).invoke(null, pairArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break lookup;
                            }
                            int col2 = state.col2;
                            // Same column: another helper gives the first output cell, and the
                            // second is built from row2 and col2.
                            if ((column == col2 ? 1 : 0) != 0) {
                                int firstIndex;
                                try {
                                    Object[] pairArgs = new Object[11];
                                    pairArgs[10] = state;
                                    pairArgs[9] = (int) width;
                                    pairArgs[8] = state;
                                    pairArgs[7] = (int) width;
                                    pairArgs[6] = (int) width;
                                    pairArgs[5] = state;
                                    pairArgs[4] = state;
                                    pairArgs[3] = (int) width;
                                    pairArgs[2] = (int) width;
                                    pairArgs[1] = state;
                                    pairArgs[0] = state;
                                    Object method = cache.get(-599719500);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16), 1622 - ImageFormat.getBitsPerPixel(0),
                                                32 - (android.os.Process.myPid() >> 22));
                                        byte offsetByte = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeKeyString((byte) 35, offsetByte, (byte) offsetByte, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        cache.put(-599719500, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, pairArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break lookup;
                                }
                                int secondIndex = state.row2 * width + state.col2;
                                int at = state.index;
                                decoded[at] = table[firstIndex];
                                decoded[at + 1] = table[secondIndex];
                            } else {
                                int row1 = state.row1;
                                int row2 = state.row2;
                                // Same row: both columns move one step left with wrap-around. With
                                // width 8, column 0 becomes (0 + 8 - 1) % 8 = 7, and column 5
                                // becomes 4.
                                if (row1 == row2) {
                                    int rowStep = sequenceB + 25;
                                    sequenceA = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    int newCol1 = state.col1 = (state.col1 + width - 1)
                                            % width;
                                    int newCol2 = state.col2 = (col2 + width - 1) % width;
                                    int at = state.index;
                                    decoded[at] = table[row1 * width + newCol1];
                                    decoded[at + 1] = table[row2 * width + newCol2];
                                } else {
                                    // Different row and column: the columns are swapped, so the
                                    // first output takes col2 in row1 and the second takes col1 in
                                    // row2.
                                    int secondIndex = row2 * width + state.col1;
                                    int at = state.index;
                                    decoded[at] = table[row1 * width + col2];
                                    decoded[at + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances by a whole pair on every branch; the local index++ in the
                        // equal-pair branch does not change state.index.
                        state.index += 2;
                    }
                }
                int index = 0;
                // The fixed XOR mask runs over every character after the pair stage, including an
                // odd trailing one.
                while ((index < length ? 77 : 50) != 50) {
                    decoded[index] ^= 0x359a;
                    index++;
                    int step = sequenceB + 93;
                    sequenceA = step % 128;
                    int parity = step % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when it exists to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string with a key and a character table; the result goes to out[0].
    private static void decodeString(String tableText, char keyXor, int tableShift, String encoded, String keyText, Object[] out) {
        try {
            int next = sequenceB + 95;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // A null keyText or tableText stays null and fails at the .length reads below with
            // NullPointerException.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            char[] encodedChars = (char[]) ((encoded != null ? 93 : 98) != 98 ? encoded.toCharArray() : encoded);
            Object tableSource;
            if (tableText != null) {
                int step = sequenceA + 79;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    tableSource = tableText.toCharArray();
                    int trap = 49 / 0;
                } else {
                    tableSource = tableText.toCharArray();
                }
            } else {
                tableSource = tableText;
            }
            char[] tableChars = (char[]) tableSource;
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // The working copies are changed below and during the loop (key[0], table[2],
            // table[secondIndex], key[secondIndex]), so changes stay within this call.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The key needs at least four characters, because the loop reads key[state.index % 4].
            // The table needs at least three characters for this shift.
            key[0] ^= keyXor;
            table[2] += (char) tableShift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Each character takes four reflective steps: two give grid indices from state, a
            // third mixes state with a scaled key character and a table character, and a fourth
            // produces a new table character. state.value then replaces a key character and is
            // XORed into the output.
            while (state.index < length) {
                int step = sequenceB + 103;
                sequenceA = step % 128;
                int parity = step % 2;
                Throwable failure;
                lookup: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] stateArgs = {state};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1022100822);
                        if (method == null) {
                            char classSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22559);
                            int classId = 1536 - View.getDefaultSize(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(classSeed, classId,
                                    43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            // The start value depends on keyBytes[2], so keyBytes must hold at
                            // least three entries before this lookup is first cached.
                            byte start = (byte) (keyBytes[2] - 1);
                            byte offsetByte = (byte) (start - 3);
                            Object[] name = new Object[1];
                            decodeKeyString(start, offsetByte, (byte) offsetByte, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            cache.put(1022100822, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                        Object[] stateArgs2 = {state};
                        Object method2 = cache.get(236062899);
                        if (method2 == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 41523),
                                    2190 - KeyEvent.keyCodeFromString(""), ImageFormat.getBitsPerPixel(0) + 33);
                            byte start = (byte) (offset & 7);
                            byte offsetByte = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeKeyString(start, offsetByte, (byte) offsetByte, name);
                            method2 = owner.getMethod((String) name[0], Object.class);
                            cache.put(236062899, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, stateArgs2);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    // The product uses int arithmetic; a key character up to 65535 times 32718 is
                    // below 2^31, so it cannot overflow.
                    int scaledKey = key[state.index % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = scaledKey;
                        mixArgs[0] = state;
                        Object method = cache.get(1469692082);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 2060,
                                    TextUtils.indexOf("", '0', 0) + 46);
                            byte start = (byte) 0;
                            byte offsetByte = (byte) start;
                            Object[] name = new Object[1];
                            decodeKeyString(start, offsetByte, (byte) offsetByte, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(1469692082, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    int scaledKey2 = key[secondIndex] * 32718;
                    char tableChar2 = table[firstIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableChar2;
                        mixArgs[0] = scaledKey2;
                        Object method = cache.get(1683911721);
                        if (method == null) {
                            char classSeed = (char) (1911 - TextUtils.indexOf("", '0', 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 619,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                            byte start = (byte) keyBytes.length;
                            byte offsetByte = (byte) (start - 4);
                            Object[] name = new Object[1];
                            decodeKeyString(start, offsetByte, (byte) offsetByte, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(1683911721, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    // The table and key change as decoding goes on, so each output character
                    // depends on every earlier step, and the characters cannot be decoded
                    // separately.
                    table[secondIndex] = mixed;
                    char keyValue = key[secondIndex] = state.value;
                    int index = state.index;
                    // The expression is computed as a long and narrowed to char, so only the low
                    // 16 bits of the key character, the encoded character and the three masks
                    // decide the result.
                    decoded[index] = (char) (int) (keyValue ^ encodedChars[index] ^ (keyLong ^ 0xc2b0b9b6d6d80201L)
                            ^ (int) (keyInt ^ 0xc2b0b9b6d6d80201L)
                            ^ (char) (int) (keyChar ^ 0xc2b0b9b6d6d80201L));
                    state.index = index + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after the whole loop finishes; any failure leaves out[0] untouched.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * dispatch requires the IV length to equal this. An odd stateA + 113 gives 8 and an even sum
     * gives 51; for example, stateA 10 gives 123 and so 8.
     */
    public int blockLength() {
        int next = stateA + 113;
        stateB = next % 128;
        return (next % 2 == 0 ? 33 : 27) != 33 ? 8 : 51;
    }

    // Builds a string from the running differences of keyBytes; the result goes to out[0].
    private static void decodeKeyString(int base, short from, byte count, Object[] out) {
        // With from and count equal, a count of -1 gives size 3 and a start index of 5. The output
        // is then base + 65, that value minus source[6], and that minus source[7]; source[8] is
        // never read.
        int size = 1 - count * 2;
        int index = 3 - from * 2;
        byte[] source = keyBytes;
        int value = base + 65;
        byte[] bytes = new byte[size];
        int written;
        // A null table still yields one byte when size is 1, but any larger size reaches
        // source[index] and throws. A positive count makes size negative and throws
        // NegativeArraySizeException.
        if (source == null) {
            value = -value + size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == size) {
                // This String constructor places each byte's unsigned value in the low half of a
                // char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
            written = nextWritten;
        }
    }

    /**
     * The unchecked cast to a type parameter lets any throwable escape without a throws clause.
     * The RuntimeException return type exists only so that callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The selector arithmetic decides between key setup and processing a block of data.
    public static Object dispatch(Object[] args, int selector, int salt, int hash) {
        // For every bit this expression equals the selector bit plus the salt bit, so it reduces
        // to selector + salt and ignores hash. init passes a pair summing to 1 and reaches key
        // setup here; update passes a pair summing to 0 and goes to writeBlock.
        if ((selector | ~(salt | ~hash)) * 56 + (~(selector | salt) * -56 + ((~(selector | hash) | salt) * 56 + (salt * -55 + selector * -55))) == 1) {
            TokenCipher cipher = (TokenCipher) args[0];
            Object[] ivArgs = new Object[1];
            // The parameters must be an IvParams; any other CipherParams fails with
            // ClassCastException before any state changes.
            IvParams params = (IvParams) (CipherParams) args[1];
            ivArgs[0] = params;
            byte[] iv = (byte[]) IvParams.dispatch(ivArgs, 1909141421, -1909141420,
                    System.identityHashCode(params));
            if ((iv != null ? 1 : 0) == 1) {
                int next = stateA + 25;
                stateB = next % 128;
                int parity = next % 2;
                // A null IV, or one whose length differs from blockLength, falls through to the
                // IllegalArgumentException below, which appends the expected length.
                if (iv.length == cipher.blockLength()) {
                    CipherParams keyParams = (CipherParams) IvParams.dispatch(new Object[]{params},
                            1313994638, -1313994638, System.identityHashCode(params));
                    // Without key parameters only the IV is replaced, and this is allowed only on
                    // an instance that already holds a key from an earlier init.
                    if (keyParams == null) {
                        if (!cipher.initialized) {
                            StringBuilder builder = new StringBuilder().append(cipher.describe());
                            char seed = (char) (4557 - TextUtils.indexOf("", '0', 0, 0));
                            int shift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            Object[] decoded;
                            Object[] result = decoded = new Object[1];
                            decodeString("", seed, shift,
                                    "",
                                    "", decoded);
                            String message = builder.append(((String) result[0]).intern()).toString();
                            throw new IllegalStateException(message);
                        }
                        // A null key makes setKeys skip the key words, so the earlier key stays in
                        // roundState and only the IV changes.
                        cipher.setKeys(null, iv);
                        int next2 = stateB + 75;
                        stateA = next2 % 128;
                        int parity2 = next2 % 2;
                    } else {
                        // Wrapped parameters that are not a KeyParams are rejected, so setKeys
                        // never receives key bytes from another type.
                        if ((keyParams instanceof KeyParams ? 42 : 2) != 42) {
                            StringBuilder builder = new StringBuilder().append(cipher.describe());
                            byte delta = (byte) (69 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int length = 66 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decodeBytes(delta, "",
                                    length, decoded);
                            String message = builder.append(((String) decoded[0]).intern()).toString();
                            throw new IllegalArgumentException(message);
                        }
                        int next2 = stateB + 123;
                        stateA = next2 % 128;
                        int parity2 = next2 % 2;
                        Object[] keyArgs = new Object[1];
                        // keyArgs[0] is assigned inside the hash argument, and Java evaluates
                        // arguments left to right, so the array is filled before
                        // KeyParams.dispatch reads it.
                        cipher.setKeys((byte[]) KeyParams.dispatch(keyArgs, 32663166, -32663166,
                                System.identityHashCode(keyArgs[0] = (KeyParams) keyParams)), iv);
                    }
                    // Runs after setKeys so the counter restart and block 0 both use the new key
                    // and IV.
                    cipher.reset();
                    // Set last, so an exception earlier in this branch leaves the previous
                    // initialized state as it was.
                    cipher.initialized = true;
                    return null;
                }
            }
            StringBuilder builder = new StringBuilder().append(cipher.describe());
            float complexToFloat = TypedValue.complexToFloat(0);
            char seed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29598);
            int shift = -16777216 - Color.rgb(0, 0, 0);
            Object[] decoded;
            Object[] result = decoded = new Object[1];
            decodeString("", seed, shift,
                    "",
                    "", decoded);
            StringBuilder withLength = builder.append(((String) result[0]).intern()).append(cipher.blockLength());
            byte delta = (byte) (126 - TextUtils.getTrimmedLength(""));
            int length = MotionEvent.axisFromString("") + 13;
            Object[] suffix = new Object[1];
            decodeBytes(delta, "", length, suffix);
            String message = withLength.append(((String) suffix[0]).intern()).toString();
            throw new IllegalArgumentException(message);
        }
        // Every selector pair that does not sum to 1 ends up here, and args must then follow the
        // layout that update builds.
        return writeBlock(args);
    }

    // XORs the input with the keystream, refilling the 64-byte buffer whenever it is used up.
    private static Object writeBlock(Object[] args) {
        // The argument layout is fixed by update: cipher, input, length, output and output offset.
        // Input is always read from index 0.
        TokenCipher cipher = (TokenCipher) args[0];
        byte[] input = (byte[]) args[1];
        int length = ((Number) args[2]).intValue();
        byte[] output = (byte[]) args[3];
        int outputOffset = ((Number) args[4]).intValue();
        // The checks run in order: initialized, length within input, the output range within
        // output, and the keystream limit. Each failure throws before any output byte is written.
        if (cipher.initialized) {
            if (length <= input.length) {
                if (outputOffset + length <= output.length) {
                    // advance counts the whole request before the loop, so a request that crosses
                    // the limit writes nothing.
                    if (!cipher.advance(length)) {
                        int next = stateB + 57;
                        stateA = next % 128;
                        int parity = next % 2;
                        for (int index = 0; index < length; index++) {
                            int step = stateB + 123;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                byte[] keystream = cipher.buffer;
                                int current = cipher.position;
                                output[index << outputOffset] = (byte) (keystream[current] ^ input[index]);
                                if (((cipher.position = current >> 0 & 0x20) == 0 ? 0 : 1) != 0) {
                                    continue;
                                }
                            } else {
                                byte[] keystream = cipher.buffer;
                                int current = cipher.position;
                                // Main path: output byte = keystream byte XOR input byte. The
                                // position then steps through 0..63, and 63 + 1 = 64 masked by
                                // 0x3f gives 0, which triggers the refill below.
                                output[index + outputOffset] = (byte) (keystream[current] ^ input[index]);
                                if ((cipher.position = current + 1 & 0x3f) != 0) {
                                    continue;
                                }
                            }
                            // The counter is raised before the refill so the next block is
                            // generated for the next counter value; doing it the other way round
                            // would repeat a block.
                            cipher.incrementCounter();
                            cipher.flushBuffer(cipher.buffer);
                        }
                        int done = stateB + 97;
                        stateA = done % 128;
                        if ((done % 2 != 0 ? 73 : 41) != 41) {
                            int trap = 2 / 0;
                            return length;
                        }
                        // The return value always equals the requested length; a partial write
                        // never returns.
                        return length;
                    }
                    byte delta = (byte) (71 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int size = ExpandableListView.getPackedPositionChild(0L) + 52;
                    Object[] decoded = new Object[1];
                    decodeBytes(delta, "",
                            size, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new KeystreamLimitException(message);
                }
                byte delta = (byte) (58 - Drawable.resolveOpacity(0, 0));
                int size = TextUtils.getTrimmedLength("") + 23;
                Object[] decoded = new Object[1];
                decodeBytes(delta, "",
                        size, decoded);
                String message = ((String) decoded[0]).intern();
                throw new OutputTooShortException(message);
            }
            char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int shift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
            Object[] decoded;
            Object[] result = decoded = new Object[1];
            decodeString("", seed, shift,
                    "",
                    "", decoded);
            String message = ((String) result[0]).intern();
            throw new InputTooShortException(message);
        }
        StringBuilder builder = new StringBuilder().append(cipher.describe());
        char seed = (char) (AndroidCharacter.getMirror('0') + 19577);
        int shift = ViewConfiguration.getTapTimeout() >> 16;
        Object[] decoded;
        Object[] result = decoded = new Object[1];
        decodeString("", seed, shift,
                "",
                "", decoded);
        String message = builder.append(((String) result[0]).intern()).toString();
        throw new IllegalStateException(message);
    }

    public final int update(byte[] input, int length, byte[] output, int outputOffset) {
        // The selector and salt sum to 0, which sends the call to writeBlock. length goes in as
        // the hash but does not affect the choice, and the Integer result is unboxed.
        return ((Integer) dispatch(new Object[]{this, input, Integer.valueOf(length), output, Integer.valueOf(outputOffset)}, -1436638188,
                1436638188, length)).intValue();
    }

    private boolean advance(int count) {
        int next = stateA + 87;
        int current = next % 128;
        stateB = current;
        int parity = next % 2;
        // accumulator is read as unsigned: a carry out of 32 bits appears as a non-negative total
        // below count. For example, accumulator -10 (unsigned 4294967286) plus 20 gives 10, which
        // is below 20 and at least 0.
        int total = accumulator + count;
        accumulator = total;
        if ((total < count ? 92 : 35) != 35 && (total >= 0 ? 1 : 0) == 1) {
            current += 69;
            stateA = current % 128;
            int parity2 = current % 2;
            // counter carries into cursorB when it wraps to zero. cursorB values 1 to 31 still
            // allow work, and at 32 the 0x20 bit is set and writeBlock throws
            // KeystreamLimitException.
            if (++counter == 0) {
                return ((++cursorB & 0x20) != 0 ? 1 : 0) == 1;
            }
        }
        return false;
    }

    /**
     * Generates the block for the current words of roundState without changing them; callers must
     * advance the counter themselves before each new block.
     */
    private void flushBuffer(byte[] keystream) {
        int next = stateA + 57;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            // Both branches mix with the same round count; only the last value handed to
            // Dispatcher with tempBlock and the keystream array differs, chosen by the parity of
            // stateA + 57.
            mixBlocks(version, roundState, tempBlock);
            Dispatcher.dispatch(new Object[]{tempBlock, keystream, Integer.valueOf(1)}, -1308487483, 1308487485, 1);
        } else {
            mixBlocks(version, roundState, tempBlock);
            Dispatcher.dispatch(new Object[]{tempBlock, keystream, Integer.valueOf(0)}, -1308487483, 1308487485, 0);
        }
    }

    private void incrementCounter() {
        int[] state = roundState;
        // Words 8 and 9 act as the low and high halves of a 64-bit block counter. When word 8
        // wraps from 0xFFFFFFFF to 0, the carry goes into word 9.
        if ((++state[8] == 0 ? 52 : 39) == 52) {
            state[9]++;
            int next = stateB + 117;
            stateA = next % 128;
            int parity = next % 2;
        }
        int next = stateA + 45;
        stateB = next % 128;
        int parity = next % 2;
    }

    /**
     * Runs rounds of the Salsa20 core over sixteen input words and writes sixteen output words.
     * input is only read and output is only written, so distinct arrays keep roundState unchanged.
     */
    public static void mixBlocks(int rounds, int[] input, int[] output) {
        int next = stateB + 9;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1 ? input.length != 16 : input.length != 91) {
            throw new IllegalArgumentException();
        }
        // The output array must hold exactly sixteen words, because all sixteen are written.
        if (output.length != 16) {
            throw new IllegalArgumentException();
        }
        // Rounds go in pairs, so only an even count is processed. An odd count reaches the
        // IllegalArgumentException at the end. A count of 0 gives output equal to twice each input
        // word.
        if (rounds % 2 == 0) {
            int x0 = input[0];
            int x1 = input[1];
            int x2 = input[2];
            int x3 = input[3];
            int x4 = input[4];
            int x5 = input[5];
            int x6 = input[6];
            int x7 = input[7];
            int x8 = input[8];
            int x9 = input[9];
            int x10 = input[10];
            int x11 = input[11];
            int x12 = input[12];
            int x13 = input[13];
            int x14 = input[14];
            int x15 = input[15];
            // Each pass applies a column round followed by a row round.
            for (; rounds > 0; rounds -= 2) {
                int step = stateB + 117;
                stateA = step % 128;
                int stepParity = step % 2;
                // Column round: quarter-rounds with rotations 7, 9, 13 and 18 over the columns
                // starting at words 0, 5, 10 and 15.
                int y4 = rotateLeft(x0 + x12, 7) ^ x4;
                int y8 = x8 ^ rotateLeft(y4 + x0, 9);
                int y12 = x12 ^ rotateLeft(y8 + y4, 13);
                int y0 = rotateLeft(y12 + y8, 18) ^ x0;
                int y9 = x9 ^ rotateLeft(x5 + x1, 7);
                int y13 = x13 ^ rotateLeft(y9 + x5, 9);
                int y1 = rotateLeft(y13 + y9, 13) ^ x1;
                int y5 = x5 ^ rotateLeft(y1 + y13, 18);
                int y14 = x14 ^ rotateLeft(x10 + x6, 7);
                int y2 = rotateLeft(y14 + x10, 9) ^ x2;
                int y6 = x6 ^ rotateLeft(y2 + y14, 13);
                int y10 = x10 ^ rotateLeft(y6 + y2, 18);
                int y3 = x3 ^ rotateLeft(x15 + x11, 7);
                int y7 = x7 ^ rotateLeft(y3 + x15, 9);
                int y11 = x11 ^ rotateLeft(y7 + y3, 13);
                int y15 = x15 ^ rotateLeft(y11 + y7, 18);
                // Row round: the same quarter-round applied to rows (0,1,2,3), (5,6,7,4),
                // (10,11,8,9) and (15,12,13,14), taking the column results as input.
                x1 = y1 ^ rotateLeft(y0 + y3, 7);
                x2 = y2 ^ rotateLeft(x1 + y0, 9);
                x3 = y3 ^ rotateLeft(x2 + x1, 13);
                x0 = y0 ^ rotateLeft(x3 + x2, 18);
                x6 = y6 ^ rotateLeft(y5 + y4, 7);
                x7 = y7 ^ rotateLeft(x6 + y5, 9);
                x4 = y4 ^ rotateLeft(x7 + x6, 13);
                x5 = y5 ^ rotateLeft(x4 + x7, 18);
                x11 = y11 ^ rotateLeft(y10 + y9, 7);
                x8 = rotateLeft(x11 + y10, 9) ^ y8;
                x9 = y9 ^ rotateLeft(x8 + x11, 13);
                x10 = y10 ^ rotateLeft(x9 + x8, 18);
                x12 = y12 ^ rotateLeft(y15 + y14, 7);
                x13 = y13 ^ rotateLeft(x12 + y15, 9);
                x14 = y14 ^ rotateLeft(x13 + x12, 13);
                x15 = y15 ^ rotateLeft(x14 + x13, 18);
            }
            // Feed-forward: each mixed word is added to its original input word modulo 2^32, so
            // the block cannot be run back through the rounds to recover the state.
            output[0] = x0 + input[0];
            output[1] = x1 + input[1];
            output[2] = x2 + input[2];
            output[3] = x3 + input[3];
            output[4] = x4 + input[4];
            output[5] = x5 + input[5];
            output[6] = x6 + input[6];
            output[7] = x7 + input[7];
            output[8] = x8 + input[8];
            output[9] = x9 + input[9];
            output[10] = x10 + input[10];
            output[11] = x11 + input[11];
            output[12] = x12 + input[12];
            output[13] = x13 + input[13];
            output[14] = x14 + input[14];
            output[15] = x15 + input[15];
            int done = stateB + 73;
            stateA = done % 128;
            if ((done % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            int trap = 16 / 0;
            return;
        }
        char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 62728);
        int shift = -169098480 + View.MeasureSpec.getMode(0);
        Object[] decoded;
        Object[] result = decoded = new Object[1];
        decodeString("", seed, shift,
                "",
                "", decoded);
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    private static int rotateLeft(int value, int distance) {
        int next = stateA + 41;
        int current = stateB = next % 128;
        int parity = next % 2;
        int next2 = current + 53;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        // Java masks int shift distances to five bits, so -distance acts as 32 - distance. For
        // distance 7 this is value >>> 25 | value << 7, a left rotation by 7 bits.
        return value >>> -distance | value << distance;
    }

    public final void init(CipherParams params) {
        // The selector and salt sum to 1, which selects key setup in dispatch; the identity hash
        // only fills the hash argument.
        dispatch(new Object[]{this, params}, -411234769, 411234770, System.identityHashCode(this));
    }

    /**
     * key may be null to keep the current key words, and then only the IV is loaded. iv is not
     * length-checked here; dispatch checks it against blockLength before calling.
     */
    public void setKeys(byte[] key, byte[] iv) {
        int next = stateA + 57;
        stateB = next % 128;
        keySetup: {
            if (next % 2 == 0) {
                int trap = 80 / 0;
                if ((key != null ? 18 : 46) != 18) {
                    break keySetup;
                }
            } else if (key == null) {
                break keySetup;
            }
            // Only 16-byte and 32-byte keys are accepted; any other length throws
            // IllegalArgumentException with the describe text as prefix.
            if ((key.length != 16 ? 52 : 95) != 95 && key.length != 32) {
                StringBuilder builder = new StringBuilder().append(describe());
                char seed = (char) (View.resolveSize(0, 0) + 39917);
                int shift = -1 - TextUtils.indexOf("", '0', 0);
                Object[] decoded;
                Object[] result = decoded = new Object[1];
                decodeString("", seed, shift,
                        "",
                        "", decoded);
                String message = builder.append(((String) result[0]).intern()).toString();
                throw new IllegalArgumentException(message);
            }
            // A 16-byte key gives 0, so constants come from keyTable[0..3]; a 32-byte key gives
            // (32 - 16) / 4 = 4, so they come from keyTable[4..7].
            int tableOffset = (key.length - 16) / 4;
            Object[] args = new Object[5];
            args[0] = key;
            int[] state = roundState;
            int[] constants = keyTable;
            state[0] = constants[tableOffset];
            state[5] = constants[tableOffset + 1];
            state[10] = constants[tableOffset + 2];
            state[15] = constants[tableOffset + 3];
            args[1] = 0;
            args[2] = state;
            args[3] = 1;
            args[4] = 4;
            // The first sixteen key bytes are passed with roundState and the values 1 and 4.
            Dispatcher.dispatch(args, -1341021218, 1341021221, 0);
            Object[] args2 = new Object[5];
            args2[0] = key;
            // For a 16-byte key this is 0, so the same sixteen bytes are passed again with the
            // value 11; for a 32-byte key it is 16, so the second half is used.
            int tailOffset = key.length - 16;
            int[] state2 = roundState;
            args2[1] = tailOffset;
            args2[2] = state2;
            args2[3] = 11;
            args2[4] = 4;
            Dispatcher.dispatch(args2, -1341021218, 1341021221, tailOffset);
            int done = stateA + 59;
            stateB = done % 128;
            int parity = done % 2;
        }
        // The IV is always passed with roundState and the values 6 and 2, whether or not a key was
        // given. The counter words are left for reset to clear.
        Object[] args = new Object[5];
        args[0] = iv;
        int[] state = roundState;
        args[1] = 0;
        args[2] = state;
        args[3] = 6;
        args[4] = 2;
        Dispatcher.dispatch(args, -1341021218, 1341021221, 0);
    }

    /**
     * The byte-count tiers for advance start over, so the keystream limit is measured from each
     * reset.
     */
    private void resetCounters() {
        int next = stateA + 89;
        stateB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            accumulator = 0;
            counter = 0;
        } else {
            accumulator = 0;
            counter = 1;
        }
        cursorB = 0;
    }

    /**
     * Zeroing words 8 and 9 makes the next flushBuffer produce block 0 of the stream for the
     * current key and IV.
     */
    private void clearState() {
        int current = stateB;
        int next = current + 83;
        stateA = next % 128;
        int parity = next % 2;
        int[] state = roundState;
        state[9] = 0;
        state[8] = 0;
        int next2 = current + 1;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Builds the name used as the prefix of this class's exception messages. When version is not
     * 20, a decoded separator and the version number are appended.
     */
    public String describe() {
        int next = stateB + 79;
        stateA = next % 128;
        int parity = next % 2;
        char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int shift = -248984406 + TextUtils.getOffsetBefore("", 0);
        Object[] decoded;
        Object[] result = decoded = new Object[1];
        decodeString("", seed, shift, "", "",
                decoded);
        String name = ((String) result[0]).intern();
        if (version != 20) {
            // The builder comes from Utils seeded with the decoded name, and the separator and
            // version are appended to it.
            StringBuilder builder = Utils.newBuilder(name);
            char seed2 = (char) (30679 - TextUtils.getOffsetAfter("", 0));
            int shift2 = -1058803964 - TextUtils.getCapsMode("", 0, 0);
            Object[] decoded2;
            Object[] result2 = decoded2 = new Object[1];
            decodeString("", seed2, shift2, "", "", decoded2);
            name = builder.append(((String) result2[0]).intern()).append(version).toString();
            int next2 = stateA + 45;
            stateB = next2 % 128;
            int parity2 = next2 % 2;
        }
        return name;
    }

}
