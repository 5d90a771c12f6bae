// Stand-in for the document reader SDK's chip reading screen base (the vendor's reader, a device-side engine with a vendor service, is not served): the main-thread handler, the BLE
// reader (none is connected here, so device stays null), the requirement check that runs before the screen sets itself
// up, and back, which cancels the reading as the capture screen's back does (action 3).
package com.ralnevio.documentreader.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import blecallback.BleDeviceCallback;
import com.ralnevio.common.ble.BLEWrapper;

public abstract class BaseReaderActivity extends FragmentActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BLEWrapper device;
    public boolean isCompleteOnBleConnected;
    /** Set when the requirements fail: the screen has handed its result back and sets nothing up. */
    public boolean isClosing;

    public abstract BleDeviceCallback getCallback();

    /** The chip screen's layout holds every view the screen looks up. */
    @Override
    @NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkRequirements()) {
            isClosing = true;
            if (!isFinishing()) finish();
        }
    }

    @Override
    public void onBackPressed() {
        ReaderCore.getInstance().notifyCompletion(this, 3, null);
    }

    public boolean checkRequirements() {
        return !isFinishing();
    }

    public void refreshState() {
    }

    public void prepareDevice() {
    }

    public void completeUsingBleDevice() {
    }

    public boolean useBleDevice() {
        return false;
    }

    public void applyTheme() {
    }
}
