/*
 * Provides byte-array helpers: XOR-folding several arrays into one, iterating or wrapping a single
 * array, and splitting a byte into a list of booleans. Every entry point packs its argument into
 * an Object array and calls dispatch, which picks a case from the sum of its second and third
 * arguments and never reads the fourth. Some cases call back into dispatch: concatBytes goes 3 to
 * concatAll, then 0 to concat, then 2 for the length, and newIterator goes 5 to createIterator,
 * then 4. The static flowState and flowCounter are updated along each path and shared by all of
 * them.
 */
package app.tango.o;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.Utils;

public final class ByteArrays {

    // Control-flow counters; some of their parities lead into deliberate failures.
    private static int flowState = 1;
    private static int flowCounter = 0;

    /**
     * Wraps the varargs arrays as a list so they can reach concat through the default case (sum
     * 0), which iterates that list once per output byte.
     */
    private static Object concatAll(Object[] param) {
        byte[][] inputBytesArray;
        inputBytesArray = (byte[][]) param[0];

        int step = flowCounter + 3;
        flowState = step % 128;
        boolean z = step % 2 != 0;
        Object[] args = new Object[]{Arrays.asList(inputBytesArray)};
        byte[] concatenatedBytes;
        if (z) {
            concatenatedBytes = (byte[]) dispatch(args, -555120457, 555120457, (int) System.currentTimeMillis());
        } else {
            concatenatedBytes = (byte[]) dispatch(args, -555120457, 555120457, (int) System.currentTimeMillis());
            int cannotBreak = 43 / 0;
        }

        flowCounter = (flowState + 21) % 128;

        return concatenatedBytes;
    }

    /**
     * Cases by cmd+uid: 1 boolean list, 2 longest array length, 3 concatAll, 4 new
     * ByteArrayIterator, 5 createIterator, 6 new ByteArrayIterable, any other sum concat. For
     * example, toBooleanList passes -471250900 and 471250901, which sum to 1.
     */
    public static Object dispatch(Object[] param, int cmd, int uid, int flowId) {
        Object thePair;
        boolean modCheckMore;
        switch (cmd + uid) {
            case 1:
                thePair = toBooleans(param);
                break;
            case 2:
                // Finds the length of the longest array, not a total: lengths 3, 0 and 5 give 5.
                // The running maximum starts at 1 when flowState+31 is odd, so an iterable holding
                // only empty arrays can still report 1.
                Iterable<byte[]> iterable1 = (Iterable<byte[]>) param[0];

                int step = flowState + 31;
                flowCounter = step % 128;
                boolean modCheck = step % 2 != 0;
                Iterator<byte[]> iterator = iterable1.iterator();
                int tempIndex;
                if (modCheck) {
                    tempIndex = 1;
                } else {
                    tempIndex = 0;
                }
                while (true) {
                    if (iterator.hasNext()) {
                        modCheckMore = false;
                    } else {
                        modCheckMore = true;
                    }
                    if (modCheckMore) break;

                    flowCounter = (flowState + 1) % 128;
                    // Each next() consumes one array, and a null element would fail on .length.
                    tempIndex = Math.max(tempIndex, iterator.next().length);

                    flowCounter = (flowState + 125) % 128;
                }
                flowState = (flowCounter + 5) % 128;
                int count = tempIndex;

                thePair = count;
                break;
            case 3:
                thePair = concatAll(param);
                break;
            case 4:
                // The iterator keeps this very array rather than a copy, so later writes to it
                // show through.
                byte[] bytes2 = (byte[]) param[0];
                ByteArrayIterator iterator2 = new ByteArrayIterator(bytes2);

                flowState = (flowCounter + 95) % 128;

                thePair = iterator2;
                break;
            case 5:
                thePair = createIterator(param);
                break;
            case 6:
                // Backs asIterable; the array is passed to ByteArrayIterable as it stands.
                byte[] inputBytes = (byte[]) param[0];
                ByteArrayIterable concat3 = new ByteArrayIterable(inputBytes);

                flowState = (flowCounter + 91) % 128;

                thePair = concat3;
                break;
            default:
                thePair = concat(param);
                break;
        }

        return thePair;
    }

