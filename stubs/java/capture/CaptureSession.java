// Stand-in for the document reader SDK's capture state (the vendor's reader is not served): what the camera screen
// reads while it runs (the images handed in, the pending result, the configuration and camera settings).
package capture;

import android.graphics.Bitmap;
import of.CameraSettingsHolder;
import readerconfig.ReaderConfig;

public final class CaptureSession {
    public static Bitmap primaryBitmap;
    public static Bitmap secondaryBitmap;
    public static Object pendingResult;
    public static ReaderConfig readerConfig;
    private static CameraSettingsHolder appliedSettings;
    private static CameraSettingsHolder storedSettings;

    private CaptureSession() {
    }

    public static ReaderConfig currentReaderConfig() {
        return readerConfig;
    }

    public static void applyCameraSettings(CameraSettingsHolder settings) {
        appliedSettings = settings;
    }

    public static void storeCameraSettings(CameraSettingsHolder settings) {
        storedSettings = settings;
    }

    /** Clears what a previous capture left: its pending result. */
    public static void prepare() {
        pendingResult = null;
    }
}
