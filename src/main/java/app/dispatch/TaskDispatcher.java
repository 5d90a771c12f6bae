package app.dispatch;

import android.content.SharedPreferences;

import com.weldaro.copaAirlines.MyApplication;

import java.util.UUID;

import app.prefs.PrefsStore;
import app.util4.ErrorListener;

/**
 * Runs a trip request once the device's identifier is known: the request gets it through onMessage, and a failure
 * to read it through onException. The identifier is made once per installation and kept in the app's prefs.
 */
public final class TaskDispatcher {
    public static final String DEVICE_IDENTIFIER = "device_identifier";

    private TaskDispatcher() {
    }

    public static void dispatch(ErrorListener request) {
        String identifier;
        try {
            SharedPreferences prefs = PrefsStore.Companion.getInstance(MyApplication.Companion.getInstance()).getPrefs();
            identifier = prefs.getString(DEVICE_IDENTIFIER, null);
            if (identifier == null) {
                identifier = UUID.randomUUID().toString();
                prefs.edit().putString(DEVICE_IDENTIFIER, identifier).apply();
            }
        } catch (Exception e) {
            request.onException(e);
            return;
        }
        request.onMessage(identifier);
    }
}
