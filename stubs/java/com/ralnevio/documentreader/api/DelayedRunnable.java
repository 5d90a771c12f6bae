// Stand-in for the document reader SDK's capture screen's posted steps (the vendor's reader, a device-side engine with a vendor service, is not
// served): one kind per step it posts: 0 show the camera
// overlay once laid out, 2 hide the top hint, 4 read the frame kept for processing (no engine here: no document
// found), 5 and 9 the light has settled, 6 and 12 ready for the next frame, 7 the card animation is over, 13 show
// the next page's card; the other kinds only touch the overlay, which this version does not attach.
package com.ralnevio.documentreader.api;

public final class DelayedRunnable implements Runnable {
    private final CaptureActivity3 activity;
    private final int kind;

    public DelayedRunnable(CaptureActivity3 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: activity.showCameraUi(); break;
            case 2: if (activity.uiController != null) activity.uiController.setHintVisibility(android.view.View.INVISIBLE, true); break;
            case 4: activity.handler.post(() -> activity.onFrameProcessed(1, new results.ProcessingResult(), null)); break;
            case 5: case 9: activity.frameState.waitingForFlash = false; break;
            case 6: case 12: activity.onFrameFinished(true); break;
            case 7: activity.setAnimationPaused(false); break;
            case 13: activity.animateCardFlip(); break;
            default: break;
        }
    }
}
