package app.analytics;

import android.app.Application;
import android.content.Context;

/* Set-up that only QA, Copa and staging builds run (MyApplication.attachBaseContext); this build is none of them. */
public final class ImageContent {
    private ImageContent() {
    }

    public static void initialize(Application application, Context base) {
    }

    // The log tag of the data transport runtime's parts: its prefix and the part's name.
    public static String getTag(String name) {
        return "TransportRuntime." + name;
    }
}
