/*
 * Reads and writes 32-bit ints as four little-endian bytes inside a byte array, either one at a
 * time or in runs. Each public method boxes its arguments into an Object array and calls dispatch
 * with a key pair whose sum picks the worker, so every read and write passes through dispatch. The
 * bulk workers call dispatch again for each int, so a single byte layout serves all of them. Two
 * static counters, shared by every method and every thread, are rewritten on each call and steer
 * which loop branch runs.
 */
package app.tango.o;

public abstract class IntCodec {
    // Counters updated on every call; their parity picks the branch taken.
    private static int stateCounter = 0;
    /**
     * Static and unsynchronized, so calls from different threads interleave their updates to both
     * counters.
     */
    private static int stepCounter = 1;

    /**
     * Writes value into bytes[offset..offset+3], low byte first; key plus check is 0, which
     * dispatch sends to its default case.
     */
    public static void encodeInt(int value, byte[] bytes, int offset) {
        dispatch(new Object[]{Integer.valueOf(value), bytes, Integer.valueOf(offset)}, -1836182211, 1836182211, value);
    }

    /**
     * Worker for writeInts: writes each element of values as four little-endian bytes from offset
     * on, calling dispatch's single-int case once per element.
     */
    private static Object encodeAll(Object[] args) {
        int[] values = (int[]) args[0];
        byte[] bytes = (byte[]) args[1];
        int fallback = 2;
        int offset = ((Number) args[2]).intValue();
        int state = stateCounter;
        int common = state & 0x33;
        int combined = state ^ 0x33 | common;
        // Reduces to state + 51: 2*(a|b) - (a^b) equals a + b, and here a|b is state|0x33 and a^b
        // is state^0x33; e.g. state 0 gives 51.
        int entryStep = ((common | combined) << 1) - (combined ^ common);
        int step = entryStep % 128;
        stepCounter = step;
        int entryParity = entryStep % 2;
        int stepXor = step & ~0x3f | ~step & 0x3f;
        int stepCarry = (step & 0x3f) << 1;
        // stepXor is step ^ 63 and stepCarry is twice step & 63, so their sum is step + 63.
        int nextState = (stepXor ^ stepCarry) + ((stepCarry & stepXor) << 1);
        stateCounter = nextState % 128;
        int nextParity = nextState % 2;
        int index = 0;
        // Runs once per element of values; an empty array writes nothing.
        while ((index < values.length ? 41 : 90) == 41) {
            int loopStep = stepCounter;
            // Equals loopStep + 49, so stateCounter becomes (loopStep + 49) mod 128 and the parity
            // of that sum chooses the branch.
            int loopState = (loopStep & ~0x31 | ~loopStep & 0x31) - ~((loopStep & 0x31) << 1) - 1;
            stateCounter = loopState % 128;
            if ((loopState % 2 != 0 ? 1 : 0) != 1) {
                // Even branch: writes the current int at offset, then advances index and offset by
                // one int.
                dispatch(new Object[]{Integer.valueOf(values[index]), bytes, Integer.valueOf(offset)}, -1836182211, 1836182211, values[index]);
                int fourCommon = offset & 4;
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
                // Reduces to offset + 4, the next four-byte slot; e.g. offset 8 gives 0 - ~12 - 1
                // = 12.
                offset = fourCommon - ~(offset ^ 4 | fourCommon) - 1;
            } else {
                dispatch(new Object[]{Integer.valueOf(values[index]), bytes, Integer.valueOf(offset)}, -1836182211, 1836182211, values[index]);
                offset += 97;
                index += 14;
                int lowered = index - 1 - 0 - 1;
                int maskCommon = lowered & 0x3b;
                index = maskCommon + (lowered ^ 0x3b | maskCommon);
            }
            // Sets stepCounter to (stateCounter + 105) mod 128, ready for the next iteration's
            // branch choice.
            int stepBase = stateCounter + 106 - 1;
            stepCounter = stepBase % 128;
            int loopParity = stepBase % 2;
        }
        int exitStep = stepCounter;
        // (exitStep & 0x4f) + (exitStep | 0x4f) equals exitStep + 79.
        int exitState = (exitStep & 0x4f) + (exitStep | 0x4f);
        stateCounter = exitState % 128;
        if ((exitState % 2 != 0 ? 53 : fallback) != 53) {
            return null;
        }
        int trap = 77 / 0;
        return null;
    }

    /**
     * Fills target[start..start+count-1] with ints read from bytes, starting at offset and four
     * bytes apiece; key plus check is 3, which routes to decodeArray.
     */
    public static void writeIntsFrom(byte[] bytes, int offset, int[] target, int start, int count) {
        dispatch(new Object[]{bytes, Integer.valueOf(offset), target, Integer.valueOf(start), Integer.valueOf(count)}, -1341021218, 1341021221, offset);
    }

