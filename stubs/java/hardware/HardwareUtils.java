// Stand-in for the document reader SDK's light hardware (the vendor's reader, a device-side engine with a vendor service, is not
// served): the reader device's infrared and UV lights (off here) and the
// screen rotation's angle.
package hardware;

public final class HardwareUtils {
    public static boolean irLedOn;
    public static boolean uvFlashing;
    public static boolean uvRequested;

    private HardwareUtils() {
    }

    /** 0, 90, 180 or 270 for the rotations 0 to 3. */
    public static int getRotationAngle(int rotation) {
        return rotation < 0 ? 0 : (rotation % 4) * 90;
    }

    public static void startUvFlash(com.ralnevio.documentreader.api.BrightnessCallback callback) {
        uvRequested = true;
    }
}
