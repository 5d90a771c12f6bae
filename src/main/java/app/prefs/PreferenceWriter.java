package app.prefs;

import android.content.SharedPreferences;

public interface PreferenceWriter {
    /** The stored string under key, or "" when none is stored. */
    String getString(String key);

    /** Stores value under key (saveString on this writer). */
    default void storeString(String key, String value) {
        saveString(this, key, value);
    }

    static void saveString(PreferenceWriter writer, String key, String data) {
        // Only a PrefsStore is accepted here. Any other PreferenceWriter throws
        // ClassCastException at this cast.
        PrefsStore storage = (PrefsStore) writer;
        SharedPreferences.Editor editor = storage.getPrefs().edit();
        editor.putString(key, data);
        editor.apply();
    }

    static void saveIntPastTrips(PreferenceWriter writer, int pastTripsForDeleteSelectedOnes) {
        PrefsStore storage = (PrefsStore) writer;
        SharedPreferences.Editor editor = storage.getPrefs().edit();
        // The value is stored under the fixed key "int_past_trips".
        editor.putInt("int_past_trips", pastTripsForDeleteSelectedOnes);
        editor.apply();
    }
}
