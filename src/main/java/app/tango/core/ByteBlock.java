/*
 * Wraps a private copy of a byte array and hands it back through toBytes, which routes through the
 * static readBytes. Every read updates the static counter from the static cursor, so all instances
 * share that state. The array returned is the instance's own array, so changes to it show up in
 * later reads.
 */
package app.tango.core;

public final class ByteBlock implements ByteSource {
    /**
     * Never changes in the shown code, so readBytes always starts from 1.
     */
    private static int cursor = 1;
    private static int counter = 0;
    private byte[] bytes;

    /**
     * Copies length bytes from the start of source; offset is not used in the copy. The public
     * constructor passes the full length, so the copy matches the input.
     */
    private ByteBlock(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        this.bytes = copy;
        System.arraycopy(source, 0, copy, 0, length);
    }

    public ByteBlock(byte[] source) {
        this(source, 0, source.length);
    }

    public final byte[] toBytes() {
        // The first argument array must hold this block at index 0, because readBytes casts
        // args[0].
        return (byte[]) readBytes(new Object[]{this}, 32663166, -32663166, System.identityHashCode(this));
    }

    public static Object readBytes(Object[] args, int tag, int check, int noise) {
        ByteBlock block = (ByteBlock) args[0];
        int current = cursor;
        // With cursor 1 this is (1 & 0x27) + (1 | 0x27) = 1 + 39 = 40, so counter becomes 40.
        int first = (current & 0x27) + (current | 0x27);
        counter = first % 128;
        int firstParity = first % 2;
        byte[] result = block.bytes;
        // With cursor 1 this is (45 << 1) - 44... that is, 90 - 45 - 1 = 44, and counter ends at
        // 44. The parities are computed but do not affect the returned array.
        int second = ((current | 0x2c) << 1) - (current ^ 0x2c) - 0 - 1;
        counter = second % 128;
        int secondParity = second % 2;
        return result;
    }
}
