/*
 * Converts a byte array to a String through an int-keyed dispatcher. decode(byte[]) wraps the
 * bytes in an argument array and calls decode(Object[], int, int, int), where a bitwise expression
 * over the three ints chooses between decodeWithCharset and decodeWithDefaultCharset.
 * decodeWithDefaultCharset appends TextCharset.CHARSET to the arguments and calls the dispatcher
 * again, and decodeWithCharset does the actual new String(bytes, charset). The two static counters
 * are advanced modulo 128 on each pass and carry over between calls.
 */
package app.tango.util;

import java.nio.charset.Charset;

public final class ByteDecoder {
    // Counters driving the opaque branch checks
    private static int rotationSeed = 1;
    private static int rotation;

    private static Object decodeWithCharset(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        Charset charset = (Charset) args[1];
        int current = rotation;
        int mask = current ^ 9;
        int step = ((current & 9 | mask) << 1) - mask;
        rotationSeed = step % 128;
        int parity = step % 2;
        // A null array returns null before any decoding is tried, because the ternary yields 61,
        // which differs from 70.
        if ((bytes == null ? 61 : 70) != 70) {
            int nullStep = ((current | 0x5b) << 1) - (current ^ 0x5b);
            int nullRotation = nullStep % 128;
            rotationSeed = nullRotation;
            int nullParity = nullStep % 2;
            int low = nullRotation & 0x19;
            int high = -(-(nullRotation ^ 0x19 | low));
            int sum = (low & high) + (low | high);
            rotation = sum % 128;
            int sumParity = sum % 2;
            return null;
        }
        String decoded = new String(bytes, charset);
        int after = rotation;
        int xored = after & ~0x6d | ~after & 0x6d;
        int doubled = -(-((after & 0x6d) << 1));
        int nextStep = ((xored | doubled) << 1) - (doubled ^ xored);
        rotationSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 38 : 24) == 38) {
            throw null;
        }
        return decoded;
    }

    /**
     * Expects args[0] to be a byte array and, on the charset path, args[1] to be a Charset; the
     * time argument only feeds the selector expression.
     */
    public static Object decode(Object[] args, int seed, int mask, int time) {
        int inverted = ~seed | ~time;
        return (seed | ~(mask | time)) * 519
                + ((~(inverted | mask) | ~(seed | mask | time)) * -519 + ((~inverted | mask) * 519 + (mask * -518 + seed * -518))) != 1
                ? decodeWithCharset(args) : decodeWithDefaultCharset(args);
    }

    public static String decode(byte[] bytes) {
        return (String) decode(new Object[]{bytes}, 499896018, -499896017, (int) System.currentTimeMillis());
    }

    private static Object decodeWithDefaultCharset(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int current = rotationSeed;
        int step = (current & ~0x57 | ~current & 0x57) - ~-(-((current & 0x57) << 1)) - 1;
        rotation = step % 128;
        String decoded;
        if ((step % 2 != 0 ? 91 : 75) != 91) {
            decoded = (String) decode(new Object[]{bytes, TextCharset.CHARSET}, 120840466, -120840466,
                    (int) System.currentTimeMillis());
        } else {
            decoded = (String) decode(new Object[]{bytes, TextCharset.CHARSET}, 120840466, -120840466,
                    (int) System.currentTimeMillis());
            int trap = 89 / 0;
        }
        return decoded;
    }

    /**
     * Uses the same call shape as the default path, but for a caller that supplies its own
     * Charset.
     */
    private static String decode(byte[] bytes, Charset charset) {
        return (String) decode(new Object[]{bytes, charset}, 120840466, -120840466, (int) System.currentTimeMillis());
    }
}
