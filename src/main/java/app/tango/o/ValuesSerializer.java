package app.tango.o;

final class ValuesSerializer {
    // Counters that drive the parity checks in this class
    private static int cursor = 0;
    private static int rotor = 1;

    public ValuesSerializer() {
    }

    public static Payload fromArray(com.welrorel.protection.model.values[] valuesArray) {
        return (Payload)ValuesSerializer.dispatch(new Object[]{valuesArray}, 272744532, -272744531, (int)System.currentTimeMillis());
    }

    public static Payload fromSingle(com.welrorel.protection.model.values values) {
        return ValuesSerializer.fromValue(values);
    }

    private static Payload fromValue(com.welrorel.protection.model.values values) {
        return (Payload)ValuesSerializer.dispatch(new Object[]{values}, 1494571672, -1494571672, (int)System.currentTimeMillis());
    }

    // Picks the implementation from the mixed key arguments
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        Object result;
        if ((~(notKey1 | ~key2) | ~(key2 | ~key3)) * 420 + ((key2 | notKey1) * -420 + (~(key2 | key3) * 420 + (key2 * 421 + key1 * -419))) != 1) {
            com.welrorel.protection.model.values values = (com.welrorel.protection.model.values)args[0];
            int current = cursor;
            int n5 = (current & ~99 | ~current & 99) - ~((current & 99) << 1) - 1;
            rotor = n5 % 128;
            int parity = n5 % 2;
            PayloadBuilder root = (PayloadBuilder)PayloadBuilder.dispatch(new Object[0], -1637905566, 1637905569, (int)System.currentTimeMillis());
            PayloadBuilder withFirst = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{root, values.getToken}, 2041345566, -2041345559, System.identityHashCode(root));
            PayloadBuilder withSecond = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{withFirst, values.BuildConfig}, 2041345566, -2041345559, System.identityHashCode(withFirst));
            PayloadBuilder withThird = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{withSecond, values.Protection}, 1151800903, -1151800903, System.identityHashCode(withSecond));
            PayloadBuilder withFourth = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{withThird, values.ErrorHandler}, 2041345566, -2041345559, System.identityHashCode(withThird));
            result = (Payload)PayloadBuilder.dispatch(new Object[]{withFourth}, -405572363, 405572364, System.identityHashCode(withFourth));
            int current2 = cursor;
            int n8 = (current2 & 17) + (current2 | 17);
            rotor = n8 % 128;
            int parity2 = n8 % 2;
        } else {
            result = ValuesSerializer.buildFromArray(args);
        }
        return result;
    }

    private static Object buildFromArray(Object[] args) {
        com.welrorel.protection.model.values[] valuesArray = (com.welrorel.protection.model.values[])args[0];
        int current = rotor;
        int n = (current & 29) + (current | 29);
        cursor = n % 128;
        int parity = n % 2;
        PayloadBuilder root = (PayloadBuilder)PayloadBuilder.dispatch(new Object[0], -1637905566, 1637905569, (int)System.currentTimeMillis());
        Iterable mapped = (Iterable)com.welrorel.protection.functional.handleToken.BuildConfig(new Object[]{ValueMappers.encoder, valuesArray}, 1389428971, -1389428970, (int)System.currentTimeMillis());
        PayloadBuilder withValues = (PayloadBuilder)PayloadBuilder.dispatch(new Object[]{root, mapped}, -155338801, 155338810, System.identityHashCode(root));
        Payload payload = (Payload)PayloadBuilder.dispatch(new Object[]{withValues}, -405572363, 405572364, System.identityHashCode(withValues));
        int current2 = rotor;
        int masked = current2 & 77;
        int merged = -(-(current2 ^ 77 | masked));
        int n3 = (masked ^ merged) + ((merged & masked) << 1);
        cursor = n3 % 128;
        if ((n3 % 2 != 0 ? 'V' : '\u0006') == 'V') {
            throw null;
        }
        return payload;
    }
}
