// Stand-in for the document reader SDK's device helpers (the vendor's reader, a device-side engine with a vendor service, is not
// served): this is a plain phone: no infrared camera, not the vendor's own
// reader device; JPEG frames are decoded, and a frame's brightness comes from its exposure and ISO.
package device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class DeviceUtils {
    private static long sensorExposure;

    private DeviceUtils() {
    }

    public static boolean isSpecialDevice() {
        return false;
    }

    public static boolean hasIrCamera() {
        return false;
    }

    public static Bitmap decodeJpeg(int width, int height, byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** The exposure value (EV at ISO 100) of a frame, or null when the camera gives no exposure or ISO. */
    public static Float computeBrightness(Float exposureTime, Integer iso, Object sensorInfo) {
        if (exposureTime == null || iso == null || exposureTime <= 0 || iso <= 0) return null;
        return (float) (Math.log(100.0 / (exposureTime * iso)) / Math.log(2));
    }

    public static void setSensorExposure(long exposure) {
        sensorExposure = exposure;
    }
}
