/*
 * Holds an ordered list of values and converts it to and from a bracketed, comma separated text
 * form. Values enter through the tokener constructor, a collection, a reflective array or the
 * append method, and each goes through onLoadResource before it is stored in the values list.
 * Protection writes the list back out one element at a time, handing each value and each indent to
 * onLoadResource, and toString and serialize run it over a StringWriter. Error messages come from
 * decryptString, a 16 round transform over two-char blocks whose inner step is a reflected method
 * cached in setClipBounds.Receiver. All instances share the static counters that several methods
 * advance modulo 128.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class onPageStarted implements Iterable<Object> {
    /**
     * Byte table that decodeMethodName walks; initStatics sets it to an empty array before any
     * decoding can run.
     */
    private static byte[] lookupBytes = null;
    private static int lookupSeed = 0;
    /**
     * decryptString advances this pair of counters, storing each new value modulo 128 so it stays
     * in 0..127, and tests their parity to choose between code paths.
     */
    private static int decryptCounter;
    private static int decryptToggle;
    /**
     * The instance methods share this pair: each step adds a constant to one counter and stores
     * the result modulo 128 in the other, so both stay in 0..127 across all instances.
     */
    private static int internalFailureToken;
    private static int handleToken;
    /**
     * Round keys for decryptString; the first pair feeds the half that updates block[1], the
     * second pair the half that updates block[0].
     */
    private static char secondRoundKey;
    private static char secondRoundMix;
    private static char firstRoundKey;
    private static char firstRoundMix;
    /**
     * Backing store, kept in insertion order; it can hold the same object more than once and holds
     * onLoadResource.protection for each empty slot parsed from text.
     */
    private final ArrayList<Object> values;

    static {
        // Runs before the counters and keys are set, so lookupBytes is non-null before any static
        // method can read it.
        initStatics();
        decryptCounter = 0;
        decryptToggle = 1;
        internalFailureToken = 0;
        handleToken = 1;
        secondRoundKey = '\u104c';
        secondRoundMix = '\uee44';
        firstRoundKey = '\u9779';
        firstRoundMix = '\uaa34';
    }

    public onPageStarted() {
        values = new ArrayList<>();
    }

    /**
     * The three int arguments are not read; args goes straight to addValue, and the result is the
     * list that was appended to.
     */
    public static Object BuildConfig(Object[] args, int first, int second, int identity) {
        return addValue(args);
    }

    /**
     * The counter updates do not touch the result, which is just the current number of stored
     * values.
     */
    private int length() {
        int step = handleToken + 55;
        internalFailureToken = step % 128;
        int parity = step % 2;
        int size = values.size();
        int nextStep = handleToken + 99;
        internalFailureToken = nextStep % 128;
        int nextParity = nextStep % 2;
        return size;
    }

    /**
     * Writes with indentFactor 0 and indent 0, so no newlines or padding appear, for example
     * [1,2]; the StringWriter's buffer is locked while the text is built.
     */
    private String serialize() throws setTextClassifier {
        StringWriter writer = new StringWriter();
        String json;
        synchronized (writer.getBuffer()) {
            json = Protection(writer, 0, 0).toString();
        }
        return json;
    }

    // args[0] is the target list, args[1] the value to append
    private static Object addValue(Object[] args) {
        onPageStarted target = (onPageStarted) args[0];
        Object value = args[1];
        int step = handleToken + 75;
        internalFailureToken = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // getToken runs before add, so if it throws for a value, that value never reaches the
            // list.
            onLoadResource.getToken(value);
            target.values.add(value);
            int decoy = 22 / 0;
        } else {
            onLoadResource.getToken(value);
            target.values.add(value);
        }
        // Moves the counter from internalFailureToken back into handleToken, ready for the next
        // call.
        int nextStep = internalFailureToken + 125;
        handleToken = nextStep % 128;
        if ((nextStep % 2 == 0 ? 53 : 25) != 25) {
            throw null;
        }
        return target;
    }

    /**
     * Returns this, so appends can be chained as list.BuildConfig(a).BuildConfig(b); the two ints
     * and the identity hash go to the static overload, which ignores them.
     */
    public final onPageStarted BuildConfig(Object value) {
        return (onPageStarted) BuildConfig(new Object[]{this, value}, 252523732, -252523732, System.identityHashCode(this));
    }

    // Parses a bracketed, comma separated list of values from the tokener
    public onPageStarted(onReceivedError tokener) throws setTextClassifier {
        this();
        // The first char must be '['; any other char skips to the error at the end of the
        // constructor.
        if (tokener.ErrorHandler() == '[') {
            char next = tokener.ErrorHandler();
            // A '\0' right after '[' means the input ended, which leads to the error below the
            // inner block.
            if (next != '\0') {
                // An immediate ']' returns with an empty list, so "[]" parses to zero elements.
                if (next != ']') {
                    tokener.Protection();
                    while (true) {
                        // A ',' where a value is expected counts as an empty slot and stores
                        // onLoadResource.protection instead of a parsed value.
                        if (tokener.ErrorHandler() == ',') {
                            tokener.Protection();
                            values.add(onLoadResource.protection);
                        } else {
                            tokener.Protection();
                            values.add(tokener.getToken());
                        }
                        // After each element, ',' goes on to the next element, ']' ends the list,
                        // '\0' breaks out to the error after the loop, and any other char raises
                        // an error at once.
                        char separator = tokener.ErrorHandler();
                        if (separator == '\0') {
                            break;
                        }
                        if (separator != ',') {
                            if (separator == ']') {
                                return;
                            }
                            // The platform call returns -1 for packed position 0, so 21 chars of
                            // decrypted text form the message, which goes to
                            // onReceivedError.Protection with the tokener to build the exception
                            // that is thrown.
                            int messageLength = ExpandableListView.getPackedPositionChild(0L) + 22;
                            Object[] errorArgs = new Object[2];
                            errorArgs[0] = tokener;
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    messageLength, decoded);
                            errorArgs[1] = ((String) decoded[0]).intern();
                            throw (setTextClassifier) onReceivedError.Protection(errorArgs, -141988112, 141988112,
                                    System.identityHashCode(tokener));
                        }
                        // Reading ']' right after a ',' also returns, so a trailing comma as in
                        // "[1,]" is accepted; '\0' here falls through to the error below.
                        char afterSeparator = tokener.ErrorHandler();
                        if (afterSeparator != '\0') {
                            if (afterSeparator == ']') {
                                return;
                            }
                            tokener.Protection();
                            continue;
                        }
                        float maxVolume = AudioTrack.getMaxVolume();
                        int messageLength = 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] errorArgs = new Object[2];
                        errorArgs[0] = tokener;
                        Object[] decoded = new Object[1];
                        decryptString("",
                                messageLength, decoded);
                        errorArgs[1] = ((String) decoded[0]).intern();
                        throw (setTextClassifier) onReceivedError.Protection(errorArgs, -141988112, 141988112,
                                System.identityHashCode(tokener));
                    }
                    // Reached only through the break on '\0' in place of a separator.
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int messageLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
                    Object[] errorArgs = new Object[2];
                    errorArgs[0] = tokener;
                    Object[] decoded = new Object[1];
                    decryptString("",
                            messageLength, decoded);
                    errorArgs[1] = ((String) decoded[0]).intern();
                    throw (setTextClassifier) onReceivedError.Protection(errorArgs, -141988112, 141988112,
                            System.identityHashCode(tokener));
                }
                return;
            }
            // Reached when the input ends right after '['; absolute gravity of 0 is 0, so 21 chars
            // are taken.
            int messageLength = 21 - Gravity.getAbsoluteGravity(0, 0);
            Object[] errorArgs = new Object[2];
            errorArgs[0] = tokener;
            Object[] decoded = new Object[1];
            decryptString("",
                    messageLength, decoded);
            errorArgs[1] = ((String) decoded[0]).intern();
            throw (setTextClassifier) onReceivedError.Protection(errorArgs, -141988112, 141988112, System.identityHashCode(tokener));
        }
        // Reached when the first char is not '['; the length comes from the bits per pixel the
        // platform reports for format 0, plus 37.
        int messageLength = ImageFormat.getBitsPerPixel(0) + 37;
        Object[] errorArgs = new Object[2];
        errorArgs[0] = tokener;
        Object[] decoded = new Object[1];
        decryptString("",
                messageLength, decoded);
        errorArgs[1] = ((String) decoded[0]).intern();
        throw (setTextClassifier) onReceivedError.Protection(errorArgs, -141988112, 141988112, System.identityHashCode(tokener));
    }

    /**
     * Writes the list to writer and returns that same writer. An empty list goes straight to the
     * closing bracket, a single element is written inline at the caller's indent, and longer lists
     * put each element on its own line when indentFactor is above zero. Any IOException from the
     * writer is wrapped in setTextClassifier, and any failure while writing an element becomes a
     * setTextClassifier with a decrypted message.
     */
    public final Writer Protection(Writer writer, int indentFactor, int indent) throws setTextClassifier {
        int step = handleToken + 1;
        internalFailureToken = step % 128;
        int parity = step % 2;
        IOException failure;
        failed: {
            closing: {
                singleValue: {
                    int size;
                    try {
                        if (parity != 0) {
                            size = length();
                            writer.write(101);
                            if (size == 1) {
                                break singleValue;
                            }
                        } else {
                            // 91 is '[' and the 93 written near the end is ']', so each shape of
                            // output is bracketed.
                            size = length();
                            writer.write(91);
                            if ((size == 1 ? 1 : 0) != 0) {
                                break singleValue;
                            }
                        }
                        // A size of 0 jumps straight to the closing bracket, giving "[]".
                        if ((size != 0 ? 84 : 22) == 22) {
                            break closing;
                        }
                    } catch (IOException e) {
                        failure = e;
                        break failed;
                    }
                    int loopStep = handleToken + 77;
                    internalFailureToken = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Elements sit one indentFactor deeper than the list: with indent 2 and
                    // indentFactor 2 each element is indented by 4 and the closing bracket by 2.
                    int newIndent = indent + indentFactor;
                    int index = 0;
                    int needsComma = 0;
                    while (index < size) {
                        int itemStep = handleToken + 11;
                        internalFailureToken = itemStep % 128;
                        if ((itemStep % 2 != 0 ? 0 : 1) == 0) {
                            throw null;
                        }
                        // 44 is ',', written before every element but the first, so separators
                        // fall only between elements.
                        if (needsComma != 0) {
                            try {
                                writer.write(44);
                            } catch (IOException e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // A newline (10) is written only when pretty printing; with indentFactor 0
                        // the output stays on one line.
                        if (indentFactor > 0) {
                            int newlineStep = handleToken + 59;
                            internalFailureToken = newlineStep % 128;
                            int newlineParity = newlineStep % 2;
                            try {
                                writer.write(10);
                            } catch (IOException e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // The indent is written through onLoadResource before every element,
                            // including when indentFactor is 0.
                            onLoadResource.Protection(writer, newIndent);
                        } catch (IOException e) {
                            failure = e;
                            break failed;
                        }
                        try {
                            // index goes up only after a successful write, so if a value fails,
                            // the error message names the position of that element.
                            onLoadResource.protection(writer, values.get(index), indentFactor, newIndent);
                            index++;
                            needsComma = 1;
                        } catch (Exception e) {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The message is the decrypted prefix followed by the failing
                                // index, and the original exception is kept as the cause.
                                StringBuilder builder = new StringBuilder();
                                int messageLength = View.getDefaultSize(0, 0) + 42;
                                Object[] decoded = new Object[1];
                                decryptString("",
                                        messageLength, decoded);
                                String message = builder.append(((String) decoded[0]).intern()).append(index).toString();
                                throw new setTextClassifier(message, e);
                            } catch (IOException ioError) {
                                failure = ioError;
                                break failed;
                            }
                        }
                    }
                    // When pretty printing, one more newline and the outer indent come before the
                    // closing bracket, so it lines up with where the list began.
                    if (indentFactor > 0) {
                        int closeStep = handleToken + 17;
                        internalFailureToken = closeStep % 128;
                        int closeParity = closeStep % 2;
                        try {
                            writer.write(10);
                        } catch (IOException e) {
                            failure = e;
                            break failed;
                        }
                        int afterStep = internalFailureToken + 35;
                        handleToken = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    try {
                        onLoadResource.Protection(writer, indent);
                        break closing;
                    } catch (IOException e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reached for a one-element list: the value is written at the caller's indent with
                // no newline, so it stays on one line even when pretty printing.
                int singleStep = handleToken + 61;
                internalFailureToken = singleStep % 128;
                int singleParity = singleStep % 2;
                try {
                    onLoadResource.protection(writer, values.get(0), indentFactor, indent);
                } catch (Exception e) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The platform fading edge length is far below 65536, so the shift gives 0
                        // and 43 chars form the message.
                        int messageLength = 43 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded = new Object[1];
                        decryptString("",
                                messageLength, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new setTextClassifier(message, e);
                    } catch (IOException ioError) {
                        failure = ioError;
                        break failed;
                    }
                }
            }
            try {
                writer.write(93);
                return writer;
            } catch (IOException e) {
                failure = e;
            }
        }
        // Every break out of the failed block lands here, so any writer IOException is wrapped in
        // setTextClassifier.
        throw new setTextClassifier(failure);
    }

    public onPageStarted(Collection<?> collection) {
        // A null collection gives an empty list instead of an exception.
        if (collection == null) {
            values = new ArrayList<>();
            return;
        }
        // Capacity is sized up front; each item goes through onLoadResource.BuildConfig and is
        // added directly, skipping addValue and its getToken check.
        values = new ArrayList<>(collection.size());
        for (Object item : collection) {
            values.add(onLoadResource.BuildConfig(item));
        }
    }

    public onPageStarted(Object array) throws setTextClassifier {
        this();
        // A null argument throws NullPointerException from getClass; any array type, primitive
        // arrays included, is read through java.lang.reflect.Array.
        boolean isArray = array.getClass().isArray();
        int index = 0;
        if (isArray) {
            int length = Array.getLength(array);
            values.ensureCapacity(length);
            for (; index < length; index++) {
                // Each element goes through onLoadResource.BuildConfig and then addValue, so it
                // also passes the getToken check before it is stored.
                onPageStarted added = (onPageStarted) BuildConfig(new Object[]{this,
                        onLoadResource.BuildConfig(Array.get(array, index))}, 252523732, -252523732,
                        System.identityHashCode(this));
            }
            return;
        }
        // The largest key code is far below 65536, so the shift gives 0 and 66 chars form the
        // message for a non-array argument.
        int messageLength = 66 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] decoded = new Object[1];
        decryptString("",
                messageLength, decoded);
        String message = ((String) decoded[0]).intern();
        throw new setTextClassifier(message);
    }

    // Decrypts the encrypted text two chars at a time in 16 rounds and stores the first length chars in out[0]
    private static void decryptString(String encrypted, int length, Object[] out) {
        try {
            int step = decryptCounter + 55;
            decryptToggle = step % 128;
            if ((step % 2 == 0 ? 52 : 39) != 39) {
                throw null;
            }
            char[] source = (char[]) ((encrypted != null ? 29 : 46) != 46 ? encrypted.toCharArray() : encrypted);
            // position.ErrorHandler holds the current block offset; within the loop only the
            // reflected call near the end changes it, so the loop ends only if that call moves the
            // offset forward.
            setRenderEffect position = new setRenderEffect();
            char[] result = new char[source.length];
            position.ErrorHandler = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int offset = position.ErrorHandler;
                if (offset >= source.length) {
                    break;
                }
                int blockStep = decryptToggle + 37;
                decryptCounter = blockStep % 128;
                if ((blockStep % 2 != 0 ? 1 : 0) != 0) {
                    block[1] = source[offset];
                    block[0] = source[offset >> 1];
                } else {
                    // Reads the two adjacent chars at offset and offset + 1 as the left and right
                    // halves of the block.
                    block[0] = source[offset];
                    offset++;
                    block[1] = source[offset];
                }
                // sum starts at 58224 and drops by 40503 after each round, in int arithmetic:
                // 17721 after round one and -22782 after round two.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        int roundStep = decryptToggle + 21;
                        decryptCounter = roundStep % 128;
                        int roundParity = roundStep % 2;
                        char right = block[1];
                        char left = block[0];
                        // Java precedence makes this (left + sum) ^ ((left << 4) + key), where key
                        // is the low 16 bits of firstRoundKey XOR the long constant.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xcb0ebd70b7e5deaL);
                        int shifted = left >>> 5;
                        char mixKey = firstRoundMix;
                        Map cache;
                        char updated;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) mixKey;
                            callArgs[2] = shifted;
                            callArgs[1] = mixed;
                            callArgs[0] = (int) right;
                            // The reflected step is cached under 169902668 in the shared map
                            // setClipBounds.Receiver; on the first use the owning class comes from
                            // setClipBounds.Protection and the name from decodeMethodName, and
                            // later rounds reuse the cached method.
                            cache = setClipBounds.Receiver;
                            Object method = cache.get(169902668);
                            if (method == null) {
                                Class owner = (Class) setClipBounds.Protection((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), TextUtils.indexOf("", "") + 732, View.MeasureSpec.getMode(0) + 44);
                                byte seed = (byte) -1;
                                byte next = (byte) (seed + 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(seed, next, (byte) next, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(169902668, method);
                            }
                            // The Character result replaces the right half, and the second half of
                            // the round then updates the left half from this new value.
                            updated = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        block[1] = updated;
                        char first = block[0];
                        int secondMixed = updated + sum ^ (updated << 4) + (char) (int) (secondRoundKey ^ 0xcb0ebd70b7e5deaL);
                        int secondShifted = updated >>> 5;
                        char secondKey = secondRoundMix;
                        char secondUpdated;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) secondKey;
                            callArgs[2] = secondShifted;
                            callArgs[1] = secondMixed;
                            callArgs[0] = (int) first;
                            // Uses the same cache key as the first half, so after the first round
                            // the lookup is normally skipped.
                            Object method = cache.get(169902668);
                            if (method == null) {
                                Class owner = (Class) setClipBounds.Protection((char) (Color.rgb(0, 0, 0) + 16777216),
                                        731 - TextUtils.indexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 44);
                                byte seed = (byte) -1;
                                byte next = (byte) (seed + 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(seed, next, (byte) next, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(169902668, method);
                            }
                            secondUpdated = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        block[0] = secondUpdated;
                        sum -= 40503;
                        round++;
                        int nextStep = decryptToggle + 111;
                        decryptCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // After 16 rounds both decrypted chars go back at the same offset, and the
                    // reflected call cached under -513506051 then updates position before the next
                    // block.
                    int target = position.ErrorHandler;
                    result[target] = block[0];
                    result[target + 1] = block[1];
                    try {
                        Object[] callArgs = {position, position};
                        Map cache = setClipBounds.Receiver;
                        Object method = cache.get(-513506051);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) setClipBounds.Protection((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    234 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-513506051, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue blocks;
                    } catch (Throwable error) {
                        failure = error;
                    }
                    break;
                }
                // Invoke wraps exceptions from the target method, so the cause is thrown when
                // there is one, surfacing the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars of the decrypted buffer become the result.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Builds the reflected method name from the lookup table
    private static void decodeMethodName(short start, short base, byte size, Object[] out) {
        // value starts at base * 2 + 101 and length is size * 2 + 1; each later byte subtracts the
        // next table entry from value, and a null table negates value first. With base 0 and size
        // 0, length is 1, so the loop stores one byte and returns before reading the table.
        int index = start + 4;
        byte[] table = lookupBytes;
        int value = base * 2 + 101;
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value = -value + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) value;
            if (++written == length) {
                // This constructor uses 0 as the high byte of each char, so every byte becomes a
                // char in the range 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    /**
     * Called from the static initializer; calling it again resets the table and seed.
     */
    public static void initStatics() {
        lookupBytes = new byte[]{};
        lookupSeed = 60;
    }

    @Override
    public final Iterator<Object> iterator() {
        int step = internalFailureToken + 79;
        handleToken = step % 128;
        if ((step % 2 == 0 ? 2 : 42) == 2) {
            values.iterator();
            throw null;
        }
        return values.iterator();
    }

    @Override
    public final String toString() {
        int step = internalFailureToken + 17;
        handleToken = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        String json;
        serialized: {
            Exception error;
            try {
                if (parity != 1) {
                    json = serialize();
                    break serialized;
                }
                serialize();
            } catch (Exception e) {
                error = e;
                return null;
            }
            try {
                try {
                    throw null;
                } catch (Exception e) {
                    error = e;
                }
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int afterStep = handleToken + 83;
        internalFailureToken = afterStep % 128;
        if ((afterStep % 2 != 0 ? 28 : 83) != 28) {
            return json;
        }
        int decoy = 27 / 0;
        return json;
    }

    /**
     * The unchecked cast to T is erased, so T is inferred as an unchecked type at the call site
     * and the throwable escapes without a throws clause; the return type lets callers write throw
     * rethrow(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
