/*
 * Turns strings, numbers, collections and model records into byte arrays, and assembles a
 * sixteen-part byte payload from a receiver and a context. Every entry point, public or private,
 * builds an argument array and calls dispatch with a fixed key/offset pair. Dispatch picks a
 * handler from the sum of that pair, and some handlers call dispatch again, as the payload route
 * does for its checksum and scramble steps. The payload route takes the receiver's text bytes and
 * derives an int from them plus session and config flags. It then scrambles those bytes in place
 * with that int and gathers the remaining parts from session and config fields. The handlers also
 * advance two shared static counters, and the parity of those counters decides which of two
 * branches runs.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Protection;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Utils;

/**
 * Holds no state apart from the two static counters; the single INSTANCE is what instance() hands
 * out, and its getToken entry sends its two arguments down the payload route.
 */
public final class PayloadEncoder implements com.welrorel.protection.functional.BuildConfig {
    // Counters mixed into the opaque branch conditions below.
    private static int primaryCounter = 1;
    /**
     * Created during class initialisation; route 7 returns it, and getToken on it leads to the
     * payload route.
     */
    private static final PayloadEncoder INSTANCE = new PayloadEncoder();
    /**
     * Zero-length array handed as the second argument alongside each mapped part in the payload
     * route; a zero-length array has no elements to change, so one shared copy serves every call.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Stays at 0 from field initialisation until the static block below assigns it.
     */
    private static int secondaryCounter;

