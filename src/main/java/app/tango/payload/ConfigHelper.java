/*
 * Turns a BuildConfig into a Payload, reads a name from a receiver object, and filters an iterable
 * of tokens, with every public entry point passing its argument through the static dispatch
 * method. dispatch derives a selector from its three integer keys: selector 1 runs collect,
 * selector 2 runs readReceiver, and any other value assembles the payload inline. The static ints
 * state and cursor are shared counters; each routine reads one of them and writes the other modulo
 * 128, so parity checks depend on earlier calls. readReceiver and collect each throw a
 * NullPointerException on one parity instead of returning.
 */
package app.tango.payload;

import java.util.Collections;

/**
 * Holds only static members, so all shared state lives in the two counters below.
 */
public final class ConfigHelper {

    /**
     * Starts at 1; written by collect and by the payload branch of dispatch, read by readReceiver.
     */
    private static int state = 1;
    /**
     * Starts at 0 by default; written by readReceiver, read by collect and by the payload branch
     * of dispatch.
     */
    private static int cursor;

    /**
     * Uses the same three keys as asIterable, so both reach the same routine; the last key is the
     * current time truncated to int.
     */
    private static Iterable wrap(final Iterable token) {
        return (Iterable) dispatch(
            new Object[]{token},
            -1801973747,
            1801973748,
            (int) System.currentTimeMillis()
        );
    }

    /**
     * The cast means a ClassCastException is thrown if the selected routine returns something
     * other than an Iterable.
     */
    public static Iterable asIterable(final Iterable tokens) {
        return (Iterable) dispatch(
            new Object[]{tokens},
            -1801973747,
            1801973748,
            (int) System.currentTimeMillis()
        );
    }

    public static String getName(final com.welrorel.protection.model.access000 access) {
        return (String) dispatch(
            new Object[]{access},
            -1226983130,
            1226983132,
            (int) System.currentTimeMillis()
        );
    }

    /**
     * Uses the same keys as getName, so both resolve to the same routine for the same argument.
     */
    private static String resolveName(final com.welrorel.protection.model.access000 access) {
        return (String) dispatch(
            new Object[]{access},
            -1226983130,
            1226983132,
            (int) System.currentTimeMillis()
        );
    }

    private static Object readReceiver(final Object[] args) {
        // Fails with ArrayIndexOutOfBoundsException on an empty array and ClassCastException if
        // the element is not an access000.
        final com.welrorel.protection.model.Receiver receiver = (com.welrorel.protection.model.access000) args[0];
        int current = state;
        final int step = current + 49 - 1;
        // (step | -1) is -1, so this reduces to step - 1, giving state + 47; with the initial
        // state 1 that is 48.
        final int next = ((step | 0xffffffff) << 1) - ~step;
        cursor = next % 128;
        final int odd = next % 2 != 0 ? 1 : 0;
        // The field is read before the parity check, so a null receiver throws before either
        // counter test matters.
        final String name = receiver.ErrorHandler;
        if (odd != 0) {
            // throw null raises a NullPointerException; this happens whenever state + 47 is odd,
            // which with the initial state of 1 it is not.
            throw null;
        }
        current += 33;
        final int stepAfter = current - 1;
        // Same reduction as above, so nextAfter is the original state + 31; starting from 1 this
        // is 32, overwriting the 48 stored in cursor earlier.
        final int nextAfter = ((stepAfter | 0xffffffff) << 1) - ~stepAfter;
        cursor = nextAfter % 128;
        final int parity = nextAfter % 2;
        // Returns the name captured before the second counter update.
        return name;
    }

    /**
     * The argument must be a BuildConfig for the payload branch of dispatch to cast it.
     */
    public static Payload createHandler(final com.welrorel.protection.model.BuildConfig errorHandler) {
        return (Payload) dispatch(
            new Object[]{errorHandler},
            1783087104,
            -1783087104,
            (int) System.currentTimeMillis()
        );
    }

