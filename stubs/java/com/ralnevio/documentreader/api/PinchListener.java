// Stand-in for the document reader SDK's pinch listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): a pinch zooms the camera by its scale factor.
package com.ralnevio.documentreader.api;

import android.view.ScaleGestureDetector;

public final class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final CaptureActivity3 activity;

    public PinchListener(CaptureActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (activity.cameraFragment != null) activity.cameraFragment.setZoom(detector.getScaleFactor());
        return true;
    }
}
