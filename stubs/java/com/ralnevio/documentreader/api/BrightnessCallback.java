// Stand-in for the document reader SDK's light callback (the vendor's reader, a device-side engine with a vendor service, is not
// served): the capture screen's camera light callback.
package com.ralnevio.documentreader.api;

public final class BrightnessCallback implements flash.CameraCallback {
    public BrightnessCallback(CaptureActivity3 activity, int kind) {
    }
}
