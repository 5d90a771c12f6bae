// Stand-in for the document reader SDK's BLE light (the vendor's reader, a device-side engine with a vendor service, is not
// served): an outside light over Bluetooth; none is connected here
// (the capture screen's bleWrapper and the chip screen's device stay null).
package com.ralnevio.common.ble;

public final class BLEWrapper {
    private boolean flashing;

    public boolean isConnected() {
        return false;
    }

    public boolean isFlashing() {
        return flashing;
    }

    public boolean isCommandWriting() {
        return false;
    }

    public void requestFlashing() {
        flashing = true;
    }

    public void requestFlashingFullIR() {
        flashing = true;
    }

    public void requestFlashingLeftIR() {
        flashing = true;
    }

    public void requestFlashingRightIR() {
        flashing = true;
    }

    public void requestTurnOffAll() {
        flashing = false;
    }

    public String getModelNumber() {
        return null;
    }

    public boolean isMtuValueMax() {
        return false;
    }

    public void requestMaxMtu() {
    }

    public void readBatteryLevel() {
    }

    public void stopPolling() {
    }

    public void removeCallback(blecallback.BleDeviceCallback callback) {
    }
}
