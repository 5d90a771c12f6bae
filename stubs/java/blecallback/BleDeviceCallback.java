// Stand-in for the document reader SDK's BLE reader events (the vendor's reader, a device-side engine with a vendor service, is not served): a reader connected, its packet size agreed.
package blecallback;

public interface BleDeviceCallback {
    void onDeviceConnected(Object device);

    void onMtuChanged(int mtu);
}
