// Stand-in for the document reader SDK's picture result callback (the vendor's reader, a device-side engine with a vendor service, is not
// served): the scenario is set back to the one before the
// picture, and the result goes to the capture screen.
package com.ralnevio.documentreader.api;

import callback.ResultListener;
import error.ProcessingError;
import results.ProcessingResult;

public final class BitmapResultCallback implements ResultListener {
    private final CaptureActivity3 activity;
    private final String previousScenario;

    public BitmapResultCallback(CaptureActivity3 activity, int kind, String previousScenario) {
        this.activity = activity;
        this.previousScenario = previousScenario;
    }

    @Override
    public void onFrameProcessed(int status, ProcessingResult results, ProcessingError error) {
        DocumentReader.getInstance().config.scenario = previousScenario;
        activity.onFrameProcessed(status, results, error);
    }
}