    private static Object toBooleans(Object[] param) {
        byte byteValue;
        byteValue = (Byte) param[0];

        int start = flowCounter;
        int step = start + 57;
        flowState = step % 128;
        Boolean[] booleans;
        int firstIndex;
        if (step % 2 == 0) {
            booleans = new Boolean[117];
            firstIndex = 1;
        } else {
            booleans = new Boolean[8];
            firstIndex = 0;
        }

        boolean firstBit;
        if ((byteValue & 0x01) != 0) {
            int next = start + 15;
            flowState = next % 128;
            firstBit = next % 2 != 0;
        } else {
            flowState = (start + 11) % 128;
            firstBit = false;
        }
        booleans[firstIndex] = firstBit;

        if ((byteValue & 0x02) != 0) {
            int state = flowState;
            flowCounter = (state + 109) % 128;
            flowCounter = (state + 77) % 128;
        } else {
            flowCounter = (flowState + 23) % 128;
        }
        // Indices 1 to 4, 6 and 7 hold the bits 0x02 to 0x80 matching their position, least
        // significant first, so 0x06 gives true at indices 1 and 2 and false at 3, 4, 6 and 7.
        booleans[1] = (byteValue & 0x02) != 0;

        if ((byteValue & 0x04) != 0) {
            int counter = flowCounter;
            flowState = (counter + 21) % 128;
            flowState = (counter + 1) % 128;
        } else {
            flowState = (flowCounter + 87) % 128;
        }
        booleans[2] = (byteValue & 0x04) != 0;

        if ((byteValue & 0x08) != 0) {
            int state = flowState;
            flowCounter = (state + 55) % 128;
            flowCounter = (state + 75) % 128;
        } else {
            flowState = (flowCounter + 11) % 128;
        }
        booleans[3] = (byteValue & 0x08) != 0;

        if ((byteValue & 0x10) != 0) {
            int state = flowState;
            flowCounter = (state + 121) % 128;
            flowCounter = (state + 57) % 128;
        } else {
            flowCounter = (flowState + 75) % 128;
        }
        booleans[4] = (byteValue & 0x10) != 0;

        boolean sixthBit = false;
        if ((byteValue & 0x20) != 0) {
            int next = flowState + 11;
            flowCounter = next % 128;
            sixthBit = next % 2 == 0;
            flowState = (flowCounter + 87) % 128;
        } else {
            flowCounter = (flowState + 99) % 128;
        }
        booleans[5] = sixthBit;

        if ((byteValue & 0x40) != 0) {
            int state = flowState;
            flowCounter = (state + 73) % 128;
            flowCounter = (state + 117) % 128;
        } else {
            flowState = (flowCounter + 121) % 128;
        }
        booleans[6] = (byteValue & 0x40) != 0;

        if ((byteValue & 0x80) != 0) {
            int counter = flowCounter;
            flowState = (counter + 73) % 128;
            flowState = (counter + 53) % 128;
        } else {
            flowCounter = (flowState + 83) % 128;
        }
        booleans[7] = (byteValue & 0x80) != 0;

        // Arrays.asList gives a fixed-size list backed by the array: elements can be set, but not
        // added or removed.
        List<Boolean> results = Arrays.asList(booleans);

        int last = flowCounter + 71;
        flowState = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return results;
    }