    /**
     * Key plus check is 1, so dispatch runs decodeInt and returns a boxed Integer, unboxed here.
     */
    public static int readInt(byte[] bytes, int offset) {
        return ((Integer) dispatch(new Object[]{bytes, Integer.valueOf(offset)}, -698318813, 698318814, offset)).intValue();
    }

    /**
     * Key plus check is 2, which routes to encodeAll; it writes every element of values from
     * offset on.
     */
    public static void writeInts(int[] values, byte[] bytes, int offset) {
        dispatch(new Object[]{values, bytes, Integer.valueOf(offset)}, -1308487483, 1308487485, offset);
    }

    /**
     * Key plus check is 4, so dispatch's case 4 returns a new eight-element array read from
     * bytes[offset..offset+31].
     */
    public static int[] readInts(byte[] bytes, int offset) {
        return (int[]) dispatch(new Object[]{bytes, Integer.valueOf(offset)}, 1417011844, -1417011840, offset);
    }

    /**
     * Worker for readInt: builds a little-endian int from bytes[offset..offset+3]; if offset+3
     * lies past the end, an ArrayIndexOutOfBoundsException is thrown.
     */
    private static Object decodeInt(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int step = stepCounter;
        int entryState = step + 115 - 1 - 0 - 1;
        stateCounter = entryState % 128;
        int entryParity = entryState % 2;
        // Masking with 0xff stops sign extension, so a byte of 0x80 contributes 128, not -128.
        int byte0 = bytes[offset] & 0xff;
        int offsetLowBit = offset & 1;
        int offsetOrOne = -(-(offset ^ 1 | offsetLowBit));
        // offset1 is (offset & 1) + (offset | 1), which equals offset + 1 for either parity.
        int offset1 = (offsetLowBit ^ offsetOrOne) + ((offsetOrOne & offsetLowBit) << 1);
        int byte1 = (bytes[offset1] & 0xff) << 8;
        int lowCommon = byte0 & byte1;
        int lowDiff = (byte1 | byte0) & ~lowCommon;
        // The xor and and parts recombine into byte0 | byte1; the two bytes occupy disjoint bits,
        // so this equals their sum.
        int low16 = lowDiff & lowCommon | lowDiff ^ lowCommon;
        int offset1OrOne = offset1 | 1;
        int offset1Doubled = offset1OrOne << 1;
        int offset1Negated = -(offset1OrOne & ~(offset1 & 1));
        // offset1Negated is -(offset1 ^ 1), so offset2 is 2*(offset1 | 1) - (offset1 ^ 1) =
        // offset1 + 1, that is offset + 2.
        int offset2 = (offset1Doubled ^ offset1Negated) + ((offset1Negated & offset1Doubled) << 1);
        int byte2 = (bytes[offset2] & 0xff) << 16;
        int low24 = low16 & byte2 | low16 ^ byte2;
        int twelveCommon = offset2 & 0xc;
        int twelveDoubled = (offset2 ^ 0xc | twelveCommon) << 1;
        int twelveNegated = -(~twelveCommon & (offset2 | 0xc));
        // By the same identity offsetPlusTwelve is offset2 + 12.
        int offsetPlusTwelve = (twelveDoubled ^ twelveNegated) + ((twelveDoubled & twelveNegated) << 1);
        int tenDoubled = (offsetPlusTwelve ^ 0xfffffff5 | offsetPlusTwelve & ~0xa) << 1;
        int tenNegated = -(offsetPlusTwelve & 0xa | ~offsetPlusTwelve & ~0xa);
        // The index reduces to offsetPlusTwelve - 11, i.e. offset + 3; e.g. offset 0 gives 14 - 11
        // = 3. No 0xff mask is needed because the shift by 24 discards the sign-extended upper
        // bits.
        int byte3 = bytes[((tenDoubled | tenNegated) << 1) - (tenDoubled ^ tenNegated)] << 24;
        int highDiff = ~byte3 & low24 | ~low24 & byte3;
        int highCommon = low24 & byte3;
        // Recombines into low24 | byte3, the finished int; e.g. bytes 01 00 00 80 give 0x80000001.
        int value = highCommon & highDiff | highDiff ^ highCommon;
        int exitState = step + 95;
        stateCounter = exitState % 128;
        if ((exitState % 2 != 0 ? 77 : 35) != 77) {
            return value;
        }
        int trap = 72 / 0;
        return value;
    }

