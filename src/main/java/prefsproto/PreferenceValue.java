/*
 * Wraps one mutable proto Value builder: the getters read from it, and the static setters write
 * into it. Since the value is one case at a time, setting one kind replaces whatever was set
 * before, and getValueCase tells which kind is present.
 */
package prefsproto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.b0_2;

/** One stored preference value; getValueCase() is the proto's case number (0 when no value is set). */
public final class PreferenceValue {
    public final PreferencesProto.Value.Builder builder;

    public PreferenceValue(PreferencesProto.Value.Builder builder) {
        this.builder = builder;
    }

    public static b0_2 newBuilder() {
        return new b0_2(new PreferenceValue(PreferencesProto.Value.newBuilder()));
    }

    /**
     * The number of the builder's current case; 0 when nothing is set.
     */
    public int getValueCase() {
        return builder.getValueCase().getNumber();
    }

    /**
     * As with each getter here, reading a kind other than the current case gives the proto default
     * (false, zero or an empty string) rather than failing.
     */
    public boolean getBoolean() {
        return builder.getBoolean();
    }

    public float getFloat() {
        return builder.getFloat();
    }

    public double getDouble() {
        return builder.getDouble();
    }

    public int getInteger() {
        return builder.getInteger();
    }

    public long getLong() {
        return builder.getLong();
    }

    public String getString() {
        return builder.getString();
    }

    /**
     * toBuilder gives a copy, so edits to the returned set don't reach this value.
     */
    public StringSetValue getStringSet() {
        return new StringSetValue(builder.getStringSet().toBuilder());
    }

    public static void setBoolean(PreferenceValue value, boolean b) {
        value.builder.setBoolean(b);
    }

    public static void setFloat(PreferenceValue value, float f) {
        value.builder.setFloat(f);
    }

    public static void setDouble(PreferenceValue value, double d) {
        value.builder.setDouble(d);
    }

    public static void setInteger(PreferenceValue value, int i) {
        value.builder.setInteger(i);
    }

    public static void setLong(PreferenceValue value, long l) {
        value.builder.setLong(l);
    }

    public static void setString(PreferenceValue value, String s) {
        value.builder.setString(s);
    }

    /**
     * The builder's b must be a StringSetValue or the cast fails; the set is built when stored, so
     * later edits to that builder don't change this value.
     */
    public static void setStringSet(PreferenceValue value, StringSetBuilder strings) {
        value.builder.setStringSet(((StringSetValue) strings.b).builder);
    }
}
