/*
 * Builds URLs and takes them and their query strings apart. replacePath swaps in a new path and
 * keeps protocol, host, port and query; encodeEntry turns a Map.Entry into URL-encoded key=value
 * text, and decodePair reverses this for one pair. buildUrl combines the base URI's query entries
 * with extra parameters and reassembles the URL, while splitToIterable splits a query into parsed
 * pairs. Separators and other literals are stored as int arrays and rebuilt by decryptString,
 * which resolves its helpers by reflection and caches them in ReflectionCache.METHOD_CACHE. Most
 * methods read and rewrite the static counters, so calls share that state.
 */
package app.tango.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

public final class UrlUtils {
    /**
     * Byte source that unscrambleChars walks to rebuild reflected method names; set by initTables.
     */
    private static byte[] nameTable;
    private static int nameTableSeed;
    // Counters driving the opaque branch checks
    private static int cipherRotation;
    private static int cipherRotationSeed;
    private static int rotation;
    private static int rotationSeed;
    /**
     * Round keys for decryptString. Each entry goes through a reflected int method before use, and
     * the block loop reads indices 0 to 17, so decoding needs at least 18 entries.
     */
    private static int[] keySchedule;

    static {
        // Fills nameTable before any reflective lookup can need it, then starts the counters at 0
        // and 1 and sets keySchedule to an empty array.
        initTables();
        cipherRotation = 0;
        cipherRotationSeed = 1;
        rotation = 0;
        rotationSeed = 1;
        keySchedule = new int[]{};
    }

