/*
 * Wraps a mutable proto StringSet builder: strings are appended through addAllStrings and read
 * back through getStrings.
 */
package prefsproto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.g0_2;

/** A stored set of strings. */
public final class StringSetValue {
    public final PreferencesProto.StringSet.Builder builder;

    public StringSetValue(PreferencesProto.StringSet.Builder builder) {
        this.builder = builder;
    }

    public static StringSetBuilder newBuilder() {
        return new StringSetBuilder(new StringSetValue(PreferencesProto.StringSet.newBuilder()));
    }

    /**
     * Appends after any existing strings, duplicates included.
     */
    public static void addAllStrings(StringSetValue value, Iterable strings) {
        value.builder.addAllStrings(strings);
    }

    /**
     * A new g0_2 wraps the builder's list on each call.
     */
    public g0_2 getStrings() {
        return new g0_2(builder.getStringsList());
    }
}
