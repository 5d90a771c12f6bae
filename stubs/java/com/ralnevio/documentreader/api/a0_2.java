// Stand-in for the document reader SDK's reader instance (the vendor's reader is not served; the short name is the one
// the scan options screen calls; DocumentReader is its name on the capture screen): whether a capture runs, its
// completion callback, its settings and image checks, and its log.
package com.ralnevio.documentreader.api;

import android.util.Log;

public final class a0_2 {
    private static final a0_2 INSTANCE = new a0_2();

    public final Logger a = new Logger();
    /** The callback of the capture that runs. */
    public ScanCompletion d;
    /** Whether a capture runs. */
    public boolean f;
    public final Settings j = new Settings();

    public static a0_2 i() {
        return INSTANCE;
    }

    /** Ends the capture: none runs and no callback is kept. */
    public void h() {
        f = false;
        d = null;
    }

    public static final class Settings {
        public String scenario = "";
        /** The image checks a frame must pass: their ids and the brightness threshold. */
        public final Checks checks = new Checks();

        public String getScenario() {
            return scenario;
        }
    }

    public static final class Checks {
        public int[] ids;
        public Double threshold;
    }

    public static final class Logger {
        public void d(String message) {
            Log.d("DocumentReader", message);
        }

        public void debug(String message) {
            d(message);
        }

        public void c(Exception e) {
            Log.e("DocumentReader", String.valueOf(e.getMessage()), e);
        }

        public void e(Exception e) {
            c(e);
        }

        public void error(Exception e) {
            c(e);
        }

        public void warn(String message) {
            Log.w("DocumentReader", message);
        }
    }
}
