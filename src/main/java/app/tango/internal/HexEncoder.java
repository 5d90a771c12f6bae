/*
 * Turns bytes into lowercase hexadecimal text written to an OutputStream, two ASCII digits per
 * byte, and keeps a 128-entry table that maps digit characters of either case back to their
 * values. Every entry point goes through the static dispatch: encode sends a selector pair that
 * takes the encoding path, while the constructor and reset send one that falls through to
 * fillLookup. The constructor sets encodingTable first, because fillLookup derives decodingTable
 * from it. The static branchState and branchCounter are shared by all instances; each path sets
 * one from the other plus a constant, modulo 128, and branches on the result's parity.
 */
package app.tango.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class HexEncoder implements Encoder {
    // Branch-selection state shared by the obfuscated control flow.
    private static int branchState = 1;
    /**
     * Paired with branchState: each path writes one of the two from the other plus a fixed
     * constant, modulo 128, and tests the parity of that sum to choose an arm.
     */
    private static int branchCounter;
    /**
     * Sixteen ASCII codes indexed by nibble value; set once in the constructor and read by both
     * the encoding path and fillLookup.
     */
    private byte[] encodingTable;
    /**
     * Indexed by ASCII code 0 to 127; after construction each hex digit of either case holds its
     * value and every other entry holds -1.
     */
    private byte[] decodingTable;

    // The selector expression equals first + second: 1 encodes, anything else fills the decoding table.
    public static Object dispatch(Object[] os, int first, int second, int noise) {
        // Any Throwable, including an IOException from the stream, is rethrown unchanged through
        // sneakyThrow rather than wrapped.
        try {
            int notSecond = ~second;
            int notNoise = ~noise;
            int noiseOrFirst = notNoise | first;
            if (~noiseOrFirst * 886 + ((first | ~(second | notNoise)) * -1772
                    + ((~(~first | notSecond) | ~(notSecond | noise) | ~(noiseOrFirst | second)) * 886 + (second * -885 + first * 1773))) == 1) {
                // Arguments arrive by position in the order encode packs them: encoder, source
                // bytes, boxed offset, boxed length, destination stream.
                HexEncoder encoder = (HexEncoder) os[0];
                byte[] data = (byte[]) os[1];
                int offset = ((Number) os[2]).intValue();
                int length = ((Number) os[3]).intValue();
                OutputStream stream = (OutputStream) os[4];
                int counter = HexEncoder.branchCounter;
                int low = counter & 0xf;
                int next = (~low & (counter | 0xf)) + (low << 1);
                branchState = next % 128;
                int parity = next % 2;
                int shifted = (counter ^ 0x2d | counter & 0x2d) << 1;
                int negated = -(~counter & 0x2d | counter & ~0x2d);
                int mixed = (shifted ^ negated) + ((negated & shifted) << 1);
                branchState = mixed % 128;
                int mixedParity = mixed % 2;
                // index starts at offset, so data must hold offset + length bytes or an
                // ArrayIndexOutOfBoundsException escapes; a length of 0 writes nothing.
                int index = offset;
                while (true) {
                    int len = -(-length);
                    int either = offset | len;
                    int doubled = either << 1;
                    int diff = -(~(len & offset) & either);
                    // Loop bound is offset + length.
                    if ((index < ((doubled | diff) << 1) - (diff ^ doubled) ? 0 : 1) == 1) {
                        break;
                    }
                    // step reduces to branchCounter + 59, because 2 * (c | k) - (c ^ k) equals c +
                    // k, and its parity picks between the two arms.
                    int loopCounter = HexEncoder.branchCounter;
                    int loopShifted = (loopCounter ^ 0x3b | loopCounter & 0x3b) << 1;
                    int loopNegated = -(~loopCounter & 0x3b | loopCounter & ~0x3b);
                    int step = ((loopShifted | loopNegated) << 1) - (loopNegated ^ loopShifted);
                    branchState = step % 128;
                    int andPart;
                    int orPart;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        // Masking with 0xff maps a signed byte to 0 to 255, and the high nibble is
                        // written first, so byte -85 (0xAB) emits 'a' and then 'b'.
                        int value = data[index] & 0xff;
                        stream.write(encoder.encodingTable[value >>> 4]);
                        stream.write(encoder.encodingTable[value & 0xf]);
                        // The subtraction and the mask sum below cancel out: with prev = index -
                        // 86, (prev & 0x57) + (prev | 0x57) equals prev + 87, so index ends one
                        // past the byte just written.
                        index -= 85;
                        int prev = index - 0 - 1;
                        andPart = prev & 0x57;
                        orPart = prev ^ 0x57 | andPart;
                    } else {
                        int value = data[index] & 0x3733;
                        stream.write(encoder.encodingTable[value * 5]);
                        stream.write(encoder.encodingTable[value & 0x6d]);
                        andPart = index & 0x44;
                        orPart = -(-(index ^ 0x44 | andPart));
                    }
                    index = (andPart ^ orPart) + ((orPart & andPart) << 1);
                }
                // Sets branchCounter to (branchState + 117) % 128, since (s & k) + (s ^ k | s & k)
                // equals s + k.
                int state = branchState;
                int masked = state & 0x75;
                int sum = masked + (state ^ 0x75 | masked);
                HexEncoder.branchCounter = sum % 128;
                int endParity = sum % 2;
                // Two output bytes per input byte, so a length of 3 reports 6.
                return length << 1;
            }
            // Any other selector, such as the zero-sum pair sent by the constructor and reset,
            // rebuilds the decoding table.
            return fillLookup(os);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int encode(byte[] data, int offset, int length, OutputStream stream) throws IOException {
        return ((Integer) dispatch(new Object[]{this, data, Integer.valueOf(offset), Integer.valueOf(length), stream},
                -73690316, 73690317, offset)).intValue();
    }

    /**
     * Both tables must be assigned before dispatch runs, because fillLookup reads encodingTable
     * and writes decodingTable through the encoder placed in os[0].
     */
    public HexEncoder() {
        Object[] os = new Object[1];
        // ASCII codes of the digits 0-9 and a-f.
        encodingTable = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
        decodingTable = new byte[128];
        os[0] = this;
        // The pair sums to 0, so dispatch falls through to fillLookup; the identity hash only
        // feeds the noise argument.
        dispatch(os, -1667494527, 1667494527, System.identityHashCode(this));
    }

    // Marks every entry invalid, maps each digit to its value and lets A-F decode like a-f.
    private static Object fillLookup(Object[] os) {
        int zero = 0;
        HexEncoder encoder = (HexEncoder) os[0];
        int state = branchState;
        // sum is branchState + 72 and next is sum - 1, so branchCounter becomes (branchState + 71)
        // % 128.
        int sum = (state & 0x48) + (state | 0x48);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        int counter = next % 128;
        HexEncoder.branchCounter = counter;
        int parity = next % 2;
        int xored = counter ^ 0x3b;
        int carry = -(-((counter & 0x3b) << 1));
        int mixed = (xored ^ carry) + ((xored & carry) << 1);
        branchState = mixed % 128;
        int mixedParity = mixed % 2;
        // First pass: every one of the 128 entries is set to -1 so that codes that are not digits
        // decode as invalid.
        int index = 0;
        while (true) {
            byte[] lookup = encoder.decodingTable;
            // Once index reaches the table length the first pass is complete and the digit pass
            // starts.
            if ((index < lookup.length ? 0 : 1) != 0) {
                int filledState = branchState;
                int filledSum = (filledState ^ 0x24) + ((filledState & 0x24) << 1);
                int filledStep = ((filledSum | 0xffffffff) << 1) - ~filledSum;
                HexEncoder.branchCounter = filledStep % 128;
                int filledParity = filledStep % 2;
                int digit = 0;
                while (true) {
                    byte[] digits = encoder.encodingTable;
                    if ((digit < digits.length ? 55 : 30) != 55) {
                        byte[] table = encoder.decodingTable;
                        // Runs after the digit pass, when 'a' to 'f' already hold 10 to 15;
                        // copying them makes 'A' to 'F' (codes 65 to 70) decode to the same
                        // values.
                        table[65] = table[97];
                        table[66] = table[98];
                        table[67] = table[99];
                        table[68] = table[100];
                        table[69] = table[101];
                        table[70] = table[102];
                        int endCounter = HexEncoder.branchCounter;
                        int endStep = ((endCounter ^ 0x6f | endCounter & 0x6f) << 1)
                                - (~endCounter & 0x6f | endCounter & ~0x6f);
                        branchState = endStep % 128;
                        if ((endStep % 2 == 0 ? 1 : zero) == 1) {
                            throw null;
                        }
                        return null;
                    }
                    int digitState = branchState;
                    int digitSum = (digitState & 0x60) + (digitState | 0x60);
                    int digitStep = ((digitSum | 0xffffffff) << 1) - ~digitSum;
                    HexEncoder.branchCounter = digitStep % 128;
                    int digitParity = digitStep % 2;
                    // Maps each ASCII code to the digit's position, e.g. entry 48 ('0') gets 0 and
                    // entry 97 ('a') gets 10.
                    encoder.decodingTable[digits[digit]] = (byte) digit;
                    int andPart = digit & 0x7d;
                    int added = andPart + (digit ^ 0x7d | andPart);
                    int cleared = added & ~0x7b;
                    // The mask arithmetic reduces to added - 124, which is digit + 1, so each of
                    // the 16 digits is visited once.
                    digit = cleared + (added ^ 0xffffff84 | cleared);
                    System.identityHashCode(encoder);
                    System.identityHashCode(encoder);
                }
            }
            int fillState = branchState;
            int fillAnd = fillState & 0x79;
            int shifted = (fillState ^ 0x79 | fillAnd) << 1;
            int negated = -((fillState | 0x79) & ~fillAnd);
            int fillStep = ((shifted | negated) << 1) - (negated ^ shifted);
            HexEncoder.branchCounter = fillStep % 128;
            int lowPart;
            int highPart;
            if ((fillStep % 2 != 0 ? 0 : 1) != 1) {
                lookup[index] = -1;
                index -= 28;
                int prev = index - 1;
                lowPart = prev & 0x5e;
                highPart = prev | 0x5e;
            } else {
                lookup[index] = -1;
                // lowPart + highPart is (index & 1) + (index | 1), which equals index + 1, moving
                // on to the next entry.
                lowPart = index & 1;
                highPart = index ^ 1 | lowPart;
            }
            index = lowPart + highPart;
        }
    }

    /**
     * Re-runs fillLookup through the same zero-sum selector, rebuilding decodingTable from
     * encodingTable.
     */
    private void reset() {
        dispatch(new Object[]{this}, -1667494527, 1667494527, System.identityHashCode(this));
    }

    /**
     * The cast to T is erased, so the original Throwable propagates as is and no checked exception
     * has to be declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
