// Stand-in for the document reader SDK's picture recognition task (the vendor's reader, a device-side engine with a vendor service, is not
// served): a picture the camera took, read by the engine (not
// here: no document found).
package com.ralnevio.documentreader.api;

import android.graphics.Bitmap;

public final class RecognitionRunnable implements Runnable {
    private final CaptureActivity3 activity;

    public RecognitionRunnable(CaptureActivity3 activity, Bitmap image, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(() -> activity.onFrameProcessed(1, new results.ProcessingResult(), null));
    }
}
