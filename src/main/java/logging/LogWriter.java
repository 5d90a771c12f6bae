package logging;

import android.util.Log;

/* Writes one message to the Android log under the given tag. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void write(String tag, String message) {
        Log.i(tag, message);
    }
}
