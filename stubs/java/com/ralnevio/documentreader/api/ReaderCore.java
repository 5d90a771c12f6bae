// Stand-in for the document reader SDK's reader core as its chip screen names it (the vendor's reader, a device-side engine with a vendor service, is not served): the same reader as
// DocumentReader and a0_2 (its log, its results); a finished or cancelled reading closes the screen and goes to the scan
// request's completion.
package com.ralnevio.documentreader.api;

import android.app.Activity;
import errors.ProcessingError;
import results.ProcessingResult;

public final class ReaderCore {
    private static final ReaderCore INSTANCE = new ReaderCore();

    public final a0_2.Logger logger = a0_2.i().a;
    public final UiConfig uiConfig = new UiConfig();

    public static ReaderCore getInstance() {
        return INSTANCE;
    }

    /** What the running scan has read so far (null before anything was read). */
    public ProcessingResult getResults() {
        return DocumentReader.getInstance().results;
    }

    /** Closes the screen and hands the action, what was read and the error to the scan request's completion. */
    public void notifyCompletion(Activity activity, int action, ProcessingError error) {
        DocumentReader.getInstance().notifyCompleted(activity, action, error);
    }

    public static final class UiConfig {
        /** Whether the reader's screens show the vendor's logo (not here). */
        public boolean isLogoVisible;
    }
}