    public static URL replacePath(URL url, String newPath) {
        int step = rotationSeed + 37;
        rotation = step % 128;
        if (step % 2 != 0) {
            url.getQuery();
            url.getPath();
            throw null;
        }
        String query = url.getQuery();
        String oldPath = url.getPath();
        int zero = 0;
        int pathIsRoot;
        if (oldPath != null && (!oldPath.isEmpty() ? 75 : 30) != 30) {
            int[] rootData = {2056776963, -1505345646};
            // The constant's length is the sign of the scroll friction: 1 when it is positive, 0
            // when it is zero, -1 when it is negative.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int rootLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            Object[] decoded = new Object[1];
            decryptString(rootData, rootLength, decoded);
            if (!oldPath.equals(((String) decoded[0]).intern())) {
                pathIsRoot = 0;
            } else {
                pathIsRoot = 1;
            }
        } else {
            pathIsRoot = 1;
        }
        // A query counts only when it is non-null and non-empty, so a URL that ends in a bare "?"
        // loses the mark.
        int hasQuery = (query != null ? 1 : 0) != 1 || query.isEmpty() ? 0 : 1;
        StringBuilder builder = new StringBuilder();
        if (pathIsRoot != 0) {
            int nextStep = rotation + 69;
            rotationSeed = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) == 0) {
                "/".concat(String.valueOf(newPath));
                throw null;
            }
            // String.valueOf turns a null newPath into the text "null", which gives the path
            // "/null".
            oldPath = "/".concat(String.valueOf(newPath));
            int lastStep = rotation + 47;
            rotationSeed = lastStep % 128;
            int lastParity = lastStep % 2;
        }
        String pathAndQuery = builder.append(oldPath).append(hasQuery != 0 ? "?".concat(String.valueOf(query)) : "").toString();
        try {
            // getPort() returns -1 when the URL names no port, and the URL constructor treats -1
            // as the protocol's default, so an implicit port stays implicit.
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), pathAndQuery);
        } catch (MalformedURLException e) {
            // The checked exception is rethrown unchecked, so the method declares no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Public entry point with the dispatcher signature. It ignores the three ints and hands the
     * work to the private one-argument overload.
     */
    public static Object encodeEntry(Object[] args, int seed, int mask, int time) {
        return encodeEntry(args);
    }

    /**
     * Decodes one pair token. It splits the token on a decoded separator, URL-decodes the first
     * two parts with UrlCharset.CHARSET and builds a Map.Entry through EntryUtils.dispatch, which
     * isSubclassErrorHandlingOn.protection then wraps. If the split gives the wrong number of
     * parts or the charset name is rejected, it returns Protection() instead of a pair.
     */
    private static Iterable decodePair(String encoded) {
        int step = rotationSeed + 117;
        rotation = step % 128;
        int parity = step % 2;
        int one = 1;
        String[] parts;
        if (parity != 0) {
            int[] separatorData = {-255836659, 21392497};
            int separatorLength = 0 >> View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decryptString(separatorData, separatorLength, decoded);
            parts = encoded.split(((String) decoded[0]).intern());
            if ((parts.length == 3 ? 0 : 1) != 0) {
                return com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
            }
        } else {
            int[] separatorData = {-255836659, 21392497};
            // makeMeasureSpec(0, 0) is 0, so this branch decodes a one-char separator.
            int separatorLength = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decryptString(separatorData, separatorLength, decoded);
            parts = encoded.split(((String) decoded[0]).intern());
            // Exactly two parts are required here. A token with no separator, or with a second
            // one, is refused. A token whose value is empty is refused as well, because
            // String.split drops trailing empty strings and leaves one part.
            if ((parts.length == 2 ? 1 : 0) != 1) {
                return com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
            }
        }
        com.welrorel.protection.functional.isSubclassErrorHandlingOn result;
        try {
            Object[] pair = new Object[2];
            String rawKey = parts[0];
            Charset charset = UrlCharset.CHARSET;
            // URLDecoder turns '+' into a space and %XX escapes into bytes of the named charset. A
            // malformed escape throws IllegalArgumentException, which propagates to the caller.
            pair[0] = URLDecoder.decode(rawKey, charset.name());
            pair[1] = URLDecoder.decode(parts[1], charset.name());
            // pair holds the decoded key first and the decoded value second; this is the order
            // EntryUtils.dispatch receives them in.
            result = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection((Map.Entry) EntryUtils.dispatch(pair,
                    1957799180, -1957799179, (int) System.currentTimeMillis()));
        } catch (UnsupportedEncodingException e) {
            return com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
        }
        int nextStep = rotation + 21;
        rotationSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Encodes the entry as the URL-encoded key, then '=', then the URL-encoded value, all in
     * UrlCharset.CHARSET. Example: key "a b" with value "c&d" gives "a+b=c%26d". Both key and
     * value must be Strings, or the cast fails.
     */
    private static Object encodeEntry(Object[] args) {
        int zero = 0;
        Map.Entry entry = (Map.Entry) args[0];
        String encoded;
        try {
            StringBuilder builder = new StringBuilder();
            String key = (String) entry.getKey();
            Charset charset = UrlCharset.CHARSET;
            encoded = builder.append(URLEncoder.encode(key, charset.name())).append('=')
                    .append(URLEncoder.encode((String) entry.getValue(), charset.name())).toString();
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name surfaces here as an unchecked exception, whereas
            // decodePair falls back to Protection().
            throw new RuntimeException(e);
        }
        int step = rotationSeed + 123;
        rotation = step % 128;
        if ((step % 2 == 0 ? 1 : zero) == 0) {
            throw null;
        }
        return encoded;
    }

    /**
     * Public wrapper around encodeEntry that also advances the shared counters; it returns the
     * same key=value text.
     */
    public static CharSequence entryToChars(Map.Entry entry) {
        int step = rotationSeed + 99;
        rotation = step % 128;
        int parity = step % 2;
        CharSequence chars = (CharSequence) encodeEntry(new Object[]{entry}, -498265958, 498265958,
                (int) System.currentTimeMillis());
        int nextStep = rotation + 11;
        rotationSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return chars;
    }

    /**
     * Public wrapper that parses one encoded pair through decodePair and advances the counters
     * before and after the call.
     */
    public static Iterable parseParams(String encoded) {
        int step = rotation + 19;
        rotationSeed = step % 128;
        int parity = step % 2;
        Iterable params = decodePair(encoded);
        int nextStep = rotationSeed + 69;
        rotation = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            int trap = 71 / 0;
        }
        return params;
    }

    /**
     * Typed counterpart of entryToChars that leaves the counters untouched.
     */
    private static CharSequence entryToText(Map.Entry<String, String> entry) {
        return (CharSequence) encodeEntry(new Object[]{entry}, -498265958, 498265958, (int) System.currentTimeMillis());
    }

    /**
     * Parses the raw query of base into entries with QueryEntryParser. It then combines them with
     * the entries of extraParams through two addErrorHandler passes and EntryUtils.dispatch into a
     * Map, and joins that map's entries with EntryFormatter and a decoded separator. The result is
     * scheme, a decoded scheme separator, authority, path, "?" plus the joined query when the map
     * is non-empty, and "#" plus the fragment when one exists. An empty map drops the "?"
     * entirely.
     */
    public static URL buildUrl(URI base, Map<String, String> extraParams) throws MalformedURLException {
        com.welrorel.protection.functional.isSubclassErrorHandlingOn queryEntries = com.welrorel.protection.functional.isSubclassErrorHandlingOn.ErrorHandler(base.getRawQuery())
                .protection(QueryEntryParser.INSTANCE);
        Object[] joinArgs = new Object[3];
        Map params = (Map) EntryUtils.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(new Object[]{(Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(new Object[]{new Iterable[]{queryEntries,
                Collections.singleton(extraParams.entrySet())}}, 1506557182, -1506557181, (int) System.currentTimeMillis())},
                -208189814, 208189816, (int) System.currentTimeMillis())}, 1299021282, -1299021280,
                (int) System.currentTimeMillis());
        int[] separatorData = {380856135, -56627203};
        // getDefaultSize(0, 0) returns 0 for an unspecified spec, so the separator is one char
        // long.
        int separatorLength = View.getDefaultSize(0, 0) + 1;
        Object[] decodedSeparator = new Object[1];
        decryptString(separatorData, separatorLength, decodedSeparator);
        joinArgs[0] = ((String) decodedSeparator[0]).intern();
        // The join arguments are ordered as separator, then per-entry formatter, then the entries
        // to join.
        joinArgs[1] = EntryFormatter.INSTANCE;
        joinArgs[2] = params.entrySet();
        String query = (String) TextJoiner.join(joinArgs, -2070920140, 2070920141,
                (int) System.currentTimeMillis());
        StringBuilder builder = new StringBuilder().append(base.getScheme());
        int[] schemeSeparatorData = {657996325, -2059146006};
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length works out
        // to 3.
        int schemeSeparatorLength = Color.rgb(0, 0, 0) + 16777219;
        Object[] decodedSchemeSeparator = new Object[1];
        decryptString(schemeSeparatorData, schemeSeparatorLength, decodedSchemeSeparator);
        // getAuthority keeps user info and port, so both carry over into the new URL. A URI with
        // no authority would append the text "null" here, because StringBuilder.append does that
        // for a null String.
        String url = builder.append(((String) decodedSchemeSeparator[0]).intern()).append(base.getAuthority()).append(base.getPath())
                .append(params.isEmpty() ? "" : "?".concat(String.valueOf(query)))
                .append(base.getFragment() != null ? new StringBuilder("#").append(base.getFragment()).toString() : "")
                .toString();
        return new URL(url);
    }

    /**
     * Splits an encoded query on the same separator constant that buildUrl joins with. It maps
     * each piece through PairParser via handleToken.BuildConfig and flattens the mapped results
     * with addErrorHandler.ErrorHandler, using the same constants as buildUrl. The two branches
     * differ only in how they compute the separator length.
     */
    private static Iterable splitToIterable(String encoded) {
        int step = rotation + 11;
        rotationSeed = step % 128;
        Object result;
        if ((step % 2 == 0 ? 18 : 14) != 18) {
            Object[] flattenArgs = new Object[1];
            Object[] mapArgs = new Object[2];
            mapArgs[0] = PairParser.INSTANCE;
            int[] separatorData = {380856135, -56627203};
            // For any edge slop below 65536, shifting right by 16 gives 0, so the length is 1.
            int separatorLength = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decodedSeparator = new Object[1];
            decryptString(separatorData, separatorLength, decodedSeparator);
            mapArgs[1] = encoded.split(((String) decodedSeparator[0]).intern());
            flattenArgs[0] = (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(mapArgs, 1389428971, -1389428970,
                    (int) System.currentTimeMillis());
            result = com.welrorel.protection.functional.addErrorHandler.ErrorHandler(flattenArgs, -208189814, 208189816,
                    (int) System.currentTimeMillis());
        } else {
            Object[] flattenArgs = new Object[1];
            Object[] mapArgs = new Object[2];
            mapArgs[0] = PairParser.INSTANCE;
            int[] separatorData = {380856135, -56627203};
            int separatorLength = 0 - ViewConfiguration.getEdgeSlop() % 24;
            Object[] decodedSeparator = new Object[1];
            decryptString(separatorData, separatorLength, decodedSeparator);
            mapArgs[1] = encoded.split(((String) decodedSeparator[0]).intern());
            flattenArgs[0] = (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(mapArgs, 1389428971, -1389428970,
                    (int) System.currentTimeMillis());
            result = com.welrorel.protection.functional.addErrorHandler.ErrorHandler(flattenArgs, -208189814, 208189816,
                    (int) System.currentTimeMillis());
        }
        return (Iterable) result;
    }

    /**
     * Public wrapper for splitToIterable that advances the counters before and after the call.
     */
    public static Iterable splitParams(String encoded) {
        int step = rotationSeed + 45;
        rotation = step % 128;
        int parity = step % 2;
        Iterable params = splitToIterable(encoded);
        int nextStep = rotation + 79;
        rotationSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    // Decodes an encrypted string constant block by block with a 16-round cipher
    private static void decryptString(int[] data, int length, Object[] out) {
        // Each int in data carries two chars, so every pair of ints forms one four-char block. The
        // result is the first length chars of the decoded buffer, written to out[0]. A failure
        // inside the labelled block is stored in failure and rethrown after it.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // keySchedule entries first go through a static int-to-int method found by reflection.
            // The Method is cached under a fixed id, so the class and name lookup runs only on a
            // cache miss.
            int[] keys = keySchedule;
            Throwable failure;
            decoding: {
                if (keys != null) {
                    int step = cipherRotationSeed + 109;
                    cipherRotation = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] unmasked = new int[keyCount];
                    int keyIndex = 0;
                    while ((keyIndex < keyCount ? 1 : 0) != 0) {
                        int loopStep = cipherRotation + 25;
                        cipherRotationSeed = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int key = keys[keyIndex];
                            int value;
                            try {
                                Object[] keyArg = {key};
                                Map cache = ReflectionCache.METHOD_CACHE;
                                Object method = cache.get(1500317265);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 51337),
                                            View.getDefaultSize(0, 0) + 1698,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34);
                                    byte offset = (byte) -1;
                                    // unscrambleChars rebuilds the method name from the table's
                                    // length; a count of 0 makes the name one char long.
                                    byte nameLength = (byte) nameTable.length;
                                    Object[] name = new Object[1];
                                    unscrambleChars(offset, (byte) (offset + 1), nameLength, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(1500317265, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, keyArg);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            unmasked[keyIndex] = value;
                            keyIndex %= 1;
                        } else {
                            int key = keys[keyIndex];
                            int value;
                            try {
                                Object[] keyArg = {key};
                                Map cache = ReflectionCache.METHOD_CACHE;
                                Object method = cache.get(1500317265);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (51338 - TextUtils.indexOf("", "")),
                                            1698 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            View.MeasureSpec.getSize(0) + 34);
                                    byte offset = (byte) -1;
                                    byte nameLength = (byte) nameTable.length;
                                    Object[] name = new Object[1];
                                    unscrambleChars(offset, (byte) (offset + 1), nameLength, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(1500317265, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, keyArg);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            unmasked[keyIndex] = value;
                            keyIndex++;
                        }
                    }
                    // keys now only fixes the length of roundKeys. The values copied in below come
                    // from a second unmasking pass over keySchedule.
                    keys = unmasked;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keySchedule;
                if ((sourceKeys != null ? 30 : 73) == 30) {
                    int step = cipherRotationSeed + 103;
                    cipherRotation = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] unmaskedSource = new int[sourceCount];
                    for (int keyIndex = 0; keyIndex < sourceCount; keyIndex++) {
                        int loopStep = cipherRotationSeed + 107;
                        cipherRotation = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int key = sourceKeys[keyIndex];
                        int value;
                        try {
                            Object[] keyArg = {key};
                            Map cache = ReflectionCache.METHOD_CACHE;
                            Object method = cache.get(1500317265);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass((char) (KeyEvent.keyCodeFromString("")
                                        + 51338), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1698,
                                        34 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte offset = (byte) -1;
                                byte nameLength = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                unscrambleChars(offset, (byte) (offset + 1), nameLength, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(1500317265, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, keyArg);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        unmaskedSource[keyIndex] = value;
                    }
                    sourceKeys = unmaskedSource;
                }
                // swapKeys is handed this copy before and after each block, so keySchedule itself
                // is never passed to it.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    // The loop ends once the index reaches data.length, and only then is the
                    // string built. A data array of two ints therefore yields one four-char block.
                    if (index >= data.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    int first = data[index];
                    // The block is split into 16-bit chars: first the high and low halves of
                    // data[index], then those of data[index + 1].
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    char c2 = block[2] = (char) (data[index + 1] >> 16);
                    index++;
                    char c3 = block[3] = (char) data[index];
                    // Reassembles the chars into 32-bit halves; because chars are unsigned, left
                    // equals the first int and right equals the second.
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    BlockCipherState.swapKeys(roundKeys);
                    // Runs sixteen rounds. In each, left is XORed with that round's key and
                    // roundFunction mixes it. A reflected method then receives state, the mixed
                    // value, state and state, in that order. Right then moves into left, and the
                    // method's result becomes the new right.
                    for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                        int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                        int value;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = state;
                            roundArgs[2] = state;
                            roundArgs[1] = mixed;
                            roundArgs[0] = state;
                            Map cache = ReflectionCache.METHOD_CACHE;
                            Object method = cache.get(1744296457);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                        View.MeasureSpec.getSize(0) + 2060, ImageFormat.getBitsPerPixel(0) + 46);
                                byte offset = (byte) -1;
                                byte start = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                unscrambleChars(offset, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(1744296457, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, roundArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // After the rounds, the halves are swapped back and XORed with roundKeys[16]
                    // and roundKeys[17], which is why the schedule needs at least 18 entries.
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipherState.swapKeys(roundKeys);
                    int blockIndex = state.index;
                    // The block is written from chars[index * 2] onward, two chars per int, which
                    // matches the buffer size of data.length * 2.
                    chars[blockIndex * 2] = block[0];
                    chars[blockIndex * 2 + 1] = block[1];
                    chars[blockIndex * 2 + 2] = block[2];
                    chars[blockIndex * 2 + 3] = block[3];
                    try {
                        // Only this reflected call changes state.index (the local index++ is never
                        // written back), so the loop depends on it to move on to the next block.
                        Object[] advanceArgs = {state, state};
                        Map cache = ReflectionCache.METHOD_CACHE;
                        Object method = cache.get(-1214222210);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionType(0L)
                                    + 34321), 1655 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    43 - TextUtils.indexOf("", "", 0));
                            byte offset = (byte) -1;
                            byte start = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            unscrambleChars(offset, start, (byte) (start | 7), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1214222210, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int step = cipherRotationSeed + 69;
                    cipherRotation = step % 128;
                    int parity = step % 2;
                }
            }
            // Reflection wraps a helper's own exception in InvocationTargetException, so the cause
            // is rethrown when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method, which has no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a string from nameTable. The first byte is value + 107, and each following byte is
     * the previous one minus the next table entry, read from position + 5 onward. The length is 1
     * - 3 * count, so count 0 gives one byte and count -1 gives four. Example: value 10 with count
     * 0 yields the single byte 117. new String(bytes, 0) maps each byte to a char whose high byte
     * is zero.
     */
    private static void unscrambleChars(short position, short count, byte value, Object[] out) {
        int index = position + 4;
        int current = value + 107;
        int size = 1 - count * 3;
        byte[] table = nameTable;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            current = index + -current;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) current;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current += -table[index];
            pos = next;
        }
    }

    /**
     * Replaces nameTable with an empty array and sets nameTableSeed to 255; the static initializer
     * also calls it.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameTableSeed = 255;
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable escapes without being
     * declared. It never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
