/*
 * Assembles a Payload in one of two ways, chosen inside invoke by its key arguments.
 * fromCollection sends a collection to build, which maps it through handleToken.BuildConfig with
 * ItemMapper.MAPPER and appends the result to a fresh PayloadBuilder. fromToken uses the other
 * branch, which chains PayloadBuilder.invoke calls, each taking the previous builder plus one
 * field of a blockingGetToken, before a final build call. Both paths update the shared residue and
 * counter fields.
 */
package app.tango.o;

import com.welrorel.protection.functional.handleToken;
import com.welrorel.protection.model.blockingGetToken;

import java.util.Collection;

public final class PayloadFactory {
    private static int residue;
    private static int counter = 1;

    /**
     * args[0] must be a Collection. It is not read directly afterwards but handed on to
     * handleToken.BuildConfig.
     */
    private static Object build(Object[] args) {
        Object[] buildArgs = new Object[1];
        Object[] appendArgs = new Object[2];
        Object[] mapArgs = new Object[2];
        Collection collection = (Collection) args[0];
        // Updates the call counters; the results are otherwise unused.
        int i = residue;
        // The steps reduce to residue + 0x1b, so with residue at 0, counter becomes 27.
        int i1 = i & 0x1b;
        int i2 = (i ^ 0x1b | i1) << 1;
        int i3 = -((i | 0x1b) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        counter = i4 % 128;
        int i5 = i4 % 2;
        // Calling invoke with an empty argument array yields a fresh PayloadBuilder. The same keys
        // start the token branch below.
        PayloadBuilder builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[0],
                -1637905566, 1637905569, (int) System.currentTimeMillis());
        mapArgs[0] = ItemMapper.MAPPER;
        mapArgs[1] = collection;
        appendArgs[0] = builder;
        // handleToken.BuildConfig receives the mapper and the collection, and its result is cast
        // to Iterable to become the second argument of the append call.
        appendArgs[1] = (Iterable) handleToken.BuildConfig(mapArgs, 264248174, -264248172,
                (int) System.currentTimeMillis());
        // buildArgs[0] is assigned while the third argument is evaluated, which happens before the
        // outer invoke runs. The build call therefore sees the builder returned by the append step
        // rather than an empty slot.
        Payload payload = (Payload) PayloadBuilder.invoke(buildArgs, -405572363, 405572364,
                System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(appendArgs,
                -155338801, 155338810, System.identityHashCode(builder))));
        int i6 = residue;
        // (i6 & 9) - ~(i6 | 9) - 1 equals i6 + 9.
        int i7 = (i6 & 9) - ~(i6 | 9) - 1;
        counter = i7 % 128;
        if ((i7 % 2 == 0 ? 23 : 42) != 42) {
            throw null;
        }
        return payload;
    }

    public static Object invoke(Object[] args, int key, int keyCheck, int stamp) {
        // i3 is ~keyCheck. The condition below reduces to key + keyCheck, and stamp cancels out.
        // fromCollection passes 527694128 and -527694127, which sum to 1 and reach build.
        // fromToken's keys sum to 0 and take the token branch.
        int i3 = ~keyCheck;
        Object result;
        // The key arguments select between building from a token and from a collection.
        if ((~(key | i3 | stamp) | ~(keyCheck | ~key)) * 366 + ((~(i3 | stamp) | key) * -366 + ((key | keyCheck) * -366 + (keyCheck * 367 + key * 367)))
                != 1) {
            // Each array carries the arguments of one builder call. Slot 0 is filled with the
            // previous step's result, so the steps below must run in this order.
            Object[] buildArgs = new Object[1];
            Object[] mapArgs = new Object[2];
            Object[] textArgs = new Object[2];
            Object[] errorPayloadArgs = new Object[2];
            Object[] entryListArgs = new Object[2];
            Object[] entriesBuildArgs = new Object[1];
            Object[] entriesArgs = new Object[2];
            Object[] failureArgs = new Object[2];
            Object[] flagsArgs = new Object[2];
            Object[] flagsBuildArgs = new Object[1];
            Object[] flag4Args = new Object[3];
            Object[] flag2Args = new Object[3];
            Object[] flag1Args = new Object[3];
            Object[] protectionArgs = new Object[2];
            Object[] tokenValueArgs = new Object[2];
            blockingGetToken token = (blockingGetToken) args[0];
            int current = PayloadFactory.counter;
            int i4 = current & 0x49;
            // The sum equals current + 0x49, so with counter at 1, residue becomes 74.
            int i5 = ((current | 0x49) & ~i4) + (i4 << 1);
            residue = i5 % 128;
            int i6 = i5 % 2;
            PayloadBuilder builder = (PayloadBuilder) (tokenValueArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(new Object[0],
                    -1637905566, 1637905569, (int) System.currentTimeMillis()));
            // The token value and then the protection value go through the same key pair, each
            // applied to the builder returned by the previous call.
            tokenValueArgs[1] = token.getToken;
            PayloadBuilder withTokenValue = (PayloadBuilder) (protectionArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(tokenValueArgs,
                    1151800903, -1151800903, System.identityHashCode(builder)));
            protectionArgs[1] = token.protection;
            PayloadBuilder withProtectionValue = (PayloadBuilder) PayloadBuilder.invoke(protectionArgs,
                    1151800903, -1151800903, System.identityHashCode(withTokenValue));
            // A new FlagSet.Builder receives three boolean token fields under the bit values 1, 2
            // and 4. Each call returns the builder that the next call uses.
            flag1Args[0] = (FlagSet.Builder) FlagSet.invoke(new Object[0],
                    46402878, -46402877, (int) System.currentTimeMillis());
            boolean flag1 = token.Protection;
            flag1Args[1] = 1;
            flag1Args[2] = flag1;
            flag2Args[0] = (FlagSet.Builder) FlagSet.Builder.invoke(flag1Args,
                    -1653486525, 1653486526, 1);
            boolean flag2 = token.BuildConfig;
            flag2Args[1] = 2;
            flag2Args[2] = flag2;
            flag4Args[0] = (FlagSet.Builder) FlagSet.Builder.invoke(flag2Args,
                    -1653486525, 1653486526, 2);
            boolean flag4 = token.ErrorHandler;
            flag4Args[1] = 4;
            flag4Args[2] = flag4;
            FlagSet.Builder flagsBuilder = (FlagSet.Builder) (flagsBuildArgs[0] = (FlagSet.Builder) FlagSet.Builder.invoke(flag4Args,
                    -1653486525, 1653486526, 4));
            flagsArgs[0] = withProtectionValue;
            // The finished FlagSet's value field, rather than the FlagSet itself, becomes the next
            // builder argument.
            flagsArgs[1] = ((FlagSet) FlagSet.Builder.invoke(flagsBuildArgs, 310667944,
                    -310667944, System.identityHashCode(flagsBuilder))).value;
            PayloadBuilder withFlags = (PayloadBuilder) (failureArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(flagsArgs,
                    1151800903, -1151800903, System.identityHashCode(withProtectionValue)));
            // internalFailureToken, the text and createDefaultErrorHandlerMap all use the key pair
            // 2041345566 and -2041345559.
            failureArgs[1] = token.internalFailureToken;
            PayloadBuilder withFailureToken = (PayloadBuilder) PayloadBuilder.invoke(failureArgs,
                    2041345566, -2041345559, System.identityHashCode(withFlags));
            // A separate EntryListBuilder is filled from the token's handleToken entry set and
            // built into an EntryList, which is then added to the payload builder.
            EntryListBuilder entryBuilder = (EntryListBuilder) (entriesArgs[0] = (EntryListBuilder) EntryListBuilder.invoke(new Object[0],
                    1152804874, -1152804865, (int) System.currentTimeMillis()));
            entriesArgs[1] = token.handleToken.entrySet();
            EntryListBuilder filledEntryBuilder = (EntryListBuilder) (entriesBuildArgs[0] = (EntryListBuilder) EntryListBuilder.invoke(entriesArgs,
                    -1610192128, 1610192133, System.identityHashCode(entryBuilder)));
            entryListArgs[0] = withFailureToken;
            entryListArgs[1] = (EntryList) EntryListBuilder.invoke(entriesBuildArgs, 1500856694, -1500856688,
                    System.identityHashCode(filledEntryBuilder));
            PayloadBuilder withEntries = (PayloadBuilder) (errorPayloadArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(entryListArgs,
                    -1360506497, 1360506503, System.identityHashCode(withFailureToken)));
            // The token's addErrorHandler is mapped with PayloadConverter.MAPPER and resolved
            // through BuildConfig with EmptyPayload.VALUE, and the result is cast to Payload.
            errorPayloadArgs[1] = (Payload) token.addErrorHandler.protection(PayloadConverter.MAPPER)
                    .BuildConfig(EmptyPayload.VALUE);
            PayloadBuilder withMappedHandler = (PayloadBuilder) (textArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(errorPayloadArgs,
                    -1795783663, 1795783665, System.identityHashCode(withEntries)));
            textArgs[1] = (String) token.blockingGetToken.BuildConfig();
            PayloadBuilder withText = (PayloadBuilder) (mapArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(textArgs,
                    2041345566, -2041345559, System.identityHashCode(withMappedHandler)));
            mapArgs[1] = token.createDefaultErrorHandlerMap;
            // As in build, buildArgs[0] receives the last builder during argument evaluation, just
            // before the final build call reads it.
            result = (Payload) PayloadBuilder.invoke(buildArgs, -405572363, 405572364,
                    System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.invoke(mapArgs,
                    2041345566, -2041345559, System.identityHashCode(withText))));
            int i7 = residue;
            int i8 = i7 & 0x2b;
            int i9 = i7 ^ 0x2b | i8;
            // i8 + i9 equals residue + 0x2b. After the earlier step sets residue to 74, counter
            // becomes 117.
            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
            PayloadFactory.counter = i10 % 128;
            int i11 = i10 % 2;
        } else {
            result = build(args);
        }
        return result;
    }

    /**
     * The keys route the collection to build, as traced in invoke.
     */
    public static Payload fromCollection(Collection collection) {
        return (Payload) invoke(new Object[]{collection}, 527694128, -527694127, (int) Long.valueOf(System.currentTimeMillis()).intValue());
    }

    private static Payload buildFromCollection(Collection collection) {
        return (Payload) invoke(new Object[]{collection}, 527694128, -527694127, (int) Long.valueOf(System.currentTimeMillis()).intValue());
    }

    /**
     * The keys sum to 0, so invoke takes the token branch.
     */
    public static Payload fromToken(blockingGetToken blockinggettoken) {
        return (Payload) invoke(new Object[]{blockinggettoken}, -971554227, 971554227, (int) Long.valueOf(System.currentTimeMillis()).intValue());
    }
}
