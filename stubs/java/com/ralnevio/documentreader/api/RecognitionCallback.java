// Stand-in for the document reader SDK's focus and service callback (the vendor's reader, a device-side engine with a vendor service, is not
// served): what a focus request or the vendor's service
// answers (neither answers here).
package com.ralnevio.documentreader.api;

public final class RecognitionCallback {
    public RecognitionCallback(CaptureActivity3 activity, int kind) {
    }
}
