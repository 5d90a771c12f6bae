package app.startup;

import android.app.Application;

/* The hook that runs each time before Application.onCreate; nothing in the program registers work for it. */
public final class StartupHooks {
    private StartupHooks() {
    }

    public static void initialize(Application application) {
    }
}
