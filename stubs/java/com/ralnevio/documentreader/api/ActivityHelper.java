// Stand-in for the document reader SDK's screen helper (the vendor's reader, a device-side engine with a vendor service, is not
// served): made with the capture screen; it keeps nothing here.
package com.ralnevio.documentreader.api;

public final class ActivityHelper {
    public ActivityHelper(CaptureActivity3 activity) {
    }
}
