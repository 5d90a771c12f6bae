// Stand-in for the document reader SDK's capture session (the vendor's reader, a device-side engine with a vendor service, is not
// served): the configuration the scan options screen left in
// capture.CaptureSession and its camera mode.
package session;

import readerconfig.ReaderConfig;

public final class ReaderSession {
    public final ReaderConfig config;
    public final int mode;

    public ReaderSession(ReaderConfig config) {
        this.config = config;
        this.mode = config.cameraMode;
    }
}
