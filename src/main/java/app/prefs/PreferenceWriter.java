package app.prefs;

import android.content.SharedPreferences;

public interface PreferenceWriter {

    static void saveString(PreferenceWriter writer, String key, String data) {
        // Only a PreferenceStorage is accepted here. Any other PreferenceWriter throws
        // ClassCastException at this cast.
        PreferenceStorage storage = (PreferenceStorage) writer;
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putString(key, data);
        editor.apply();
    }

    static void saveIntPastTrips(PreferenceWriter writer, int pastTripsForDeleteSelectedOnes) {
        PreferenceStorage storage = (PreferenceStorage) writer;
        SharedPreferences.Editor editor = storage.preferences.edit();
        // The value is stored under the fixed key "int_past_trips".
        editor.putInt("int_past_trips", pastTripsForDeleteSelectedOnes);
        editor.apply();
    }
}
