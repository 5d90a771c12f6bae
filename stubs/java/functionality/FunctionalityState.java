// Stand-in for the document reader SDK's functionality settings (the vendor's reader, a device-side engine with a vendor service, is not served): which chip reader is used. No external or
// BLE reader is used here, so the phone's own NFC adapter reads, and there is no torch to check.
package functionality;

import com.ralnevio.common.ble.BLEWrapper;

public final class FunctionalityState {
    public static boolean isExternalRfidReader() {
        return false;
    }

    public static boolean isBleReaderMode() {
        return false;
    }

    public static boolean isBleReaderActive(BLEWrapper device) {
        return device != null && device.isConnected() && isBleReaderMode();
    }

    public static void loadSettings() {
    }

    public static void checkTorch() {
    }
}