    private static Object collect(final Object[] args) {
        final Iterable tokens = (Iterable) args[0];

        final int current = cursor;
        // The bit expressions reduce to cursor + 15; for example a cursor of 32 gives 47, which is
        // stored in state.
        final int next = ((current ^ 0xf | current & 0xf) << 1) - ~-(~current & 0xf | current & ~0xf) - 1;
        state = next % 128;

        // 51 is chosen only when next is even; with next 47 the check fails and the method returns
        // normally, while an odd cursor leads to the throwing branch.
        if ((next % 2 == 0 ? 51 : 71) == 51) {
            // The filter call still runs on this branch before the exception is raised.
            final Iterable filtered = (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(
                new Object[]{FilterRules.DEFAULT, tokens},
                264248174,
                -264248172,
                (int) System.currentTimeMillis()
            );
            throw null;
        }
        // The filter receives a two-element array holding the default rules and the caller's
        // tokens.
        return (Iterable) com.welrorel.protection.functional.handleToken.BuildConfig(
            new Object[]{FilterRules.DEFAULT, tokens},
            264248174,
            -264248172,
            (int) System.currentTimeMillis()
        );
    }

    // The three key arguments select which routine runs.
    public static Object dispatch(final Object[] args, final int id, final int cb, final int ts) {
        // The selector mixes id, cb and ts through bitwise terms and weighted sums; only the
        // values 1 and 2 pick the helper routines.
        final int notCb = ~cb;
        final int neither = ~(cb | ts);
        final int selector = (~(~id | notCb) | neither) * 196
                + ((cb | id) * 392 + ((~(notCb | id) | neither) * -196 + (cb * -195 + id * -391)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                final Object[] finishArgs = new Object[1];
                final Object[] resourceArgs = new Object[2];
                final Object[] protection0Args = new Object[2];
                final Object[] protection4Args = new Object[2];
                final Object[] protection2Args = new Object[2];
                final Object[] protection1Args = new Object[2];
                final Object[] subclassArgs = new Object[2];
                final Object[] handleToken5Args = new Object[2];
                final Object[] encodedArgs = new Object[2];
                final Object[] encodeArgs = new Object[1];
                final Object[] removeHandlerArgs = new Object[2];
                final Object[] lambda6Args = new Object[2];
                final Object[] failureTokenArgs = new Object[2];
                final Object[] nestedPayloadArgs = new Object[2];
                final Object[] nestedArgs = new Object[1];
                final Object[] filteredArgs = new Object[2];
                final Object[] filterArgs = new Object[2];
                final Object[] flagsArgs = new Object[2];
                final Object[] buildFlagsArgs = new Object[1];
                final Object[] flag32Args = new Object[3];
                final Object[] flag64Args = new Object[3];
                final Object[] flag16Args = new Object[3];
                final Object[] flag8Args = new Object[3];
                final Object[] flag4Args = new Object[3];
                final Object[] flag2Args = new Object[3];
                final Object[] flag128Args = new Object[3];
                final Object[] flag1Args = new Object[3];
                // Every other selector treats args[0] as a BuildConfig, so other argument types
                // fail with ClassCastException here.
                final com.welrorel.protection.model.BuildConfig b = (com.welrorel.protection.model.BuildConfig) args[0];

                final int current = cursor;
                // Reduces to cursor + 13, stored modulo 128 in state.
                final int next = ((current | 0xd) << 1) - (current ^ 0xd);
                state = next % 128;
                final int parity = next % 2;

                // Taken up front with PrimaryKey.INSTANCE and used only at the very end to supply
                // the EncodedResource.
                final com.welrorel.protection.functional.isSubclassErrorHandlingOn
                        addErrorHandler = b.lambdaprotection3.protection(
                        PrimaryKey.INSTANCE
                );

                // An empty argument array yields a fresh builder, the root of the chain that
                // follows.
                final PayloadBuilder f = (PayloadBuilder)
                        PayloadBuilder.invoke(
                                new Object[0],
                                -1637905566,
                                1637905569,
                                (int) System.currentTimeMillis()
                        );

                // Each step sets one flag bit on the builder.
                flag1Args[0] = (FlagSet.Builder) FlagSet.newBuilder(new Object[0],
                        46402878, -46402877, (int) System.currentTimeMillis());
                final boolean buildConfigFlag = b.BuildConfig;
                flag1Args[1] = 1;
                flag1Args[2] = buildConfigFlag;
                // Each apply takes the current flag builder, a bit value and a boolean from b, and
                // its result becomes slot 0 of the next array, so bits are applied in the order 1,
                // 128, 2, 4, 8, 16, 64, 32; the fourth key here repeats the bit value.
                flag128Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag1Args,
                        -1653486525, 1653486526, 1);
                final boolean getTokenFlag = b.getToken;
                flag128Args[1] = 128;
                flag128Args[2] = getTokenFlag;
                flag2Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag128Args,
                        -1653486525, 1653486526, 128);
                final boolean protectionFlag = b.protection;
                flag2Args[1] = 2;
                flag2Args[2] = protectionFlag;
                flag4Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag2Args,
                        -1653486525, 1653486526, 2);
                final boolean blockingGetTokenFlag = b.blockingGetToken;
                flag4Args[1] = 4;
                flag4Args[2] = blockingGetTokenFlag;
                flag8Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag4Args,
                        -1653486525, 1653486526, 4);
                final boolean handleTokenFlag = b.handleToken;
                flag8Args[1] = 8;
                flag8Args[2] = handleTokenFlag;
                flag16Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag8Args,
                        -1653486525, 1653486526, 8);
                final boolean createDefaultErrorHandlerMapFlag = b.createDefaultErrorHandlerMap;
                flag16Args[1] = 16;
                flag16Args[2] = createDefaultErrorHandlerMapFlag;
                flag64Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag16Args,
                        -1653486525, 1653486526, 16);
                final boolean errorHandlerFlag = b.ErrorHandler;
                flag64Args[1] = 64;
                flag64Args[2] = errorHandlerFlag;
                flag32Args[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag64Args,
                        -1653486525, 1653486526, 64);
                final boolean protectionUpperFlag = b.Protection;
                flag32Args[1] = 32;
                flag32Args[2] = protectionUpperFlag;
                // The last apply result is kept both as flags and in buildFlagsArgs[0], the single
                // argument used to build the FlagSet.
                final FlagSet.Builder flags = (FlagSet.Builder) (buildFlagsArgs[0] = (FlagSet.Builder) FlagSet.Builder.apply(flag32Args,
                        -1653486525, 1653486526, 32));
                flagsArgs[0] = f;
                // Only the bits field of the built FlagSet is passed, paired with the root builder
                // f.
                flagsArgs[1] = ((FlagSet) FlagSet.Builder.apply(buildFlagsArgs,
                        310667944, -310667944, System.identityHashCode(flags))).bits;
                final PayloadBuilder withFlags = (PayloadBuilder) PayloadBuilder.invoke(flagsArgs,
                        1151800903, -1151800903, System.identityHashCode(f));

                // A second, independent builder produces a nested Payload that is attached to the
                // outer one.
                final PayloadBuilder nested = (PayloadBuilder) PayloadBuilder.invoke(new Object[0],
                        -1637905566, 1637905569, (int) System.currentTimeMillis());
                // The secondary handler is created with SecondaryKey.DEFAULT and given an empty
                // set as its input.
                final com.welrorel.protection.functional.isSubclassErrorHandlingOn secondaryHandler = (com.welrorel.protection.functional.isSubclassErrorHandlingOn) (filterArgs[0] = b.addErrorHandler.protection(SecondaryKey.DEFAULT));
                filterArgs[1] = Collections.emptySet();
                filteredArgs[0] = nested;
                filteredArgs[1] = (Iterable) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(filterArgs,
                        1571141316, -1571141315, System.identityHashCode(secondaryHandler));
                // The nested builder receives the filtered iterable, is built into a Payload
                // below, and that Payload is added to withFlags.
                final PayloadBuilder nestedFiltered = (PayloadBuilder) (nestedArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(filteredArgs,
                        317207321, -317207313, System.identityHashCode(nested)));
                nestedPayloadArgs[0] = withFlags;
                nestedPayloadArgs[1] = (Payload) PayloadBuilder.invoke(nestedArgs, -405572363, 405572364,
                        System.identityHashCode(nestedFiltered));

                // From here each invoke result is stored as slot 0 of the next argument array
                // while slot 1 takes one field of b, so the assignment order fixes the order in
                // which fields enter the payload.
                final PayloadBuilder withNested = (PayloadBuilder) (failureTokenArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(nestedPayloadArgs,
                        -1795783663, 1795783665, System.identityHashCode(withFlags)));
                failureTokenArgs[1] = (String) b.internalFailureToken.BuildConfig();
                final PayloadBuilder withFailureToken = (PayloadBuilder) (lambda6Args[0] = (PayloadBuilder) PayloadBuilder.invoke(failureTokenArgs,
                        2041345566, -2041345559, System.identityHashCode(withNested)));
                lambda6Args[1] = b.lambdacreateDefaultErrorHandlerMap6;
                final PayloadBuilder withLambda6 = (PayloadBuilder) (removeHandlerArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(lambda6Args,
                        1151800903, -1151800903, System.identityHashCode(withFailureToken)));
                removeHandlerArgs[1] = (String) b.removeErrorHandler.BuildConfig();
                final PayloadBuilder withRemoveHandler = (PayloadBuilder) PayloadBuilder.invoke(removeHandlerArgs,
                        2041345566, -2041345559, System.identityHashCode(withLambda6));
                encodeArgs[0] = b.isSubclassErrorHandlingOn;
                encodedArgs[0] = withRemoveHandler;
                // The subclass-handling value goes through ValueEncoder before it is added to the
                // builder.
                encodedArgs[1] = (Payload) ValueEncoder.encode(encodeArgs, 272744532, -272744531,
                        (int) System.currentTimeMillis());
                final PayloadBuilder withEncoded = (PayloadBuilder) (handleToken5Args[0] = (PayloadBuilder) PayloadBuilder.invoke(encodedArgs,
                        -1795783663, 1795783665, System.identityHashCode(withRemoveHandler)));
                handleToken5Args[1] = (Integer) b.lambdahandleToken5.BuildConfig();
                final PayloadBuilder withHandleToken5 = (PayloadBuilder) (subclassArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(handleToken5Args,
                        1151800903, -1151800903, System.identityHashCode(withEncoded)));
                subclassArgs[1] = (String) b.setSubclassErrorHandlingOn.BuildConfig();
                final PayloadBuilder withSubclass = (PayloadBuilder) (protection1Args[0] = (PayloadBuilder) PayloadBuilder.invoke(subclassArgs,
                        2041345566, -2041345559, System.identityHashCode(withHandleToken5)));
                protection1Args[1] = (Long) b.lambdaprotection1.BuildConfig();
                final PayloadBuilder withProtection1 = (PayloadBuilder) (protection2Args[0] = (PayloadBuilder) PayloadBuilder.invoke(protection1Args,
                        166170828, -166170823, System.identityHashCode(withSubclass)));
                protection2Args[1] = (Long) b.lambdaprotection2.BuildConfig();
                final PayloadBuilder withProtection2 = (PayloadBuilder) (protection4Args[0] = (PayloadBuilder) PayloadBuilder.invoke(protection2Args,
                        166170828, -166170823, System.identityHashCode(withProtection1)));
                protection4Args[1] = (String) b.lambdaprotection4.BuildConfig();
                final PayloadBuilder withProtection4 = (PayloadBuilder) (protection0Args[0] = (PayloadBuilder) PayloadBuilder.invoke(protection4Args,
                        2041345566, -2041345559, System.identityHashCode(withProtection2)));
                protection0Args[1] = b.lambdaprotection0.toString();
                final PayloadBuilder withProtection0 = (PayloadBuilder) (resourceArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(protection0Args,
                        2041345566, -2041345559, System.identityHashCode(withProtection4)));
                resourceArgs[1] = (EncodedResource) addErrorHandler.BuildConfig();
                // Java evaluates the finishArgs reference first and then the identityHashCode
                // argument, which stores the final builder in finishArgs[0], so the array is
                // filled before the outer build call runs.
                result = (Payload) PayloadBuilder.invoke(finishArgs, -405572363, 405572364,
                        System.identityHashCode(finishArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(resourceArgs,
                        -1360506497, 1360506503, System.identityHashCode(withProtection0))));

                // Advances the counter once more: state becomes cursor + 73 modulo 128.
                final int after = cursor + 74 - 1;
                state = after % 128;
                final int afterParity = after % 2;
            } else {
                // Selector 2 reads the name field from the receiver in args[0].
                result = readReceiver(args);
            }
        } else {
            // Selector 1 filters the iterable in args[0].
            result = collect(args);
        }
        return result;
    }
}
