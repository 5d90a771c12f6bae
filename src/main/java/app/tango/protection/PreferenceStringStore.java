/*
 * Keeps one string in SharedPreferences under a fixed key and exposes it through the Receiver and
 * lambdacreateDefaultErrorHandlerMap6 interfaces. Every entry point packs its arguments into an
 * Object array and calls dispatch with two keys whose sum picks the branch: 1 builds a store
 * wrapped in a ConvertingStore, 2 writes the string, 3 reads it, 4 casts an accepted value and
 * re-enters with the write keys, and any other sum re-enters with the read keys. Reads and writes
 * go to the preferences on every call, so the object holds no copy of the value.
 */
package app.tango.protection;

import android.content.SharedPreferences;

/**
 * Reads and writes a single string value stored in {@link SharedPreferences} under a fixed key.
 */
public final class PreferenceStringStore implements com.welrorel.protection.functional.Receiver,
        com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    /**
     * Fixed at construction; every read and write uses this preferences object and this key.
     */
    private final SharedPreferences preferences;
    private final String key;
    /**
     * Static step counters kept below 128, shared by all instances and rewritten along the
     * dispatch paths.
     */
    private static int flowCounter;
    private static int flowState = 1;

    /**
     * Private, so instances come only from create, which reaches this through newStore.
     */
    private PreferenceStringStore(SharedPreferences sharedPreferences, String str) {
        this.preferences = sharedPreferences;
        this.key = str;
    }

    public static <T> ConvertingStore<T, String, String> create(SharedPreferences sharedPreferences,
            com.welrorel.protection.functional.access100<T, String> encoder,
            com.welrorel.protection.functional.access100<String, com.welrorel.protection.functional.isSubclassErrorHandlingOn<T>> decoder,
            String str) {
        // The key sum is 614013728 + -614013727 = 1, which selects newStore; the time value in the
        // third position does not affect the branch.
        return (ConvertingStore) dispatch(new Object[]{sharedPreferences, encoder, decoder, str}, 614013728, -614013727,
                (int) System.currentTimeMillis());
    }

    @Override // com.welrorel.protection.functional.Receiver
    public final void accept(Object value) {
        // Key sum is 4, routing to acceptValue, which casts the value to String before writing it.
        dispatch(new Object[]{this, value}, -2016777864, 2016777868, System.identityHashCode(this));
    }

    @Override // com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6
    public final Object BuildConfig() {
        // Key sum is 0, which falls to the default branch of dispatch and re-enters with the read
        // keys, so this returns the same wrapped value as load.
        return dispatch(new Object[]{this}, -1885925113, 1885925113, System.identityHashCode(this));
    }

    private com.welrorel.protection.functional.isSubclassErrorHandlingOn<String> load() {
        // Key sum is 3, routing to readValue.
        return (com.welrorel.protection.functional.isSubclassErrorHandlingOn) dispatch(new Object[]{this}, 2116654636,
                -2116654633, System.identityHashCode(this));
    }

    private void store(String str) {
        // Key sum is 2, routing to the branch that writes to the preferences.
        dispatch(new Object[]{this, str}, 877979153, -877979151, System.identityHashCode(this));
    }

    /**
     * Derives the operation from the three keys and runs it on the given arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The bitwise expression below works out to first + second for every input, so third never
        // changes the branch; for example first 1, second 0, third 0 gives 0 - 1772 + 1773 = 1.
        int notSecond = ~second;
        int notThird = ~third;
        int mixed = notThird | first;
        int selector = ~mixed * 886
                + ((first | ~(second | notThird)) * -1772
                + ((~(~first | notSecond) | ~(notSecond | third) | ~(mixed | second)) * 886
                + (second * -885 + first * 1773)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // Default branch, reached by BuildConfig's sum of 0 or any unlisted sum:
                        // it calls dispatch again with keys summing to 3, so the result comes from
                        // readValue.
                        Object[] readArgs = new Object[1];
                        PreferenceStringStore store = (PreferenceStringStore) (readArgs[0] = (PreferenceStringStore) args[0]);
                        int state = flowState;
                        int next = (state ^ 9) + ((state & 9) << 1);
                        PreferenceStringStore.flowCounter = next % 128;
                        int parity = next % 2;
                        result = (com.welrorel.protection.functional.isSubclassErrorHandlingOn) dispatch(readArgs, 2116654636,
                                -2116654633, System.identityHashCode(store));
                        int counter = PreferenceStringStore.flowCounter;
                        int after = ((counter | 0x64) << 1) - (counter ^ 0x64) - 1;
                        flowState = after % 128;
                        int afterParity = after % 2;
                    } else {
                        result = acceptValue(args);
                    }
                } else {
                    result = readValue(args);
                }
            } else {
                PreferenceStringStore store = (PreferenceStringStore) args[0];
                String value = (String) args[1];
                int state = flowState;
                int carry = state & 0xb;
                int rest = (state | 0xb) & ~carry;
                int shifted = carry << 1;
                int next = (rest & shifted) + (rest | shifted);
                PreferenceStringStore.flowCounter = next % 128;
                int parity = next % 2;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background; a null value removes the key.
                store.preferences.edit().putString(store.key, value).apply();
                int counter = PreferenceStringStore.flowCounter;
                int afterCarry = counter & 1;
                int afterRest = (counter | 1) & ~afterCarry;
                int afterShifted = -(-(afterCarry << 1));
                int after = (afterRest & afterShifted) + (afterRest | afterShifted);
                flowState = after % 128;
                int afterParity = after % 2;
                result = null;
            }
        } else {
            result = newStore(args);
        }
        return result;
    }

    /**
     * Reads the key with a null default, so a missing entry reaches ErrorHandler as null; both
     * parity branches make the same read.
     */
    private static Object readValue(Object[] args) {
        int zero = 0;
        PreferenceStringStore store = (PreferenceStringStore) args[0];
        int sum = flowCounter + 47 - 1;
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        flowState = next % 128;
        com.welrorel.protection.functional.isSubclassErrorHandlingOn value;
        if ((next % 2 == 0 ? 70 : 68) != 70) {
            value = com.welrorel.protection.functional.isSubclassErrorHandlingOn.ErrorHandler(store.preferences.getString(store.key,
                    null));
        } else {
            value = com.welrorel.protection.functional.isSubclassErrorHandlingOn.ErrorHandler(store.preferences.getString(store.key,
                    null));
            int crash = 94 / 0;
        }
        int after = flowState + 110 - 1;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
        return value;
    }

    /**
     * Builds the store from the four packed arguments and wraps it, passing the same store as both
     * of the first two ConvertingStore arguments, followed by encoder and decoder.
     */
    private static Object newStore(Object[] args) {
        SharedPreferences preferences = (SharedPreferences) args[0];
        com.welrorel.protection.functional.access100 encoder = (com.welrorel.protection.functional.access100) args[1];
        com.welrorel.protection.functional.access100 decoder = (com.welrorel.protection.functional.access100) args[2];
        String key = (String) args[3];
        PreferenceStringStore store = new PreferenceStringStore(preferences, key);
        ConvertingStore converting = new ConvertingStore<>(store, store, encoder, decoder);
        int counter = PreferenceStringStore.flowCounter;
        int doubled = (counter | 5) << 1;
        int negated = -(~counter & 5 | counter & ~5);
        int next = (doubled & negated) + (negated | doubled);
        flowState = next % 128;
        if ((next % 2 == 0 ? 37 : 76) != 76) {
            throw null;
        }
        return converting;
    }

    /**
     * The String cast below throws ClassCastException for a non-string value before anything is
     * written; otherwise it re-enters dispatch with keys summing to 2.
     */
    private static Object acceptValue(Object[] args) {
        PreferenceStringStore store = (PreferenceStringStore) args[0];
        Object value = args[1];
        int next = flowState + 97;
        flowCounter = next % 128;
        int marker = next % 2 != 0 ? 35 : 91;
        Object[] storeArgs = {store, (String) value};
        int identityHashCode = System.identityHashCode(store);
        if (marker != 91) {
            dispatch(storeArgs, 877979153, -877979151, identityHashCode);
            throw null;
        }
        dispatch(storeArgs, 877979153, -877979151, identityHashCode);
        return null;
    }
}
