// Stand-in for the document reader SDK's orientation listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): the device's angle turns the capture screen.
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    private final CaptureActivity3 activity;

    public OrientationListener(Context context, CaptureActivity3 activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int angle) {
        activity.rotateTo(angle);
    }
}
