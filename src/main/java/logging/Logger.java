// Writes the app's log lines to android.util.Log under one tag.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void logError(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
