// Stand-in for the document reader SDK's camera host (the vendor's reader, a device-side engine with a vendor service, is not
// served): what the camera fragment tells the screen it runs in.
package com.ralnevio.documentreader.api;

public interface CameraHost {
    void onCameraSwitched(boolean success);

    void onPreviewReady();

    flash.CameraCallback getCameraCallback();

    boolean checkCamera();
}