    /**
     * Worker for writeIntsFrom: for each index from 0 to count-1, stores the int read at offset +
     * 4*index into target[start + index].
     */
    private static Object decodeArray(Object[] args) {
        int zero = 0;
        byte[] bytes = (byte[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int[] target = (int[]) args[2];
        int start = ((Number) args[3]).intValue();
        int count = ((Number) args[4]).intValue();
        int step = stepCounter;
        int thirteenCommon = step & 0xd;
        int thirteenCombined = -(-(step ^ 0xd | thirteenCommon));
        int entryState = (thirteenCommon & thirteenCombined) + (thirteenCombined | thirteenCommon);
        // entryState is (step & 13) + (step | 13), which equals step + 13; e.g. step 1 gives 14.
        int state = stateCounter = entryState % 128;
        int entryParity = entryState % 2;
        int nextStep = state + 8 - 1;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        int index = 0;
        // position walks the byte array four bytes at a time while index walks target one slot at
        // a time.
        int position = offset;
        // Loops count times; a count of zero or less stores nothing and leaves target untouched.
        while ((index < count ? 96 : 90) != 90) {
            int loopStep = stepCounter;
            int loopCommon = loopStep & 0x2f;
            int loopDoubled = (loopStep ^ 0x2f | loopCommon) << 1;
            int loopNegated = -((loopStep | 0x2f) & ~loopCommon);
            int loopState = ((loopDoubled | loopNegated) << 1) - (loopNegated ^ loopDoubled);
            stateCounter = loopState % 128;
            int loopParity = loopState % 2;
            // The target slot is computed from index, start and offset.
            int scaledIndex = index * 69;
            int scaledStart = -(-(start * -67));
            int scaledXor = scaledIndex ^ scaledStart;
            int scaledCarry = (scaledIndex & scaledStart | scaledXor) << 1;
            int negScaledXor = -scaledXor;
            // scaledSum is 69*index - 67*start, since 2*(a|b) - (a^b) equals a + b.
            int scaledSum = (scaledCarry ^ negScaledXor) + ((scaledCarry & negScaledXor) << 1);
            int indexZeroBits = index & 0;
            int notIndex = ~index & ~0;
            int notIndexCopy = indexZeroBits & notIndex | indexZeroBits ^ notIndex;
            int startBits = start & ~0;
            int notStartBits = ~startBits;
            int notStart = (startBits | ~start) & notStartBits;
            int notIndexStartXor = ~notStart & notIndexCopy | ~notIndexCopy & notStart;
            int notIndexStartAnd = notIndexCopy & notStart;
            int notIndexOrNotStart = notIndexStartAnd & notIndexStartXor | notIndexStartXor ^ notIndexStartAnd;
            int offsetZeroBits = offset & 0;
            int notOffset = ~offset;
            int notOffsetBits = notOffset & ~0;
            int notOffsetCopy = offsetZeroBits & notOffsetBits | offsetZeroBits ^ notOffsetBits;
            int firstXor = ~notOffsetCopy & notIndexOrNotStart | ~notIndexOrNotStart & notOffsetCopy;
            int firstAnd = notIndexOrNotStart & notOffsetCopy;
            int firstOr = firstAnd & firstXor | firstXor ^ firstAnd;
            int firstInverted = (firstOr | 0xffffffff) & ~(firstOr & ~0) & ~0 | firstOr & 0;
            int indexOrStart = index ^ start | index & start;
            int notIndexOrStart = ~indexOrStart & ~0 | indexOrStart & 0;
            int firstCombined = firstInverted & notIndexOrStart | firstInverted ^ notIndexOrStart;
            int startOrOffset = start ^ offset | start & offset;
            int startOrOffsetBits = startOrOffset & ~0;
            int notStartOrOffset = (startOrOffset | 0xffffffff) & ((startOrOffsetBits | 0xffffffff) & ~(startOrOffsetBits & ~0));
            int secondXor = ~notStartOrOffset & firstCombined | ~firstCombined & notStartOrOffset;
            int secondAnd = firstCombined & notStartOrOffset;
            // Subtracts 68 times the bitwise term (index & start & offset) | ~(index | start) |
            // ~(start | offset).
            int partialSum = scaledSum - ~-(-((secondAnd & secondXor | secondXor ^ secondAnd) * -68)) - 0 - 1;
            int notIndexAgain = index & 0 | notIndex;
            int offsetBits = offset & ~0;
            int allOnes = notOffset | offsetBits;
            int notOffsetAgain = ~(offsetBits & ~0) & (offsetBits | 0xffffffff) & allOnes;
            int thirdXor = ~notOffsetAgain & notIndexAgain | ~notIndexAgain & notOffsetAgain;
            int thirdAnd = notOffsetAgain & notIndexAgain;
            int thirdOr = thirdAnd & thirdXor | thirdXor ^ thirdAnd;
            int withStartAnd = thirdOr & start;
            int withStartXor = (thirdOr | start) & ~withStartAnd;
            int withStartOr = withStartXor & withStartAnd | withStartXor ^ withStartAnd;
            // thirdTerm is -68 times index & offset & ~start.
            int thirdTerm = ((withStartOr | 0xffffffff) & ~(withStartOr & ~0)) * -68;
            int sumCommon = partialSum & thirdTerm;
            int twoTermSum = ((partialSum ^ thirdTerm | sumCommon) << 1) - ((thirdTerm | partialSum) & ~sumCommon);
            int indexZeroAgain = index & 0;
            int notIndexMasked = notIndexAgain & ~0;
            int notIndexFinal = notIndexMasked & indexZeroAgain | indexZeroAgain ^ notIndexMasked;
            int startZeroBits = start & 0;
            int notStartMasked = (start | 0xffffffff) & notStartBits & ~0;
            int notStartFinal = startZeroBits & notStartMasked | startZeroBits ^ notStartMasked;
            int notOffsetFinal = (~offsetBits & ~0 | offsetBits & 0) & allOnes;
            int notStartOrNotOffset = notOffsetFinal & notStartFinal | notStartFinal ^ notOffsetFinal;
            int startAndOffset = (~notStartOrNotOffset & ~0 | notStartOrNotOffset & 0) & ~0 | notStartOrNotOffset & 0;
            int lastCommon = notIndexFinal & startAndOffset;
            // lastTerm is 68 times ~index | (start & offset).
            int lastTerm = ((notIndexFinal | startAndOffset) & ~lastCommon | lastCommon) * 68;
            int indexDoubled = (twoTermSum ^ lastTerm | twoTermSum & lastTerm) << 1;
            int indexNegated = -(lastTerm & ~twoTermSum | ~lastTerm & twoTermSum);
            // Checked for all eight bit combinations, the three 68-weighted terms sum to 68*(index
            // - start), so the slot is 69*index - 67*start - 68*(index - start) = start + index,
            // whatever offset is; e.g. start 2 and index 3 write target[5]. The value comes from
            // the single-int read at position through dispatch.
            target[((indexDoubled | indexNegated) << 1) - (indexNegated ^ indexDoubled)] = ((Integer) dispatch(new Object[]{bytes, Integer.valueOf(position)},
                    -698318813, 698318814, position)).intValue();
            int positionPlus = (position ^ 0x66) + ((position & 0x66) << 1);
            // positionPlus is position + 102, and ~p + 2p equals p - 1, so positionNext is
            // position + 5.
            int positionNext = ~positionPlus + ((positionPlus & ~0) << 1) - 95 - 1;
            int indexPlus = ((index | 0xfffffff2) << 1) - (index ^ 0xfffffff2) + 17 - 1;
            // indexPlus is index - 14 + 16 = index + 2, and this line subtracts one, so index
            // advances by exactly one.
            index = ((indexPlus | 0xffffffff) << 1) - ~indexPlus;
            int exitStep = stepCounter;
            int exitCommon = exitStep & 0x5f;
            int exitState = exitCommon + (exitStep ^ 0x5f | exitCommon);
            stateCounter = exitState % 128;
            int exitParity = exitState % 2;
            // ~positionNext + 2*positionNext equals positionNext - 1, so position ends four bytes
            // further on.
            position = ~positionNext + ((positionNext & ~0) << 1);
        }
        int finalStep = stepCounter;
        int finalState = (finalStep & 0x33) + (finalStep | 0x33);
        stateCounter = finalState % 128;
        if ((finalState % 2 != 0 ? 1 : zero) != 0) {
            int trap = 13 / 0;
        }
        return null;
    }

    // Runs the operation selected by the keys: 1 decodeInt, 2 encodeAll, 3 decodeArray, 4 reads eight ints, otherwise writes one int.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notKey = ~key;
        int notCheck = ~check;
        int notBoth = notKey | notCheck;
        int notSeed = ~seed;
        // Checked per bit over all eight key, check and seed combinations, the 920-weighted terms
        // equal 920*(key + check), so route reduces to key + check and seed cancels out. For
        // example, readInt passes -698318813 and 698318814, giving 1, and any sum outside 1..4
        // reaches the default writer.
        int route = (~(key | notCheck | seed) | (~(check | notKey | seed) | ~(notBoth | notSeed))) * 920
                + ((~notBoth | ~(notKey | notSeed)) * 920 + ((~(notBoth | seed) | ~(notCheck | notSeed | key)) * 920 + (check * -919 + key * -919)));
        switch (route) {
            case 1:
                return decodeInt(args);
            case 2:
                return encodeAll(args);
            case 3:
                return decodeArray(args);
            case 4: {
                byte[] bytes = (byte[]) args[0];
                int offset = ((Number) args[1]).intValue();
                int state = stateCounter;
                int nineDoubled = (state ^ 9 | state & 9) << 1;
                int nineNegated = -(state & ~9 | ~state & 9);
                int entryStep = (nineDoubled & nineNegated) + (nineDoubled | nineNegated);
                stepCounter = entryStep % 128;
                int entryParity = entryStep % 2;
                // Returns a new array of exactly eight ints, whichever branch runs.
                int[] values = new int[8];
                int shiftedState = state + 101 - 1;
                int nextStep = (shiftedState & ~0) + (shiftedState | 0xffffffff);
                stepCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                int index = 0;
                while ((index < 8 ? 1 : 0) != 0) {
                    // loopStep is stateCounter + 55, and its parity picks the branch below.
                    int loopStep = stateCounter + 56 - 1;
                    stepCounter = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 5 : 67) != 5) {
                        // Odd branch: reads the int at offset through decodeInt.
                        values[index] = ((Integer) dispatch(new Object[]{bytes, Integer.valueOf(offset)}, -698318813, 698318814, offset)).intValue();
                        // offset ^ ~0x29 plus twice offset & ~0x29 equals offset - 42, so adding
                        // 46 yields offset + 4.
                        offset = (offset ^ 0xffffffd6) + ((offset & ~0x29) << 1) + 47 - 1;
                        index += 3;
                        int lowered = index - 1;
                        // index is raised by three and lowered once, and ((lowered | -1) << 1) -
                        // ~lowered equals lowered - 1, so the net change is +1.
                        index = ((lowered | 0xffffffff) << 1) - ~lowered;
                    } else {
                        values[index] = ((Integer) dispatch(new Object[]{bytes, Integer.valueOf(offset)}, -698318813, 698318814, offset)).intValue();
                        offset = (offset & 0x30) + (offset | 0x30) - 1;
                        int xorPart = index ^ 0xfffffff2;
                        int carryPart = -(-((index & ~0xd) << 1));
                        int shifted = (xorPart ^ carryPart) + ((carryPart & xorPart) << 1);
                        int maskPart = shifted & 0x26;
                        int orPart = -(-(shifted ^ 0x26 | maskPart));
                        index = ((maskPart & orPart) << 1) + (maskPart ^ orPart);
                    }
                }
                int exitState = stateCounter;
                int exitStep = (exitState ^ 0x54) + ((exitState & 0x54) << 1) - 1;
                stepCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return values;
            }
            default: {
                // Single-int writer used by encodeInt and encodeAll: stores value little-endian
                // into bytes[offset..offset+3]. If offset+3 is past the end, the earlier bytes are
                // already written before ArrayIndexOutOfBoundsException is thrown.
                int value = ((Number) args[0]).intValue();
                byte[] bytes = (byte[]) args[1];
                int offset = ((Number) args[2]).intValue();
                int state = stateCounter;
                int entryStep = (state ^ 0x49) + ((state & 0x49) << 1);
                stepCounter = entryStep % 128;
                int entryParity = entryStep % 2;
                // The byte cast keeps the low eight bits; e.g. 0x12345678 writes 78, 56, 34, 12 in
                // that order.
                bytes[offset] = (byte) value;
                int offsetLowBit = offset & 1;
                // Equals offset + 1 for both parities: even offset 4 gives 5 + 0, and odd offset 5
                // gives 4 + 2.
                int offset1 = ((offset | 1) & ~offsetLowBit) + (offsetLowBit << 1);
                bytes[offset1] = (byte) (value >>> 8);
                int offset1Lowered = ((offset1 | 0xffffffbe) << 1) - (offset1 ^ 0xffffffbe) - 1;
                // offset1Lowered is offset1 - 67, and adding 69 then subtracting 1 gives offset1 +
                // 1, i.e. offset + 2.
                int offset2 = (offset1Lowered ^ 0x45) + ((offset1Lowered & 0x45) << 1) - 1;
                bytes[offset2] = (byte) (value >>> 16);
                bytes[offset2 + 1] = (byte) (value >>> 24);
                int exitCommon = state & 0x65;
                int exitStep = exitCommon - ~(state ^ 0x65 | exitCommon) - 1;
                stepCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return null;
            }
        }
    }
}
