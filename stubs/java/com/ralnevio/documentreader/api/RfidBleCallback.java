// Stand-in for the document reader SDK's chip screen's BLE reader callback (the vendor's reader, a device-side engine with a vendor service, is not served): no BLE reader connects
// here (the screen's device stays null), so a connection only refreshes the screen's reader indicator.
package com.ralnevio.documentreader.api;

import blecallback.BleDeviceCallback;

public final class RfidBleCallback implements BleDeviceCallback {
    private final RfidActivity activity;
    public final int kind;

    public RfidBleCallback(RfidActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDeviceConnected(Object device) {
        activity.updateBleIndicator();
    }

    @Override
    public void onMtuChanged(int mtu) {
        ReaderCore.getInstance().logger.debug("MTU " + mtu);
    }
}
