package app.prefs;

import android.content.SharedPreferences;

public interface PreferenceWriter {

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
