/*
 * Process-wide logger that filters android.util.Log calls by a minimum level. A call logs only
 * when loggingLevel is at or below its threshold: 3 for debug, 4 info, 5 warning, 6 error,
 * matching Log's priority constants. get lazily creates the shared instance at level 3 under
 * sLock, so every level prints.
 */
package work;

import android.util.Log;

public final class Logger2 {
    public static volatile Logger2 sInstance;
    public static final Object sLock = new Object();
    public final int loggingLevel;

    public Logger2(int level) {
        this.loggingLevel = level;
    }

    /**
     * Keeps at most 20 characters of the name after the WM- prefix, 23 in total, which is Log's
     * classic tag limit. Example: a 25-character name yields WM- plus its first 20 characters.
     */
    public static String makeLogTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public static Logger2 get() {
        Object obj = sLock;
        // Creation is checked and done inside sLock, so concurrent callers all get the same
        // instance.
        synchronized (obj) {
            if (sInstance == null) {
                sInstance = new Logger2(3);
            }
            return sInstance;
        }
    }

    public final void debug(String str, String str2) {
        if (loggingLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public final void error(String str, String str2, Throwable th) {
        if (loggingLevel <= 6) {
            Log.e(str, str2, th);
        }
    }

    public final void error(String str, String str2) {
        if (loggingLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public final void info(String str, String str2) {
        if (loggingLevel <= 4) {
            Log.i(str, str2);
        }
    }

    public final void warning(String str, String str2) {
        if (loggingLevel <= 5) {
            Log.w(str, str2);
        }
    }
}
