/*
 * Converts between strings and byte arrays. encode and decode both go through dispatch, which
 * picks decoding when key + key1 is 1 and encoding otherwise. Encoding turns the string into bytes
 * with TextEncoding.CHARSET and hands them to ByteCodec.encode. Decoding passes the bytes to
 * ByteCodec.dispatch and builds a String from its output. Each path also updates the static
 * counter from state.
 */
package app.tango.internal;

public final class StringCodec {
    // counters for the opaque branches
    private static int counter = 1;
    private static int state;

    // selects decoding or encoding from the keys
    public static Object dispatch(Object[] args, int key, int key1, int key2) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        // The selector expression reduces to key + key1 for every input, with key2 cancelling out.
        // encode passes keys summing to 0 and decode keys summing to 1.
        int mixed = ~(notKey1 | key) | ~(notKey1 | notKey2) | ~(notKey2 | key);
        int notKey = ~key;
        Object result;
        if ((~(notKey | notKey2) | ~(key1 | notKey2)) * 590 + (mixed * -1180 + ((~(key2 | (notKey | key1)) | mixed) * 590 + (key1 * 591 + key * -589)))
                != 1) {
            result = encodeString(args);
        } else {
            byte[] bytes = (byte[]) args[0];
            // new String(byte[]) uses the platform default charset, not TextEncoding.CHARSET.
            String text = new String((byte[]) ByteCodec.dispatch(new Object[]{bytes}, 1495780975,
                    -1495780975, (int) System.currentTimeMillis()));
            int current = state;
            int next = (current & 0x59) + (current | 0x59);
            counter = next % 128;
            int parity = next % 2;
            result = text;
        }
        return result;
    }

    private static Object encodeString(Object[] args) {
        try {
            String str = (String) args[0];
            int current = state;
            int xored = current & ~0x6f | ~current & 0x6f;
            int carry = (current & 0x6f) << 1;
            // next reduces to state + 111. state is never assigned in this class, so next is 111,
            // which is odd; even is therefore 0 and the first return is taken.
            int next = (xored & carry) + (carry | xored);
            counter = next % 128;
            int even = next % 2 == 0 ? 1 : 0;
            RuntimeException failure;
            attempt: {
                byte[] encoded;
                try {
                    if (even != 1) {
                        return ByteCodec.encode(str.getBytes(TextEncoding.CHARSET));
                    }
                    encoded = ByteCodec.encode(str.getBytes(TextEncoding.CHARSET));
                } catch (RuntimeException e) {
                    // A RuntimeException from the conversion is wrapped in CodecException, while
                    // any other Throwable passes through sneakyThrow unchanged.
                    failure = e;
                    break attempt;
                }
                try {
                    try {
                        int unused = 92 / 0;
                        return encoded;
                    } catch (RuntimeException e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            throw new CodecException(failure);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares CodecException for the wrapped failure case; decode declares nothing.
     */
    public static byte[] encode(String str) throws CodecException {
        int currentTimeMillis = (int) System.currentTimeMillis();
        return (byte[]) dispatch(new Object[]{str}, -1714700479, 1714700479, currentTimeMillis);
    }

    public static String decode(byte[] bytes) {
        return (String) dispatch(new Object[]{bytes}, 338736344, -338736343, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
