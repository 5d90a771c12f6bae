/*
 * Walks a byte array one element at a time through the raw Iterator interface, handing out each
 * byte as a boxed Byte. hasNext and next both call dispatch, which picks a branch from the sum of
 * its first two arguments; next goes through readByte, which calls dispatch again to do the read.
 * The array and cursor belong to each instance, but both counters are static and shared by every
 * instance.
 */
package app.tango.o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ByteArrayIterator implements Iterator {

    private static int flowState = 1;

    private static int flowCounter;

    private byte[] data;
    /**
     * Cursor of the next byte to return; it runs from 0 up to data.length and only moves forward.
     */
    private int index;

    public ByteArrayIterator(byte[] data) {
        this.data = data;
        this.index = 0;
    }

    private static Object readByte(Object[] paraming) {
        ByteArrayIterator iterator;
        iterator = (ByteArrayIterator) paraming[0];
        int step = flowState + 105;
        flowCounter = step % 128;
        boolean modCheckMore = step % 2 == 0;

        if (!modCheckMore) {
            Byte result = (Byte) dispatch(new Object[]{iterator}, -949066547, 949066548, System.identityHashCode(iterator));
            throw null;
        }

        return (Byte) dispatch(new Object[]{iterator}, -949066547, 949066548, System.identityHashCode(iterator));
    }


    /**
     * The branch is picked by a+b: 1 reads a byte, 2 answers hasNext, and any other sum goes
     * through readByte; c is not read.
     */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        Object result;
        switch (a + b) {
            case 1:
                ByteArrayIterator ita;
                ita = (ByteArrayIterator) args[0];

                flowState = (flowCounter + 87) % 128;

                // The cursor equals the length once every byte has been returned, so next() fails
                // here, and an empty array fails on the first call.
                if (ita.index == ita.data.length) {
                    throw new NoSuchElementException();
                }

                // Post-increment returns data[index], then advances the cursor; the byte is
                // autoboxed.
                result = ita.data[ita.index++];

                flowCounter = (flowState + 11) % 128;
                break;
            case 2:
                ita = (ByteArrayIterator) args[0];

                int step = flowState + 51;
                flowCounter = step % 128;

                if (ita.index < ita.data.length) {
                    int next = flowState + 27;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    result = Boolean.TRUE;
                    break;
                }

                flowState = (flowCounter + 33) % 128;
                result = Boolean.FALSE;
                break;
            default:
                result = readByte(args);
        }

        return result;
    }

    @Override
    public final boolean hasNext() {
        return (boolean) dispatch(new Object[]{this}, 1279875710, -1279875708, System.identityHashCode(this));
    }

    @Override
    public final Object next() {
        // These arguments sum to 0, so readByte runs and redispatches with sum 1.
        return dispatch(new Object[]{this}, -1856334412, 1856334412, System.identityHashCode(this));
    }

}
