// Stand-in for the document reader SDK's session helpers (the vendor's reader, a device-side engine with a vendor service, is not
// served): the capture session the scan options screen prepared
// (capture.CaptureSession), the camera API in use (camera2) and the reading stage (one page, read on the device).
package reader;

import capture.CaptureSession;
import settings.CameraSettingsHolder;
import session.ReaderSession;

public final class ReaderUtils {
    private ReaderUtils() {
    }

    /** The session of the capture that runs, or null when none was prepared. */
    public static ReaderSession getReaderSession() {
        return CaptureSession.readerConfig == null ? null : new ReaderSession(CaptureSession.readerConfig);
    }

    public static void applyCameraSettings(CameraSettingsHolder settings) {
        CaptureSession.applyCameraSettings(settings);
    }

    public static void applySettings(CameraSettingsHolder settings) {
        CaptureSession.storeCameraSettings(settings);
    }

    public static int getCameraApi() {
        return 2;
    }

    public static int getPageCount() {
        return 1;
    }

    /** 1: the document is read on the device, frame by frame. */
    public static int getScenarioStage() {
        return 1;
    }

    public static boolean isAutoFlashEnabled() {
        return false;
    }

    /** Whether the capture was started by an outside app's intent rather than by a scan request. */
    public static boolean isFromIntent() {
        return false;
    }

    /** "none" without camera settings (no frame is shown), else "auto". */
    public static String resolveCameraMode(CameraSettingsHolder settings, int cameraId, int irCameraId) {
        return settings == null ? "none" : "auto";
    }

    public static String buildRecognitionRequest(params.RecognitionRequest request, Object functionality,
                                                 ReaderSession session, String[] files, Object extra) {
        return new org.json.JSONArray(java.util.Arrays.asList(files)).toString();
    }

    public static void refreshCameraState() {
    }

    public static void refreshUi() {
    }

    public static void syncCamera() {
    }
}
