/*
 * Converts an error-handler map into a `ChainValue` by chaining `ChainBuilder.call` steps.
 * `create` goes through `dispatch` to `build`. `build` starts one builder named from
 * `map.protection`, builds a second from `map.Protection` into a value, and combines that value
 * into the first. It then adds `map.getToken` and builds the final value. A `ProtectionException`
 * from any step yields an empty `ChainValue`.
 */
package app.tango.protection;

final class ErrorHandlerMapConverter {

    private static int index;
    private static int seed = 1;

    public ErrorHandlerMapConverter() {
    }

    public static ChainValue create(com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6 map) {
        return (ChainValue)dispatch(new Object[]{map}, -52038017, 52038017, (int)System.currentTimeMillis());
    }

    private static Object build(Object[] args) {
        com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6 map = (com.welrorel.protection.model.lambdacreateDefaultErrorHandlerMap6)args[0];
        int i = seed;
        // `(i|70) + (i&70)` equals `i + 70`, and the next line subtracts 1, so `k` is `seed + 69`;
        // with `seed` 1, `k` is 70, which is even.
        int j = ((i | 70) + (i & 70));
        int k = ((j | -1) << 1) - (~j);
        index = k % 128;
        // An odd counter value aborts after the chain has been built.
        boolean b = (k % 2 != 0)?false:true;
        ChainValue result;
        try {
            ChainBuilder first = (ChainBuilder)ChainBuilder.call(new Object[0],
                    -1637905566, 1637905569, (int)System.currentTimeMillis());
            Object[] nameArgs = new Object[2];
            nameArgs[0] = first;
            nameArgs[1] = (String)map.protection.BuildConfig();
            Object[] handlerArgs = new Object[2];
            handlerArgs[0] = first;
            ChainBuilder named = (ChainBuilder)ChainBuilder.call(nameArgs,
                    2041345566, -2041345559, System.identityHashCode(first));
            Object[] keyBuildArgs = new Object[1];
            Object[] keyArgs = new Object[2];
            ChainBuilder second = (ChainBuilder)ChainBuilder.call(new Object[0],
                    -1637905566, 1637905569, (int)System.currentTimeMillis());
            keyArgs[0] = second;
            keyArgs[1] = map.Protection;
            keyBuildArgs[0] = (ChainBuilder)ChainBuilder.call(keyArgs,
                    317207321, -317207313, System.identityHashCode(second));
            handlerArgs[1] = (ChainValue)ChainBuilder.call(keyBuildArgs, -405572363, 405572364,
                    System.identityHashCode(keyBuildArgs[0]));
            Object[] finalArgs = new Object[1];
            Object[] resultArgs = new Object[2];
            ChainBuilder combined = (ChainBuilder)ChainBuilder.call(handlerArgs,
                    -1795783663, 1795783665, System.identityHashCode(first));
            resultArgs[0] = combined;
            resultArgs[1] = map.getToken;
            finalArgs[0] = (ChainBuilder)ChainBuilder.call(resultArgs,
                    1151800903, -1151800903, System.identityHashCode(combined));
            result = (ChainValue)ChainBuilder.call(finalArgs, -405572363, 405572364,
                    System.identityHashCode(finalArgs[0]));
        } catch(ProtectionException e) {
            return new ChainValue();
        }
        if (!b) {
            throw null;
        }
        int seed = ErrorHandlerMapConverter.seed;
        int mixed = seed ^ 37;
        // `2*((seed&37)|(seed^37)) - (seed^37)` equals `seed + 37`; with `seed` 1 this gives 38.
        int index = (((seed & 37) | mixed) << 1) - mixed;
        ErrorHandlerMapConverter.index = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The three int arguments are ignored; every call goes straight to `build`.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return build(args);
    }
}