    /**
     * The output is as long as the longest input, and each position is the XOR of that offset's
     * byte from every non-empty array, with shorter arrays wrapping round. For example, {1,2,3}
     * and {0x10} give {0x11,0x12,0x13}.
     */
    private static Object concat(Object[] varoble) {
        byte[] bytes;
        Iterable<byte[]> bytesIterables = (Iterable<byte[]>) varoble[0];
        flowCounter = (flowState + 117) % 128;

        // Sizing uses case 2, which walks the iterable once before any bytes are folded.
        bytes = new byte[((Integer) dispatch(new Object[]{bytesIterables}, 1696911492, -1696911490, (int) System.currentTimeMillis())).intValue()];

        flowCounter = (flowState + 33) % 128;

        int offset = 0;

        while (true) {
            if (offset >= bytes.length) {
                break;
            }

            flowState = (flowCounter + 53) % 128;

            byte singleByte = 0x00;

            // A fresh iterator is taken for every output byte, so the input must yield all of its
            // arrays again on each iterator() call; a one-shot Iterable would be used up by the
            // length pass.
            Iterator<byte[]> iterator = bytesIterables.iterator();

            flowState = (flowCounter + 73) % 128;

            while (iterator.hasNext()) {
                int step = flowCounter + 95;
                flowState = step % 128;

                byte[] byteArray = iterator.next();
                if (step % 2 == 0) {
                    int length = byteArray.length;
                    int cannotBreak = 22 / 0;
                }

                // Empty arrays are skipped, which also keeps the modulo below from dividing by
                // zero.
                if (byteArray.length != 0) {
                    int counter = flowCounter;
                    int next = counter + 91;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        // offset % length makes short arrays repeat: with length 2, offsets 0, 1,
                        // 2, 3 read indices 0, 1, 0, 1.
                        singleByte ^= byteArray[offset % byteArray.length];
                    } else {
                        singleByte ^= byteArray[byteArray.length * offset];
                    }
                    flowState = Utils.combine(counter & 10, counter | 10, 0, 1) % 128;
                }

                flowState = (flowCounter + 51) % 128;
            }

            // singleByte restarts at 0 for each position, so a position with no contributing array
            // stays 0.
            bytes[offset] = singleByte;

            flowState = (flowCounter + 111) % 128;

            offset++;
        }

        int finalStep = flowCounter + 85;
        flowState = finalStep % 128;
        if (finalStep % 2 == 0) {
            throw null;
        }

        return bytes;
    }

    /**
     * These arguments sum to 3, so concatAll wraps the arrays and XOR-folds them.
     */
    public static byte[] concatBytes(byte[]... bytesIterables) {
        return (byte[]) dispatch(new Object[]{bytesIterables}, 56684133, -56684130, (int) System.currentTimeMillis());
    }


    /**
     * These arguments sum to 6, which wraps the array in a ByteArrayIterable.
     */
    public static Iterable<Byte> asIterable(byte... bytesIterables) {
        return (Iterable<Byte>) dispatch(new Object[]{bytesIterables}, 1369525925, -1369525919, (int) System.currentTimeMillis());
    }

    /**
     * Reached by case 5; it builds the iterator through case 4 (sum 4).
     */
    private static Object createIterator(Object[] paraming) {
        byte[] bytes;
        bytes = (byte[]) paraming[0];

        int step = flowState + 121;
        flowCounter = step % 128;

        Iterator<Byte> result = (Iterator<Byte>) dispatch(new Object[]{bytes}, -74987903, 74987907, (int) System.currentTimeMillis());
        if (step % 2 != 0) {
            int cannotBreak = 68 / 0;
        }

        int next = flowState + 21;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }


    /**
     * These arguments sum to 1, so the byte is split by toBooleans.
     */
    public static List<Boolean> toBooleanList(byte inputByte) {
        return (List<Boolean>) dispatch(new Object[]{inputByte}, -471250900, 471250901, (int) System.currentTimeMillis());
    }


    /**
     * This goes straight to case 4 and skips the createIterator step.
     */
    private static Iterator<Byte> byteIterator(byte... bytesIterables) {
        return (Iterator<Byte>) dispatch(new Object[]{bytesIterables}, -74987903, 74987907, (int) System.currentTimeMillis());
    }

    /**
     * Returns case 2's result, the length of the longest array, not a sum of lengths.
     */
    private static int totalLength(Iterable<byte[]> bytesIterables) {
        return (Integer) dispatch(new Object[]{bytesIterables}, 1696911492, -1696911490, (int) System.currentTimeMillis());
    }


    /**
     * Sum 5 goes through createIterator, which builds a ByteArrayIterator.
     */
    private static Iterator iteratorOf(byte[] bytes) {
        return (Iterator) dispatch(new Object[]{bytes}, 1535601571, -1535601566, (int) System.currentTimeMillis());
    }

    /**
     * Same route as iteratorOf (sum 5), open to callers outside the class.
     */
    public static Iterator newIterator(byte[] pers) {
        return (Iterator) dispatch(new Object[]{pers}, 1535601571, -1535601566, (int) System.currentTimeMillis());
    }

    /**
     * Sum 0 reaches the default case, so the result is the XOR fold described at concat, not an
     * appended array.
     */
    public static byte[] concat(Iterable<byte[]> data) {
        return (byte[]) dispatch(new Object[]{data}, -555120457, 555120457, (int) System.currentTimeMillis());
    }
}
