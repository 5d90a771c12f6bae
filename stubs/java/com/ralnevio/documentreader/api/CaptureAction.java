// Stand-in for the document reader SDK's capture screen's steps that carry a value (the vendor's reader, a device-side engine with a vendor service, is not
// served): 3 shows a status message as the top
// hint; 4 reads serial frames (no engine here: no document found); 2 would send the pictures taken to the vendor's
// service, which is not reached.
package com.ralnevio.documentreader.api;

public final class CaptureAction implements Runnable {
    private final CaptureActivity3 activity;
    private final int kind;
    private final Object value;

    public CaptureAction(CaptureActivity3 activity, int kind, Object value) {
        this.activity = activity;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 3) activity.showHint((String) value, true, 0);
        else if (kind == 4) activity.handler.post(() -> activity.onFrameProcessed(1, new results.ProcessingResult(), null));
    }
}