    static {
        int i = primaryCounter + 120 - 1;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? 93 : 17) == 93) {
            int i1 = 62 / 0;
        }
    }

    /**
     * Route 3 turns a collection into bytes in three steps: each element is mapped with
     * CollectionElementMapper.MAPPER through handleToken.BuildConfig, the mapped Iterable is
     * collected into an ArrayList via ListConversions, and that list is converted via
     * ByteConversions. A non-Collection argument fails with ClassCastException at the first cast.
     */
    private static Object handleCollection(Object[] args) {
        Collection collection = (Collection) args[0];
        // Sets secondaryCounter from primaryCounter + 67; for example, primaryCounter 1 gives 68,
        // which is even, so the first branch runs.
        int i = primaryCounter + 67;
        secondaryCounter = i % 128;
        byte[] data;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            data = (byte[]) ByteConversions.dispatch(new Object[]{(ArrayList) ListConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{CollectionElementMapper.MAPPER, collection}, 264248174, -264248172, (int) System.currentTimeMillis())}, -838957771, 838957771, (int) System.currentTimeMillis())}, -555120457, 555120457, (int) System.currentTimeMillis());
        } else {
            data = (byte[]) ByteConversions.dispatch(new Object[]{(ArrayList) ListConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{CollectionElementMapper.MAPPER, collection}, 264248174, -264248172, (int) System.currentTimeMillis())}, -838957771, 838957771, (int) System.currentTimeMillis())}, -555120457, 555120457, (int) System.currentTimeMillis());
            int i1 = 22 / 0;
        }
        return data;
    }

    /**
     * Route 4 returns the text encoded with TextEncoding.CHARSET; the counter steps around it do
     * not touch the bytes.
     */
    private static Object handleStringRoute4(Object[] args) {
        int i = 0;
        String text = (String) args[0];
        int i1 = primaryCounter;
        // These three steps compute primaryCounter + 0x4b, since (a & b) + (a | b) equals a + b;
        // primaryCounter 1 gives 76.
        int i2 = i1 & 0x4b;
        int i3 = i1 ^ 0x4b | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        byte[] bytes = text.getBytes(TextEncoding.CHARSET);
        int i6 = primaryCounter;
        int i7 = i6 & 0x1f;
        // Reduces to primaryCounter + 0x1f: subtracting ~-(-x) and then 1 adds x, and x here is
        // primaryCounter | 0x1f, added to primaryCounter & 0x1f.
        int i8 = i7 - ~-(-(i6 ^ 0x1f | i7)) - 1;
        secondaryCounter = i8 % 128;
        if ((i8 % 2 == 0 ? 1 : i) == 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Route 2 works like route 3 but uses IterableElementMapper.MAPPER and has no ArrayList step,
     * so the mapped Iterable goes straight to ByteConversions.
     */
    private static Object handleIterable(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        int i = primaryCounter;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this is primaryCounter + 0x15.
        int i1 = ((i | 0x15) << 1) - (i ^ 0x15);
        secondaryCounter = i1 % 128;
        byte[] data;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            data = (byte[]) ByteConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{IterableElementMapper.MAPPER, iterable}, 264248174, -264248172, (int) System.currentTimeMillis())}, -555120457, 555120457, (int) System.currentTimeMillis());
        } else {
            data = (byte[]) ByteConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{IterableElementMapper.MAPPER, iterable}, 264248174, -264248172, (int) System.currentTimeMillis())}, -555120457, 555120457, (int) System.currentTimeMillis());
            int i2 = 4 / 0;
        }
        // Writes primaryCounter this time, from secondaryCounter + 53, so across calls each
        // counter feeds the other.
        int i2 = secondaryCounter + 53;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 31 : 14) == 31) {
            throw null;
        }
        return data;
    }

    /**
     * Route 6 gives the same text-to-bytes result as routes 4, 5, 15 and 17; only the counter
     * arithmetic around the encoding differs.
     */
    private static Object handleStringRoute6(Object[] args) {
        String text = (String) args[0];
        int i = secondaryCounter;
        // Evaluates to secondaryCounter + 0x5c - 1, that is secondaryCounter + 91, before the %
        // 128.
        int i1 = ((i | 0x5c) << 1) - (i ^ 0x5c) - 0 - 1;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        byte[] bytes = text.getBytes(TextEncoding.CHARSET);
        int i3 = primaryCounter;
        int i4 = i3 & 0x19;
        int i5 = ((i3 ^ 0x19 | i4) << 1) - ~-((i3 | 0x19) & ~i4) - 1;
        secondaryCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 1) {
            int i6 = 67 / 0;
        }
        return bytes;
    }

    /**
     * Route 15 encodes the text with TextEncoding.CHARSET; both counter updates here start from
     * secondaryCounter and write primaryCounter, so the second overwrites the first.
     */
    private static Object handleStringRoute15(Object[] args) {
        String text = (String) args[0];
        int i = secondaryCounter + 95;
        primaryCounter = i % 128;
        int i1 = i % 2;
        byte[] bytes = text.getBytes(TextEncoding.CHARSET);
        int i2 = secondaryCounter + 58 - 1;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 82 : 70) != 70) {
            int i3 = 24 / 0;
        }
        return bytes;
    }

    /**
     * Route 14 scrambles data in place with an int key and returns the same array. For each
     * position i in order, it computes v = key + the unsigned byte at i. It then repeatedly adds
     * the low eight bits of v to the byte at (i + j) % length for j = 1, 2 and so on, dividing v
     * by 4 each time until v reaches 0. Later positions read bytes that earlier steps already
     * changed, so the order of positions matters. Example: {10, 20} with key 3 becomes {51, 42}.
     * An empty array skips the loop and comes back unchanged.
     */
    private static Object handleScramble(Object[] args) {
        int i = 0;
        byte[] data = (byte[]) args[0];
        // The key arrives boxed; scramble() and the payload route pass the checksum here.
        int intValue = ((Number) args[1]).intValue();
        int i1 = secondaryCounter + 120;
        // (x & ~0) + (x | -1) is x - 1, so this is secondaryCounter + 119.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 1;
        // Outer loop over positions; i starts at 0 and moves forward by one at the end of each
        // pass.
        while ((i < data.length ? 0 : 1) == 0) {
            int i5 = primaryCounter;
            int sum = Utils.addThenSubtract(i5 & 0x16, i5 | 0x16, 0, 1);
            secondaryCounter = sum % 128;
            int i6 = sum % 2;
            // Read before the inner loop, so inner writes do not change v; an inner write can land
            // on position i itself when j is a multiple of the length.
            int i7 = data[i] & 0xff;
            // The chain from here to i65 collapses to key + b: i15 reduces to key - 49 * b, i44 to
            // 0 and i64 to 50 * b, and i65 adds i45 (equal to i15) to i64. With key 3 and byte 10,
            // i65 is 13.
            int i8 = intValue * 51;
            int i9 = -(-(i7 * -49));
            int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
            int i11 = ~intValue;
            int i12 = -(-((intValue ^ intValue | intValue & intValue) * -50));
            int i13 = -(~0 & ~i12 | i12 & 0);
            int i14 = ((i10 | i13) << 1) - (i13 ^ i10);
            int i15 = ((i14 | 0xffffffff) << 1) - ~i14;
            int i16 = intValue & ~0;
            int i17 = ~i16;
            int i18 = (intValue | 0xffffffff) & i17;
            int i19 = i7 & ~0;
            int i20 = ~i19;
            int i21 = i19 & 0 | i20 & ~0;
            int i22 = ~i7;
            int i23 = i19 | i22;
            int i24 = i21 & i23;
            int i25 = i18 & i24;
            int i26 = ~i25 & (i24 | i18);
            int i27 = i26 & i25 | i26 ^ i25;
            int i28 = i27 & intValue;
            int i29 = (i27 | intValue) & ~i28;
            int i30 = i29 & i28 | i29 ^ i28;
            int i31 = i30 & 0;
            int i32 = ~i30 & ~0;
            int i33 = i32 & i31 | i31 ^ i32;
            int i34 = i23 & i20;
            int i35 = i11 | i16;
            int i36 = ~(i16 & ~0) & (i16 | 0xffffffff) & i35;
            int i37 = i34 & i36 | i34 ^ i36;
            int i38 = i37 & intValue;
            int i39 = (i37 | intValue) & ~i38 | i38;
            int i40 = i39 & ~0;
            int i41 = (~i39 | i40) & (~(i40 & ~0) & (i40 | 0xffffffff));
            int i42 = i33 & i41;
            int i43 = (i33 | i41) & ~i42;
            int i44 = (i43 & i42 | i43 ^ i42) * 50;
            int i45 = ((i15 | i44) << 1) - (i44 & ~i15 | ~i44 & i15);
            int i46 = i7 & 0 | i22 & ~0;
            int i47 = intValue & 0;
            int i48 = i18 & ~0;
            int i49 = i47 & i48 | i47 ^ i48;
            int i50 = i46 & i49 | i46 ^ i49;
            int i51 = i50 & 0;
            int i52 = (~i50 & ~0 | i50 & 0) & ~0;
            int i53 = i52 & i51 | i51 ^ i52;
            int i54 = (i7 | 0xffffffff) & i21;
            int i55 = i54 & intValue | i54 ^ intValue;
            int i56 = (i55 | 0xffffffff) & ~(i55 & ~0) & ~0 | i55 & 0;
            int i57 = i53 & i56 | i53 ^ i56;
            int i58 = 0;
            int i59 = (i16 & 0 | i17 & ~0) & i35;
            int i60 = i59 & intValue | i59 ^ intValue;
            int i61 = i60 & 0;
            int i62 = (~i60 & ~0 | i60 & 0) & ~0;
            int i63 = i62 & i61 | i61 ^ i62;
            int i64 = (i57 & i63 | i57 ^ i63) * 50;
            int i65 = ((i45 ^ i64 | i45 & i64) << 1) - (i64 & ~i45 | ~i64 & i45);
            int i66 = (i5 & 0x31) + (i5 | 0x31);
            secondaryCounter = i66 % 128;
            int i67 = i66 % 2;
            // j, the distance from i to the next byte to change; it restarts at 1 for each
            // position.
            int i68 = 1;
            // Runs while v is nonzero; i58 is set for a nonzero v and cleared at the end of each
            // pass, so the loop leaves only through the break.
            while (true) {
                if (i65 != 0) {
                    i58 = 1;
                }
                if (i58 == 0) {
                    break;
                }
                int i69 = primaryCounter;
                int i70 = (i69 & 0x22) + (i69 | 0x22);
                int i71 = (i70 & ~0) + (i70 | 0xffffffff);
                int i72 = i71 % 128;
                secondaryCounter = i72;
                int i73 = i71 % 2;
                // The chain down to i110 reduces to (i + j) % data.length: the terms 131 * i and
                // -129 * j plus the masked multiples of 130 and -260 sum to i + j, i108 adds 1,
                // and the step before the modulus removes it. With i 0 and j 1 on a two-byte array
                // the index is 1. Both terms are small and non-negative, so the index stays in
                // range.
                int i74 = i68 * -129;
                int i75 = -(-(i * 131));
                int i76 = i74 & i75;
                int i77 = i76 - ~(i74 ^ i75 | i76) - 1;
                int i78 = i & ~0;
                int i79 = ~i78;
                int i80 = i | 0xffffffff;
                int i81 = (i78 & 0 | i79 & ~0) & i80;
                int i82 = i17 & i35;
                int i83 = i81 & i82;
                int i84 = (i81 | i82) & ~i83;
                int i85 = i84 & i83 | i84 ^ i83;
                int i86 = ~i68;
                int i87 = i85 & i86 | ~i85 & i68;
                int i88 = i85 & i68;
                int i89 = -(-(~(i88 & i87 | i87 ^ i88) * 130));
                int i90 = i77 & i89;
                int i91 = i79 & i80;
                int i92 = i91 & i68 | (i91 & i86 | ~i91 & i68);
                int i93 = i92 & ~0;
                int i94 = ((~i92 | i93) & ~i93) * -260 + (i90 + (i89 ^ i77 | i90));
                int i95 = i68 & ~0;
                int i96 = (i95 | i86) & (i95 & 0 | ~i95 & ~0) | i;
                int i97 = (i96 | 0xffffffff) & ~(i96 & ~0) & ~0 | i96 & 0;
                int i98 = (i78 | ~i) & (~(i78 & ~0) & (i78 | 0xffffffff));
                int i99 = i98 & i68 | i98 ^ i68;
                int i100 = i99 & i11 | ~i99 & intValue;
                int i101 = i99 & intValue;
                int i102 = i101 & i100 | i100 ^ i101;
                int i103 = i102 & ~0;
                int i104 = (~i102 | i103) & (i103 & 0 | ~i103 & ~0);
                int i105 = i97 ^ i104;
                int i106 = i104 & i97;
                int i107 = -(-((i106 & i105 | i105 ^ i106) * 130));
                int i108 = -((i107 | 0xffffffff) & ~(i107 & ~0));
                int i109 = (i94 ^ i108) + ((i108 & i94) << 1);
                int i110 = ((i109 & ~0) + (i109 | 0xffffffff)) % data.length;
                byte b = data[i110];
                // Takes the low eight bits of v as a signed byte; (b ^ x) + ((b & x) << 1) is b +
                // x, and the cast back to byte wraps the sum.
                int i111 = -(-(byte) i65);
                data[i110] = (byte) ((b ^ i111) + ((b & i111) << 1));
                // Integer division truncates toward zero, so even a negative v reaches 0, after at
                // most 16 divisions for any int.
                i65 /= 4;
                // These steps compute j - 95 and then add 0x60, leaving j + 1 for the next pass.
                int i112 = i68 ^ 0xffffffa1;
                int i113 = -(-((i68 & ~0x5e) << 1));
                int i114 = (i112 & i113) + (i113 | i112);
                int i115 = i114 & 0x60;
                int i116 = -(-(i114 ^ 0x60 | i115));
                i68 = ((i115 & i116) << 1) + (i115 ^ i116);
                int i117 = i72 & 0x1f;
                int i118 = (i72 | 0x1f) & ~i117;
                int i119 = -(-(i117 << 1));
                int i120 = (i118 & i119) + (i119 | i118);
                primaryCounter = i120 % 128;
                int i121 = i120 % 2;
                i58 = 0;
            }
            // Evaluates to i + 2 and then subtracts 1, so i moves to the next position; i4 stays
            // 1.
            int i69 = i & 2;
            int i70 = -(-(i ^ 2 | i69));
            int i71 = (i69 & i70) + (i70 | i69);
            i4 = 1;
            i = ((~i71 | i71 & ~0) << 1) - (i71 & 0 | ~i71 & ~0);
            int i72 = secondaryCounter;
            int i73 = i72 & 0x45;
            int i74 = i73 + (i72 ^ 0x45 | i73);
            primaryCounter = i74 % 128;
            int i75 = i74 % 2;
        }
        // After the loop, primaryCounter becomes secondaryCounter + 0x27, and an odd value returns
        // data directly.
        int i5 = secondaryCounter;
        int i6 = i5 & 0x27;
        int i7 = -(-(i5 ^ 0x27 | i6));
        int i8 = (i6 & i7) + (i7 | i6);
        primaryCounter = i8 % 128;
        if ((i8 % 2 == 0 ? 0 : i4) != 0) {
            return data;
        }
        int i9 = 62 / 0;
        return data;
    }

    /**
     * Route 5 encodes the text with TextEncoding.CHARSET; both encodeStringRoute5 and its private
     * twin select it.
     */
    private static Object handleStringRoute5(Object[] args) {
        int i = 0;
        String text = (String) args[0];
        int i1 = primaryCounter;
        // Computes primaryCounter + 0x41; with primaryCounter 1 this is 66, which is even, so the
        // early branch is skipped.
        int i2 = (i1 & 0x41) + (i1 | 0x41);
        secondaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 1) {
            text.getBytes(TextEncoding.CHARSET);
            throw null;
        }
        byte[] bytes = text.getBytes(TextEncoding.CHARSET);
        int i3 = primaryCounter;
        int i4 = i3 & 0x4d;
        int i5 = -(-(i3 ^ 0x4d | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        secondaryCounter = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : i) != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Route 9, reached from getToken, casts the two objects to the receiver and context types,
     * which throws ClassCastException for other types. It forwards them to route 13 (-1855510000 +
     * 1855510013 = 13) and returns its payload bytes.
     */
    private static Object handleApply(Object[] args) {
        PayloadEncoder encoder = (PayloadEncoder) args[0];
        Object first = args[1];
        Object second = args[2];
        int i = secondaryCounter;
        // Computes secondaryCounter + 0x4d; its parity picks selector 9 or 15, and only 15 reaches
        // the plain return.
        int i1 = ((i | 0x4d) << 1) - (i ^ 0x4d);
        primaryCounter = i1 % 128;
        int i2 = i1 % 2 == 0 ? 9 : 15;
        Object[] payloadArgs = {(com.welrorel.protection.model.lambdaprotection3) first,
                (com.welrorel.protection.model.setSubclassErrorHandlingOn) second};
        if (i2 != 15) {
            byte[] data = (byte[]) dispatch(payloadArgs, -1855510000, 1855510013, (int) System.currentTimeMillis());
            throw null;
        }
        return (byte[]) dispatch(payloadArgs, -1855510000, 1855510013, (int) System.currentTimeMillis());
    }

    /**
     * Route 7 hands back the shared INSTANCE after advancing primaryCounter by 0x59.
     */
    private static Object handleInstance(Object[] args) {
        int i = secondaryCounter;
        int i1 = (i & 0x59) + (i | 0x59);
        primaryCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return INSTANCE;
    }

    /**
     * Route 19 collects three string fields of the record, plus one number as decimal text, into a
     * four-entry array. It maps that array with StringArrayMapper through handleToken.BuildConfig,
     * turns the result into an ArrayList and then into bytes. The fixed field order 0 to 3 decides
     * the order of the encoded values.
     */
    private static Object handleAttributes(Object[] args) {
        Object[] bytesArgs = new Object[1];
        Object[] listArgs = new Object[1];
        Object[] mapArgs = new Object[2];
        String[] fields = new String[4];
        com.welrorel.protection.model.values attributes = (com.welrorel.protection.model.values) args[0];
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        StringArrayMapper mapper = StringArrayMapper.INSTANCE;
        fields[0] = attributes.getToken;
        fields[1] = attributes.BuildConfig;
        fields[2] = attributes.ErrorHandler;
        // Integer.toString renders the value in decimal, so 42 becomes "42".
        fields[3] = Integer.toString(com.welrorel.protection.functional.Protection);
        mapArgs[0] = mapper;
        mapArgs[1] = fields;
        listArgs[0] = (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(mapArgs, 1389428971, -1389428970,
                (int) System.currentTimeMillis());
        bytesArgs[0] = (ArrayList) ListConversions.dispatch(listArgs, -838957771, 838957771, (int) System.currentTimeMillis());
        byte[] data = (byte[]) ByteConversions.dispatch(bytesArgs, -555120457, 555120457, (int) System.currentTimeMillis());
        int i2 = primaryCounter;
        int i3 = (i2 ^ 0x3c) + ((i2 & 0x3c) << 1) - 1;
        secondaryCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 33 : 38) == 33) {
            throw null;
        }
        return data;
    }

    /**
     * Route 16 derives one int from a byte array, a session token and a config. It walks the bytes
     * after the first and combines that stream with ChecksumKeyStream.STREAM through a chain of
     * helpers. It then passes the result with a NibblePair built from the first byte, and pairs it
     * with fourteen integers from the token and config. The array must hold at least one byte,
     * since data[0] fails with ArrayIndexOutOfBoundsException on an empty one.
     */
    private static Object handleChecksum(Object[] args) {
        int i = 0;
        Object[] combineArgs = new Object[2];
        Object[] mapArgs = new Object[1];
        Object[] filterArgs = new Object[1];
        Object[] mixArgs = new Object[2];
        Object[] iteratorArgs = new Object[1];
        Object[] iterableArgs = new Object[1];
        byte[] data = (byte[]) args[0];
        com.welrorel.protection.model.blockingGetToken token = (com.welrorel.protection.model.blockingGetToken) args[1];
        com.welrorel.protection.model.BuildConfig config = (com.welrorel.protection.model.BuildConfig) args[2];
        // The first byte is kept aside here because the iterator below skips it.
        byte b = data[0];
        iterableArgs[0] = data;
        iteratorArgs[0] = (Iterable) ByteConversions.dispatch(iterableArgs, 1369525925, -1369525919,
                (int) System.currentTimeMillis());
        Iterator iterator = (Iterator) Protection.ErrorHandler(iteratorArgs, -905271017, 905271018,
                (int) System.currentTimeMillis());
        mixArgs[0] = iterator;
        // Discards the first element, so data[0] enters the result only through the nibble pair.
        iterator.next();
        mixArgs[1] = ChecksumKeyStream.STREAM;
        filterArgs[0] = (Iterator) com.welrorel.protection.functional.internalFailureToken.Protection(mixArgs, -1376825526,
                1376825527, (int) System.currentTimeMillis());
        mapArgs[0] = (Iterator) com.welrorel.protection.functional.blockingGetToken.ErrorHandler(filterArgs, 187913362, -187913362,
                (int) System.currentTimeMillis());
        combineArgs[0] = (Iterator) com.welrorel.protection.functional.removeErrorHandler.getToken(mapArgs, -1348672615, 1348672615,
                (int) System.currentTimeMillis());
        // Upper and lower nibble of the first byte.
        combineArgs[1] = new NibblePair(b >>> 4, b & 0xf);
        Iterator combined = (Iterator) com.welrorel.protection.functional.internalFailureToken.Protection(combineArgs,
                -1376825526, 1376825527, (int) System.currentTimeMillis());
        // Fourteen entries: entries 2 to 12 store flags as 1 for true and -1 for false, except
        // entry 7, while entries 0, 1 and 13 hold raw field values.
        Integer[] integers = new Integer[14];
        integers[0] = token.getToken;
        integers[1] = token.protection;
        // Inverted once here and again by the branch, so a true token.Protection ends up as 1 and
        // a false one as -1.
        boolean negated = !token.Protection;
        int i1 = -1;
        int i2;
        if (negated) {
            int i3 = primaryCounter + 26 - 1;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
            i2 = -1;
        } else {
            int i3 = secondaryCounter;
            int i4 = i3 & 0x67;
            int i5 = ((i3 | 0x67) & ~i4) - ~-(-(i4 << 1)) - 1;
            int i6 = i5 % 128;
            primaryCounter = i6;
            int i7 = i5 % 2;
            int i8 = i6 ^ 0x5d;
            int i9 = (i6 & 0x5d | i8) << 1;
            int i10 = -i8;
            int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
            secondaryCounter = i11 % 128;
            int i12 = i11 % 2;
            i2 = 1;
        }
        integers[2] = i2;
        int i3;
        if (!config.BuildConfig) {
            int i4 = primaryCounter;
            int i5 = (i4 ^ 0x37) + ((i4 & 0x37) << 1);
            secondaryCounter = i5 % 128;
            int i6 = i5 % 2;
            i3 = -1;
        } else {
            int i4 = secondaryCounter + 3;
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
            i3 = 1;
        }
        integers[3] = i3;
        int i4;
        // The 41/66 selector keeps the usual mapping: a true config.protection gives 1 and a false
        // one gives -1.
        if ((config.protection ? 41 : 66) != 66) {
            int i5 = secondaryCounter;
            int i6 = i5 ^ 0x29;
            int i7 = -(-((i5 & 0x29) << 1));
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            int i9 = i8 % 128;
            primaryCounter = i9;
            int i10 = i8 % 2;
            int i11 = i9 & 0x45;
            int i12 = i11 - ~(i9 ^ 0x45 | i11) - 1;
            secondaryCounter = i12 % 128;
            int i13 = i12 % 2;
            i4 = 1;
        } else {
            int i5 = primaryCounter;
            int i6 = i5 ^ 0x73;
            int i7 = (i5 & 0x73) << 1;
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            secondaryCounter = i8 % 128;
            int i9 = i8 % 2;
            i4 = -1;
        }
        integers[4] = i4;
        int i5;
        if (!!config.blockingGetToken) {
            int i6 = secondaryCounter;
            int i7 = (i6 & 0x7b) + (i6 | 0x7b);
            primaryCounter = i7 % 128;
            int i8 = i7 % 2;
            i5 = 1;
        } else {
            int i6 = secondaryCounter;
            int i7 = (i6 ^ 0x49) - ~-(-((i6 & 0x49) << 1)) - 1;
            primaryCounter = i7 % 128;
            int i8 = i7 % 2;
            i5 = -1;
        }
        integers[5] = i5;
        int i6;
        if (!!token.BuildConfig) {
            int i7 = secondaryCounter;
            int i8 = (i7 & 0x6f) + (i7 | 0x6f);
            primaryCounter = i8 % 128;
            int i9 = i8 % 2;
            i6 = 1;
        } else {
            int i7 = secondaryCounter;
            int i8 = i7 & 0x35;
            int i9 = -(-(i7 ^ 0x35 | i8));
            int i10 = (i8 & i9) + (i9 | i8);
            primaryCounter = i10 % 128;
            int i11 = i10 % 2;
            i6 = -1;
        }
        integers[6] = i6;
        boolean flag = token.ErrorHandler;
        int i7 = 72;
        int i8;
        // A true token.ErrorHandler does not give a fixed value. It stores 0 when primaryCounter +
        // 115 is odd and 1 when it is even, so entry 7 depends on counter state; false gives -1.
        if ((flag ? 47 : 72) != 72) {
            int i9 = primaryCounter + 116;
            int i10 = ((i9 | 0xffffffff) << 1) - ~i9;
            secondaryCounter = i10 % 128;
            i8 = (i10 % 2 != 0 ? 63 : 46) != 46 ? 0 : 1;
        } else {
            int i9 = primaryCounter;
            int i10 = (i9 & 0x75) + (i9 | 0x75);
            secondaryCounter = i10 % 128;
            int i11 = i10 % 2;
            i8 = -1;
        }
        integers[7] = i8;
        int i9;
        // With config.handleToken true the selector is 66, so the second branch runs and stores 1;
        // false gives 72 and -1.
        if ((config.handleToken ? 66 : i7) != 66) {
            int i10 = primaryCounter;
            int i11 = (i10 ^ 0x29) + ((i10 & 0x29) << 1);
            secondaryCounter = i11 % 128;
            int i12 = i11 % 2;
            i9 = -1;
        } else {
            System.currentTimeMillis();
            System.currentTimeMillis();
            int i10 = secondaryCounter;
            int i11 = ((i10 | 0x5f) << 1) - (i10 ^ 0x5f);
            primaryCounter = i11 % 128;
            int i12 = i11 % 2;
            i9 = 1;
        }
        integers[8] = i9;
        int i10 = config.Protection ? 86 : 8;
        int i11 = secondaryCounter;
        int i12;
        if (i10 != 86) {
            int i13 = ((i11 | 0x68) << 1) - (i11 ^ 0x68) - 0 - 1;
            primaryCounter = i13 % 128;
            int i14 = i13 % 2;
            i12 = -1;
        } else {
            int i13 = i11 & ~0x6d | ~i11 & 0x6d;
            int i14 = -(-((i11 & 0x6d) << 1));
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            int i16 = i15 % 128;
            primaryCounter = i16;
            int i17 = i15 % 2;
            int i18 = i16 & 0x5d;
            int i19 = -(-(i16 ^ 0x5d | i18));
            int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
            secondaryCounter = i20 % 128;
            int i21 = i20 % 2;
            i12 = 1;
        }
        integers[9] = i12;
        int i13;
        if ((config.ErrorHandler ? 32 : 7) != 7) {
            int i14 = primaryCounter + 11;
            int i15 = i14 % 128;
            secondaryCounter = i15;
            int i16 = i14 % 2;
            int i17 = i15 & ~0x1b | ~i15 & 0x1b;
            int i18 = -(-((i15 & 0x1b) << 1));
            int i19 = (i17 & i18) + (i17 | i18);
            primaryCounter = i19 % 128;
            int i20 = i19 % 2;
            i13 = 1;
        } else {
            System.currentTimeMillis();
            System.currentTimeMillis();
            i13 = -1;
        }
        integers[10] = i13;
        int i14;
        if (!config.getToken) {
            i14 = -1;
        } else {
            int i15 = primaryCounter;
            int i16 = i15 & 0x65;
            int i17 = ~i16 & (i15 | 0x65);
            int i18 = i16 << 1;
            int i19 = (i17 & i18) + (i18 | i17);
            secondaryCounter = i19 % 128;
            int i20 = i19 % 2;
            int i21 = i15 & 0x49;
            int i22 = -(-(i15 ^ 0x49 | i21));
            int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
            secondaryCounter = i23 % 128;
            int i24 = i23 % 2;
            i14 = 1;
        }
        integers[11] = i14;
        // Only the true case writes i1; false leaves its starting value of -1.
        if ((config.createDefaultErrorHandlerMap ? 36 : 10) != 10) {
            int i15 = primaryCounter;
            int i16 = ((i15 | 0x57) << 1) - (i15 ^ 0x57);
            secondaryCounter = i16 % 128;
            int i17 = i16 % 2;
            int i18 = i15 + 92 - 1;
            secondaryCounter = i18 % 128;
            int i19 = i18 % 2;
            i1 = 1;
        } else {
            int i15 = primaryCounter;
            int i16 = i15 & 0x5b;
            int i17 = i15 ^ 0x5b | i16;
            int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
            secondaryCounter = i18 % 128;
            int i19 = i18 % 2;
        }
        integers[12] = i1;
        // Entry 13 is the raw field value, not a flag.
        integers[13] = config.lambdacreateDefaultErrorHandlerMap6;
        // Feeds the combined iterator and an iterator over the fourteen integers to
        // setContentView.getToken. That result goes with Integer.valueOf(2015653483) and
        // ChecksumReducer.REDUCER to ErrorHandler.BuildConfig, and the Integer it returns is
        // unboxed.
        int intValue = ((Integer) com.welrorel.protection.functional.ErrorHandler.BuildConfig(new Object[]{(Iterator) com.welrorel.protection.functional.setContentView.getToken(new Object[]{combined,
                Arrays.asList(integers).iterator()}, -933897819, 933897823, (int) System.currentTimeMillis()),
                Integer.valueOf(2015653483), ChecksumReducer.REDUCER}, 642030408, -642030408,
                (int) System.currentTimeMillis())).intValue();
        int i15 = secondaryCounter + 95;
        primaryCounter = i15 % 128;
        if ((i15 % 2 != 0 ? 1 : i) == 0) {
            throw null;
        }
        return intValue;
    }

    /**
     * Route 17 encodes the text with TextEncoding.CHARSET, and both branches compute the same
     * bytes.
     */
    private static Object handleStringRoute17(Object[] args) {
        String text = (String) args[0];
        int i = primaryCounter;
        int i1 = i & 0x5f;
        // Equals primaryCounter + 0x5f.
        int i2 = i1 - ~-(-(i ^ 0x5f | i1)) - 1;
        secondaryCounter = i2 % 128;
        byte[] bytes;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            bytes = text.getBytes(TextEncoding.CHARSET);
            int i3 = 96 / 0;
        } else {
            bytes = text.getBytes(TextEncoding.CHARSET);
        }
        return bytes;
    }

    // Routes to the handler selected by key + offset; the last argument does not affect the route.
    public static Object dispatch(Object[] args, int key, int offset, int noise) {
        // Complements computed once for reuse inside the selector expression below.
        int i3 = ~key;
        int i4 = ~offset;
        int i5 = ~noise;
        int i6 = ~(noise | key);
        Object result;
        // Worked routes: encodePayload passes -1855510000 and 1855510013, summing to 13.
        // encodeEntries passes -737921588 and 737921588, summing to 0, which no case lists, so
        // that call reaches default.
        switch ((~(key | i4) | ~(i3 | i5) | i6) * 520
                + ((~(i4 | i5) | i6) * -1040 + ((~(offset | noise) | ~(i3 | i4 | i5)) * 520 + (offset * 521 + key * -519)))) {
            case 1:
                result = handleReceiverText(args);
                break;
            case 2:
                result = handleIterable(args);
                break;
            case 3:
                result = handleCollection(args);
                break;
            case 4:
                result = handleStringRoute4(args);
                break;
            case 5:
                result = handleStringRoute5(args);
                break;
            case 6:
                result = handleStringRoute6(args);
                break;
            case 7:
                result = handleInstance(args);
                break;
            case 8:
                {
                    // Route 8 inlines the same text encoding as the string handlers.
                    String text = (String) args[0];
                    int i7 = primaryCounter + 81 - 1;
                    // ((x | -1) << 1) - ~x is x - 1, so together with the line above this is
                    // primaryCounter + 79.
                    int i8 = ((i7 | 0xffffffff) << 1) - ~i7;
                    secondaryCounter = i8 % 128;
                    int i9 = i8 % 2;
                    result = text.getBytes(TextEncoding.CHARSET);
                    int i10 = primaryCounter;
                    int i11 = i10 ^ 0x25;
                    int i12 = -(-((i10 & 0x25) << 1));
                    int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                    secondaryCounter = i13 % 128;
                    int i14 = i13 % 2;
                    break;
                }
            case 9:
                result = handleApply(args);
                break;
            case 10:
                {
                    // Route 10: the cast to Long throws ClassCastException for any other Number,
                    // and the value is written as decimal text, so 42L gives the bytes of "42".
                    Number number = (Long) args[0];
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    result = Long.toString(number.longValue()).getBytes(TextEncoding.CHARSET);
                    int i7 = secondaryCounter;
                    int i8 = i7 & 0x37;
                    int i9 = ((i7 | 0x37) & ~i8) + (i8 << 1);
                    primaryCounter = i9 % 128;
                    int i10 = i9 % 2;
                    break;
                }
            case 11:
                {
                    // Route 11 computes value + Protection * getToken from the token's two Integer
                    // fields.
                    Number number = (Integer) args[0];
                    com.welrorel.protection.model.lambdahandleToken5 token = (com.welrorel.protection.model.lambdahandleToken5) args[1];
                    int i7 = secondaryCounter;
                    int i8 = i7 & 0x49;
                    int i9 = ((i7 | 0x49) & ~i8) + (i8 << 1);
                    primaryCounter = i9 % 128;
                    int i10 = i9 % 2;
                    int intValue = number.intValue();
                    int intValue1 = ((Integer) token.getToken).intValue();
                    // a - ~b - 0 - 1 equals a + b, so the result is the value plus the product.
                    // For example, value 5 with getToken 3 and Protection 4 gives 17, boxed as an
                    // Integer; overflow wraps as int arithmetic.
                    result = intValue - ~(((Integer) token.Protection).intValue() * intValue1) - 0 - 1;
                    int i11 = primaryCounter;
                    int i12 = i11 & 0x15;
                    int i13 = i11 ^ 0x15 | i12;
                    int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                    secondaryCounter = i14 % 128;
                    int i15 = i14 % 2;
                    break;
                }
            case 12:
                {
                    // Route 12 uses the same text encoding as the other string routes.
                    String text = (String) args[0];
                    int i7 = secondaryCounter;
                    int i8 = ((i7 | 0x79) << 1) - (i7 ^ 0x79);
                    primaryCounter = i8 % 128;
                    int i9 = i8 % 2;
                    result = text.getBytes(TextEncoding.CHARSET);
                    int i10 = primaryCounter + 100 - 1;
                    secondaryCounter = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            case 13:
                {
                    // Route 13 builds the sixteen-part payload from a receiver and a context.
                    Object[] scrambleArgs = new Object[2];
                    Object[] checksumArgs = new Object[3];
                    com.welrorel.protection.model.Receiver receiver = (com.welrorel.protection.model.lambdaprotection3) args[0];
                    com.welrorel.protection.model.setSubclassErrorHandlingOn context = (com.welrorel.protection.model.setSubclassErrorHandlingOn) args[1];
                    // The result of Utils.addThenSubtract here only feeds the counter.
                    int sum = Utils.addThenSubtract(primaryCounter, 89, 1, 1);
                    secondaryCounter = sum % 128;
                    int i7 = sum % 2;
                    com.welrorel.protection.model.blockingGetToken session = context.protection;
                    // The config is read from the static value in the functional package rather
                    // than from the arguments.
                    com.welrorel.protection.model.BuildConfig config = com.welrorel.protection.functional.Protection;
                    String text = receiver.ErrorHandler;
                    Charset charset = TextEncoding.CHARSET;
                    // The same array object is both the checksum input and, below, the scramble
                    // target.
                    byte[] body = (byte[]) (checksumArgs[0] = text.getBytes(charset));
                    checksumArgs[1] = context.protection;
                    checksumArgs[2] = com.welrorel.protection.functional.Protection;
                    scrambleArgs[0] = body;
                    // The checksum must run before the scramble, because the scramble rewrites
                    // this same array in place; swapping them would checksum scrambled bytes. An
                    // empty receiver text fails inside route 16 at data[0].
                    int intValue = ((Integer) dispatch(checksumArgs, -1055379579, 1055379595, (int) System.currentTimeMillis()))
                            .intValue();
                    byte[][] parts = new byte[16][];
                    scrambleArgs[1] = intValue;
                    // Calls route 14 with the checksum as key, so parts[0] is the scrambled body;
                    // the checksum is also passed as the last dispatch argument.
                    parts[0] = (byte[]) dispatch(scrambleArgs, -902587654, 902587668, intValue);
                    // The remaining parts come in a fixed order, drawn from session and config
                    // fields; plain string fields are encoded directly with the same charset.
                    parts[1] = session.createDefaultErrorHandlerMap.getBytes(charset);
                    parts[2] = (byte[]) ByteConversions.dispatch(new Object[]{session.blockingGetToken.protection(PayloadPart2Mapper.MAPPER)},
                            -555120457, 555120457, (int) System.currentTimeMillis());
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part3 = config.internalFailureToken.protection(PayloadPart3Mapper.MAPPER);
                    byte[] empty = PayloadEncoder.EMPTY_BYTES;
                    // Each value mapped with its PayloadPart mapper goes through
                    // isSubclassErrorHandlingOn.BuildConfig together with EMPTY_BYTES, with the
                    // mapped object's identity hash as the last argument.
                    parts[3] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part3,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part3));
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part4 = config.removeErrorHandler.protection(PayloadPart4Mapper.MAPPER);
                    parts[4] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part4,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part4));
                    parts[5] = session.internalFailureToken.getBytes(charset);
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part6 = config.addErrorHandler.protection(PayloadPart6Mapper.MAPPER);
                    parts[6] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part6,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part6));
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part7 = session.addErrorHandler.protection(PayloadPart7Mapper.MAPPER);
                    parts[7] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part7,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part7));
                    // Part 8 maps the values() of session.handleToken with PayloadPart8Mapper
                    // before byte conversion.
                    parts[8] = (byte[]) ByteConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{PayloadPart8Mapper.MAPPER,
                            session.handleToken.values()}, 264248174, -264248172, (int) System.currentTimeMillis())},
                            -555120457, 555120457, (int) System.currentTimeMillis());
                    // Part 9 adds an ArrayList step between mapping and byte conversion, as route
                    // 3 does.
                    parts[9] = (byte[]) ByteConversions.dispatch(new Object[]{(ArrayList) ListConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{PayloadPart9Mapper.MAPPER,
                            config.isSubclassErrorHandlingOn}, 1389428971, -1389428970,
                            (int) System.currentTimeMillis())}, -838957771, 838957771, (int) System.currentTimeMillis())},
                            -555120457, 555120457, (int) System.currentTimeMillis());
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part10 = config.lambdahandleToken5.protection(PayloadPart10Mapper.MAPPER);
                    parts[10] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part10,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part10));
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part11 = config.setSubclassErrorHandlingOn.protection(PayloadPart11Mapper.MAPPER);
                    parts[11] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part11,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part11));
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part12 = config.lambdaprotection1.protection(PayloadPart12Mapper.MAPPER);
                    parts[12] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part12,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part12));
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part13 = config.lambdaprotection2.protection(PayloadPart13Mapper.MAPPER);
                    parts[13] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part13,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part13));
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn part14 = config.lambdaprotection4.protection(PayloadPart14Mapper.MAPPER);
                    parts[14] = (byte[]) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(new Object[]{part14,
                            empty}, 1571141316, -1571141315, System.identityHashCode(part14));
                    // Part 15 is the toString text of config.lambdaprotection0 in the shared
                    // charset.
                    parts[15] = config.lambdaprotection0.toString().getBytes(charset);
                    // All sixteen parts go to ByteConversions.dispatch in index order to form the
                    // result.
                    result = (byte[]) ByteConversions.dispatch(new Object[]{parts}, 56684133, -56684130,
                            (int) System.currentTimeMillis());
                    int i8 = secondaryCounter;
                    int i9 = (i8 ^ 0x59) + ((i8 & 0x59) << 1);
                    primaryCounter = i9 % 128;
                    int i10 = i9 % 2;
                    break;
                }
            case 14:
                result = handleScramble(args);
                break;
            case 15:
                result = handleStringRoute15(args);
                break;
            case 16:
                result = handleChecksum(args);
                break;
            case 17:
                result = handleStringRoute17(args);
                break;
            case 18:
                result = handleByteIterator(args);
                break;
            case 19:
                result = handleAttributes(args);
                break;
            case 20:
                result = handleSignedSelect(args);
                break;
            case 21:
                {
                    // Route 21 inlines the same text encoding; both counter updates read
                    // secondaryCounter and write primaryCounter.
                    String text = (String) args[0];
                    int i7 = secondaryCounter;
                    int i8 = i7 & 0x5d;
                    int i9 = i7 ^ 0x5d | i8;
                    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                    primaryCounter = i10 % 128;
                    int i11 = i10 % 2;
                    result = text.getBytes(TextEncoding.CHARSET);
                    int i12 = secondaryCounter;
                    int i13 = i12 & 0x6f;
                    int i14 = i12 ^ 0x6f | i13;
                    int i15 = (i13 & i14) + (i14 | i13);
                    primaryCounter = i15 % 128;
                    int i16 = i15 % 2;
                    break;
                }
            case 22:
                result = handleLong(args);
                break;
            case 23:
                result = handleInteger(args);
                break;
            default:
                {
                    // Handles route 0 and any other unlisted sum: it takes an entries record and
                    // encodes entries.protection together with the static iterable from the
                    // functional package.
                    com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6 entries = (com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6) args[0];
                    int i7 = primaryCounter;
                    int i8 = i7 & 0x5d;
                    int i9 = -(-(i7 ^ 0x5d | i8));
                    int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                    secondaryCounter = i10 % 128;
                    Object encoded;
                    if ((i10 % 2 != 0 ? 1 : 0) != 1) {
                        // Hands both iterables to addErrorHandler.ErrorHandler, maps the Iterable
                        // it returns with EntryListMapper.MAPPER, then converts the result to
                        // bytes.
                        encoded = ByteConversions.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{EntryListMapper.MAPPER,
                                (Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(new Object[]{new Iterable[]{entries.protection,
                                com.welrorel.protection.functional.Protection}}, 1506557182, -1506557181, (int) System.currentTimeMillis())},
                                264248174, -264248172, (int) System.currentTimeMillis())}, -555120457, 555120457,
                                (int) System.currentTimeMillis());
                    } else {
                        // Builds the same chain of calls step by step with separate argument
                        // arrays.
                        Object[] bytesArgs = new Object[1];
                        Object[] mapArgs = new Object[2];
                        mapArgs[0] = EntryListMapper.MAPPER;
                        Object[] concatArgs = new Object[1];
                        Iterable[] iterables = new Iterable[3];
                        iterables[1] = entries.protection;
                        iterables[0] = com.welrorel.protection.functional.Protection;
                        concatArgs[0] = iterables;
                        mapArgs[1] = (Iterable) com.welrorel.protection.functional.addErrorHandler.ErrorHandler(concatArgs,
                                1506557182, -1506557181, (int) System.currentTimeMillis());
                        bytesArgs[0] = (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(mapArgs, 264248174,
                                -264248172, (int) System.currentTimeMillis());
                        encoded = ByteConversions.dispatch(bytesArgs, -555120457, 555120457, (int) System.currentTimeMillis());
                    }
                    result = (byte[]) encoded;
                    break;
                }
        }
        return result;
    }

    /**
     * Route 20 returns sign * chosen. The sign is 1 when token.getToken is true and -1 otherwise;
     * chosen is the first number when token.Protection is true and the second when it is false.
     * Example: first 7, second 9, getToken false, Protection false gives -9, while getToken true
     * and Protection true gives 7.
     */
    private static Object handleSignedSelect(Object[] args) {
        int i = 0;
        int intValue = ((Number) args[0]).intValue();
        int intValue1 = ((Number) args[1]).intValue();
        com.welrorel.protection.model.lambdahandleToken5 token = (com.welrorel.protection.model.lambdahandleToken5) args[2];
        int i1 = secondaryCounter;
        int i2 = i1 & 0x55;
        int i3 = i2 + (i1 ^ 0x55 | i2);
        primaryCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 47 : 98) == 47) {
            ((Boolean) token.getToken).booleanValue();
            throw null;
        }
        int i4;
        // token.getToken is unboxed here, so a null value throws NullPointerException.
        if ((Boolean) token.getToken) {
            int i5 = secondaryCounter;
            int i6 = i5 + 53;
            primaryCounter = i6 % 128;
            int i7 = i6 % 2;
            int i8 = ((i5 | 0x5e) << 1) - (i5 ^ 0x5e) - 0 - 1;
            primaryCounter = i8 % 128;
            int i9 = i8 % 2;
            i4 = 1;
        } else {
            int i5 = secondaryCounter;
            int i6 = i5 & 0x25;
            int i7 = i5 ^ 0x25 | i6;
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            primaryCounter = i8 % 128;
            int i9 = i8 % 2;
            i4 = -1;
        }
        if ((((Boolean) token.Protection).booleanValue() ? 49 : 82) != 82) {
            int i5 = secondaryCounter;
            int sum = Utils.addThenSubtract(i5 ^ 0x48, (i5 & 0x48) << 1, 0, 1);
            primaryCounter = sum % 128;
            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                int i6 = 95 / 0;
            }
        } else {
            int i5 = primaryCounter + 91;
            secondaryCounter = i5 % 128;
            int i6 = i5 % 2;
            // Only the false branch replaces the first number with the second.
            intValue = intValue1;
        }
        // The int multiplication wraps on overflow before boxing.
        Integer integer = i4 * intValue;
        int i5 = secondaryCounter;
        int i6 = ((i5 | 0x5f) << 1) - (i5 ^ 0x5f);
        primaryCounter = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : i) != 1) {
            throw null;
        }
        return integer;
    }

    /**
     * Route 18 wraps the byte in an argument array, lets ByteConversions turn it into a List, and
     * returns that list's iterator.
     */
    private static Object handleByteIterator(Object[] args) {
        Number number = (Byte) args[0];
        int i = primaryCounter;
        int i1 = i & 0xb;
        int i2 = i | 0xb;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2 == 0 ? 18 : 0;
        // byteValue() re-boxes to a Byte inside the array.
        Object[] listArgs = {number.byteValue()};
        if (i4 != 18) {
            ((List) ByteConversions.dispatch(listArgs, -471250900, 471250901, (int) System.currentTimeMillis()))
                    .iterator();
            throw null;
        }
        return ((List) ByteConversions.dispatch(listArgs, -471250900, 471250901, (int) System.currentTimeMillis()))
                .iterator();
    }

    /**
     * Public entry for route 3, since 1026482343 + -1026482340 = 3.
     */
    public static byte[] encodeCollection(Collection collection) {
        return (byte[]) dispatch(new Object[]{collection}, 1026482343, -1026482340, (int) System.currentTimeMillis());
    }

    /**
     * Route 23, since 745621864 - 745621841 = 23; the result is the decimal text of the Integer.
     */
    public static byte[] encodeInteger(Integer value) {
        return (byte[]) dispatch(new Object[]{value}, 745621864, -745621841, (int) System.currentTimeMillis());
    }

    /**
     * Route 1, since -2071629156 + 2071629157 = 1; the result is the text bytes of the receiver's
     * ErrorHandler field.
     */
    public static byte[] encodeReceiverText(com.welrorel.protection.model.access000 receiver) {
        return (byte[]) dispatch(new Object[]{receiver}, -2071629156, 2071629157, (int) System.currentTimeMillis());
    }

    /**
     * Route 5, since 1331413355 - 1331413350 = 5.
     */
    public static byte[] encodeStringRoute5(String text) {
        return (byte[]) dispatch(new Object[]{text}, 1331413355, -1331413350, (int) System.currentTimeMillis());
    }

    /**
     * Route 4, since -1084233702 + 1084233706 = 4.
     */
    public static byte[] encodeStringRoute4(String text) {
        return (byte[]) dispatch(new Object[]{text}, -1084233702, 1084233706, (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 0, so dispatch's default case encodes the entries.
     */
    public static byte[] encodeEntries(com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6 entries) {
        return (byte[]) dispatch(new Object[]{entries}, -737921588, 737921588, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeStringRoute5 using the same pair.
     */
    private static byte[] encodeStringRoute5Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, 1331413355, -1331413350, (int) System.currentTimeMillis());
    }

    /**
     * Route 8, since 315319349 - 315319341 = 8.
     */
    public static byte[] encodeStringRoute8(String text) {
        return (byte[]) dispatch(new Object[]{text}, 315319349, -315319341, (int) System.currentTimeMillis());
    }

    /**
     * Route 21, the same pair as encodeStringRoute21.
     */
    private static byte[] encodeStringRoute21Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, -1809683586, 1809683607, (int) System.currentTimeMillis());
    }

    /**
     * Route 12, since 17704422 - 17704410 = 12.
     */
    private static byte[] encodeStringRoute12Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, 17704422, -17704410, (int) System.currentTimeMillis());
    }

    /**
     * Route 11, giving value + Protection * getToken from the token.
     */
    public static Integer applyLinear(Integer value, com.welrorel.protection.model.lambdahandleToken5 token) {
        return (Integer) dispatch(new Object[]{value, token}, -61966612, 61966623, (int) System.currentTimeMillis());
    }

    /**
     * Route 2, since 1358210621 - 1358210619 = 2.
     */
    public static byte[] encodeIterable(Iterable iterable) {
        return (byte[]) dispatch(new Object[]{iterable}, 1358210621, -1358210619, (int) System.currentTimeMillis());
    }

    /**
     * Route 21, since -1809683586 + 1809683607 = 21.
     */
    public static byte[] encodeStringRoute21(String text) {
        return (byte[]) dispatch(new Object[]{text}, -1809683586, 1809683607, (int) System.currentTimeMillis());
    }

    /**
     * Route 18, since -927020793 + 927020811 = 18.
     */
    public static Iterator byteIterator(Byte b) {
        return (Iterator) dispatch(new Object[]{b}, -927020793, 927020811, (int) System.currentTimeMillis());
    }

    /**
     * Route 17, since -502260162 + 502260179 = 17.
     */
    public static byte[] encodeStringRoute17(String text) {
        return (byte[]) dispatch(new Object[]{text}, -502260162, 502260179, (int) System.currentTimeMillis());
    }

    /**
     * Route 12, the same pair as the private twin.
     */
    public static byte[] encodeStringRoute12(String text) {
        return (byte[]) dispatch(new Object[]{text}, 17704422, -17704410, (int) System.currentTimeMillis());
    }

    /**
     * Route 10, since -2146707618 + 2146707628 = 10.
     */
    public static byte[] encodeLongRoute10(Long value) {
        return (byte[]) dispatch(new Object[]{value}, -2146707618, 2146707628, (int) System.currentTimeMillis());
    }

    /**
     * Route 22, since 187803520 - 187803498 = 22; it gives the same decimal text as route 10.
     */
    public static byte[] encodeLongRoute22(Long value) {
        return (byte[]) dispatch(new Object[]{value}, 187803520, -187803498, (int) System.currentTimeMillis());
    }

    /**
     * Route 6, since 789173501 - 789173495 = 6.
     */
    private static byte[] encodeStringRoute6Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, 789173501, -789173495, (int) System.currentTimeMillis());
    }

    /**
     * Route 16, since -1055379579 + 1055379595 = 16; data must hold at least one byte.
     */
    private static int checksum(byte[] data, com.welrorel.protection.model.blockingGetToken token,
            com.welrorel.protection.model.BuildConfig config) {
        return ((Integer) dispatch(new Object[]{data, token, config}, -1055379579, 1055379595,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Route 20, since -1793276566 + 1793276586 = 20; first doubles as the last dispatch argument.
     */
    public static Integer signedSelect(int first, int second, com.welrorel.protection.model.lambdahandleToken5 token) {
        return (Integer) dispatch(new Object[]{Integer.valueOf(first), Integer.valueOf(second), token}, -1793276566,
                1793276586, first);
    }

    /**
     * Private twin of encodeEntries, reaching the default case through the pair that sums to 0.
     */
    private static byte[] encodeEntriesInternal(com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6 entries) {
        return (byte[]) dispatch(new Object[]{entries}, -737921588, 737921588, (int) System.currentTimeMillis());
    }

    /**
     * Route 19, since -280772145 + 280772164 = 19.
     */
    public static byte[] encodeAttributes(com.welrorel.protection.model.values attributes) {
        return (byte[]) dispatch(new Object[]{attributes}, -280772145, 280772164, (int) System.currentTimeMillis());
    }

    /**
     * Route 7, since 1392606276 - 1392606269 = 7; the returned object is the shared INSTANCE.
     */
    public static com.welrorel.protection.functional.BuildConfig<com.welrorel.protection.model.lambdaprotection3, com.welrorel.protection.model.setSubclassErrorHandlingOn, byte[]> instance() {
        return (com.welrorel.protection.functional.BuildConfig) dispatch(new Object[0], 1392606276, -1392606269,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeReceiverText, route 1.
     */
    private static byte[] encodeReceiverTextInternal(com.welrorel.protection.model.access000 receiver) {
        return (byte[]) dispatch(new Object[]{receiver}, -2071629156, 2071629157, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeAttributes, route 19.
     */
    private static byte[] encodeAttributesInternal(com.welrorel.protection.model.values attributes) {
        return (byte[]) dispatch(new Object[]{attributes}, -280772145, 280772164, (int) System.currentTimeMillis());
    }

    /**
     * Route 6, the same pair as the private twin.
     */
    public static byte[] encodeStringRoute6(String text) {
        return (byte[]) dispatch(new Object[]{text}, 789173501, -789173495, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeCollection, route 3.
     */
    private static byte[] encodeCollectionInternal(Collection collection) {
        return (byte[]) dispatch(new Object[]{collection}, 1026482343, -1026482340, (int) System.currentTimeMillis());
    }

    /**
     * Route 14, since -902587654 + 902587668 = 14; the array is changed in place and the same
     * array is returned.
     */
    private static byte[] scramble(byte[] data, int key) {
        return (byte[]) dispatch(new Object[]{data, Integer.valueOf(key)}, -902587654, 902587668, key);
    }

    /**
     * Private twin of signedSelect, route 20.
     */
    private static Integer signedSelectInternal(int first, int second, com.welrorel.protection.model.lambdahandleToken5 token) {
        return (Integer) dispatch(new Object[]{Integer.valueOf(first), Integer.valueOf(second), token}, -1793276566,
                1793276586, first);
    }

    /**
     * Private twin of encodeStringRoute17, route 17.
     */
    private static byte[] encodeStringRoute17Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, -502260162, 502260179, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeLongRoute22, route 22.
     */
    private static byte[] encodeLongRoute22Internal(Long value) {
        return (byte[]) dispatch(new Object[]{value}, 187803520, -187803498, (int) System.currentTimeMillis());
    }

    /**
     * Interface entry: 94378728 - 94378719 = 9 leads to handleApply and then to the payload route;
     * the encoder object itself rides along as the first argument.
     */
    @Override
    public final Object getToken(Object first, Object second) {
        return dispatch(new Object[]{this, first, second}, 94378728, -94378719, System.identityHashCode(this));
    }

    /**
     * Private twin of byteIterator, route 18.
     */
    private static Iterator byteIteratorInternal(Byte b) {
        return (Iterator) dispatch(new Object[]{b}, -927020793, 927020811, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of applyLinear, route 11.
     */
    private static Integer applyLinearInternal(Integer value, com.welrorel.protection.model.lambdahandleToken5 token) {
        return (Integer) dispatch(new Object[]{value, token}, -61966612, 61966623, (int) System.currentTimeMillis());
    }

    /**
     * Goes to route 13 directly, without passing through route 9.
     */
    private static byte[] encodePayload(com.welrorel.protection.model.lambdaprotection3 receiver,
            com.welrorel.protection.model.setSubclassErrorHandlingOn context) {
        return (byte[]) dispatch(new Object[]{receiver, context}, -1855510000, 1855510013,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeStringRoute15; -1917778207 + 1917778222 = 15.
     */
    private static byte[] encodeStringRoute15Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, -1917778207, 1917778222, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeStringRoute4, route 4.
     */
    private static byte[] encodeStringRoute4Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, -1084233702, 1084233706, (int) System.currentTimeMillis());
    }

    /**
     * Route 1 encodes the receiver's ErrorHandler text; the argument is cast to access000 and then
     * held as a Receiver.
     */
    private static Object handleReceiverText(Object[] args) {
        com.welrorel.protection.model.Receiver receiver = (com.welrorel.protection.model.access000) args[0];
        int i = primaryCounter;
        int i1 = i & 0x3b;
        int i2 = i | 0x3b;
        // (a ^ b) + ((a & b) << 1) equals a + b, so this is primaryCounter + 0x3b.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 1 : 0;
        String text = receiver.ErrorHandler;
        byte[] bytes;
        if (i4 != 1) {
            bytes = text.getBytes(TextEncoding.CHARSET);
        } else {
            bytes = text.getBytes(TextEncoding.CHARSET);
            int i5 = 38 / 0;
        }
        int i5 = secondaryCounter;
        int i6 = i5 | 0x3b;
        int i7 = i6 << 1;
        // Together with i7 this yields secondaryCounter + 0x3b, as twice the OR minus the XOR.
        int i8 = -(~(i5 & 0x3b) & i6);
        int i9 = (i7 & i8) + (i8 | i7);
        primaryCounter = i9 % 128;
        int i10 = i9 % 2;
        return bytes;
    }

    /**
     * Route 15, the same pair as the private twin.
     */
    public static byte[] encodeStringRoute15(String text) {
        return (byte[]) dispatch(new Object[]{text}, -1917778207, 1917778222, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeIterable, route 2.
     */
    private static byte[] encodeIterableInternal(Iterable iterable) {
        return (byte[]) dispatch(new Object[]{iterable}, 1358210621, -1358210619, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeInteger, route 23.
     */
    private static byte[] encodeIntegerInternal(Integer value) {
        return (byte[]) dispatch(new Object[]{value}, 745621864, -745621841, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeLongRoute10, route 10.
     */
    private static byte[] encodeLongRoute10Internal(Long value) {
        return (byte[]) dispatch(new Object[]{value}, -2146707618, 2146707628, (int) System.currentTimeMillis());
    }

    /**
     * Route 22 writes the Long as decimal text, so -5L gives the bytes of "-5".
     */
    private static Object handleLong(Object[] args) {
        Number number = (Long) args[0];
        int i = primaryCounter + 90 - 1;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        byte[] bytes = Long.toString(number.longValue()).getBytes(TextEncoding.CHARSET);
        int i2 = secondaryCounter;
        // Another form of secondaryCounter + 0xb, as twice the OR minus the XOR.
        int i3 = ((i2 ^ 0xb | i2 & 0xb) << 1) - (~i2 & 0xb | i2 & ~0xb);
        primaryCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Route 23 encodes the decimal text of the Integer in TextEncoding.CHARSET.
     */
    private static Object handleInteger(Object[] args) {
        Number number = (Integer) args[0];
        int i = primaryCounter;
        int i1 = i & 0x11;
        // Computes primaryCounter + 0x11; its parity chooses whether the early branch runs.
        int i2 = ((i | 0x11) & ~i1) + (i1 << 1);
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2 == 0 ? 1 : 0;
        String text = Integer.toString(number.intValue());
        if (i3 == 0) {
            text.getBytes(TextEncoding.CHARSET);
            throw null;
        }
        byte[] bytes = text.getBytes(TextEncoding.CHARSET);
        int i4 = secondaryCounter;
        int i5 = i4 & 0x1f;
        int i6 = i4 ^ 0x1f | i5;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        primaryCounter = i7 % 128;
        int i8 = i7 % 2;
        return bytes;
    }

    /**
     * Private twin of encodeStringRoute8, route 8.
     */
    private static byte[] encodeStringRoute8Internal(String text) {
        return (byte[]) dispatch(new Object[]{text}, 315319349, -315319341, (int) System.currentTimeMillis());
    }
}
