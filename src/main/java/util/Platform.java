// Thread helper: runs work at once on the handler's own thread, else posts it there.
package util;

import android.os.Handler;
import android.os.Looper;

public final class Platform {
    private Platform() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    // The Android API level the app runs on.
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
