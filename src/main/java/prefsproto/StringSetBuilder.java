/*
 * Passes the StringSetValue to the base constructor; StringSetValue.newBuilder makes one around a
 * new empty set.
 */
package prefsproto;

import androidx.datastore.preferences.protobuf.b0_2;

/** Builds a StringSetValue. */
public final class StringSetBuilder extends b0_2 {
    public StringSetBuilder(StringSetValue value) {
        super(value);
    }
}
