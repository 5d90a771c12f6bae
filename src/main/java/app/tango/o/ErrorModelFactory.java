/*
 * Turns a source model object and a byte array into an ErrorHandler whose text is a serialized
 * payload. Both entry points go through dispatch, which routes on key1 + key2. getToken's keys sum
 * to 1 and reach resolve, which calls dispatch again with keys summing to 0 and so reaches build;
 * createHandler reaches build directly. build puts two source fields into an inner payload, then
 * adds that to an outer one that also holds the formatted bytes and the encoded outline. The
 * static token and rotor counters are rewritten on each pass and decide whether a call returns or
 * throws.
 */
package app.tango.o;

public final class ErrorModelFactory
implements com.welrorel.protection.functional.BuildConfig {
    // Counters that drive the parity checks in this class
    private static int token;
    private static int rotor = 1;
    private final OutlineSource outline;

    // Picks the implementation from the mixed key arguments
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // Checked bit by bit, the whole expression reduces to key1 + key2, and key3 has no effect;
        // for example 118332674 and -118332674 sum to 0 and select build.
        int notKey3 = ~key3;
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int mixed1 = notKey1 | notKey2;
        int mixed2 = notKey3 | notKey2;
        return (~(key1 | key2 | key3) | (~(mixed2 | key1) | ~(mixed1 | key3))) * 192
                + ((~mixed2 | ~mixed1) * -384 + ((~(notKey1 | key2) | notKey3) * -192 + (key2 * 193 + key1 * 193))) != 1 ? ErrorModelFactory.build(args)
                : ErrorModelFactory.resolve(args);
    }

    private static Object build(Object[] args) {
        // args must hold the factory, the source model and the byte array, in that order.
        ErrorModelFactory factory = (ErrorModelFactory)args[0];
        com.welrorel.protection.model.setSubclassErrorHandlingOn source = (com.welrorel.protection.model.setSubclassErrorHandlingOn)args[1];
        byte[] bytes = (byte[])args[2];
        PayloadBuilder root = (PayloadBuilder)PayloadBuilder.dispatch(new Object[0], -1637905566, 1637905569, (int)System.currentTimeMillis());
        String formatted = (String)BytesFormatter.dispatch(new Object[]{bytes}, 338736344, -338736343, (int)System.currentTimeMillis());
        PayloadBuilder withBytes = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{root, formatted}, 2041345566, -2041345559, System.identityHashCode(root));
        PayloadBuilder nested = (PayloadBuilder)PayloadBuilder.dispatch(new Object[0], -1637905566, 1637905569, (int)System.currentTimeMillis());
        Payload primary = (Payload)PrimaryFieldEncoder.dispatch(new Object[]{source.Protection}, 1783087104, -1783087104, (int)System.currentTimeMillis());
        PayloadBuilder withPrimary = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{nested, primary}, -1795783663, 1795783665, System.identityHashCode(nested));
        Payload secondary = (Payload)SecondaryFieldEncoder.dispatch(new Object[]{source.protection}, -971554227, 971554227, (int)System.currentTimeMillis());
        PayloadBuilder withSecondary = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{withPrimary, secondary}, -1795783663, 1795783665, System.identityHashCode(withPrimary));
        // Passing a single builder yields a Payload, which lets the inner group of two fields be
        // added to the outer builder as one entry.
        Payload nestedPayload = (Payload)PayloadBuilder.dispatch(new Object[]{withSecondary}, -405572363, 405572364, System.identityHashCode(withSecondary));
        PayloadBuilder withNested = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{withBytes, nestedPayload}, -1795783663, 1795783665, System.identityHashCode(withBytes));
        ResourcePayload context = (ResourcePayload)ContextEncoder.dispatch(new Object[]{factory.outline}, 1875077668, -1875077667, (int)System.currentTimeMillis());
        PayloadBuilder withContext = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{withNested, context}, -1360506497, 1360506503, System.identityHashCode(withNested));
        String string = ((Payload)PayloadBuilder.dispatch(new Object[]{withContext}, -405572363, 405572364, System.identityHashCode(withContext))).toString();
        com.welrorel.protection.model.ErrorHandler errorhandler = new com.welrorel.protection.model.ErrorHandler(string);
        int current = token;
        int n = current ^ 21;
        // This expression equals token + 21, which is odd while token is even, so the division by
        // zero below, which would throw ArithmeticException, is skipped.
        int n2 = ((current & 21 | n) << 1) - n;
        rotor = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 92 / 0;
        }
        return errorhandler;
    }

    public ErrorModelFactory(OutlineSource outline) {
        this.outline = outline;
    }

    private com.welrorel.protection.model.ErrorHandler createHandler(com.welrorel.protection.model.setSubclassErrorHandlingOn source, byte[] bytes) {
        return (com.welrorel.protection.model.ErrorHandler)ErrorModelFactory.dispatch(new Object[]{this, source, bytes}, 118332674, -118332674, System.identityHashCode(this));
    }

    private static Object resolve(Object[] args) {
        int zero = 0;
        Object[] forwarded = new Object[3];
        ErrorModelFactory factory = (ErrorModelFactory)(forwarded[0] = (ErrorModelFactory)args[0]);
        Object source = args[1];
        Object bytes = args[2];
        int current = token;
        int n = (current ^ 109) + ((current & 109) << 1);
        rotor = n % 128;
        int parity = n % 2;
        forwarded[1] = (com.welrorel.protection.model.setSubclassErrorHandlingOn)source;
        forwarded[2] = (byte[])bytes;
        com.welrorel.protection.model.ErrorHandler errorhandler = (com.welrorel.protection.model.ErrorHandler)ErrorModelFactory.dispatch(forwarded, 118332674, -118332674, System.identityHashCode(factory));
        int current2 = rotor;
        // This is rotor + 125, which is even because build left rotor odd, so the throw null that
        // raises NullPointerException on an odd sum is not reached.
        int n2 = (current2 & ~125 | ~current2 & 125) + ((current2 & 125) << 1);
        token = n2 % 128;
        if ((n2 % 2 != 0 ? 1 : zero) != 0) {
            throw null;
        }
        return errorhandler;
    }

    @Override
    public final Object getToken(Object source, Object data) {
        // Keys sum to 1, so this path runs resolve and advances token, which createHandler does
        // not.
        return ErrorModelFactory.dispatch(new Object[]{this, source, data}, -1418581770, 1418581771, System.identityHashCode(this));
    }
}
