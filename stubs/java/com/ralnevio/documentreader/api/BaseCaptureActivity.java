// Stand-in for the document reader SDK's capture screen base (the vendor's reader, a device-side engine with a vendor service, is not
// served): the main-thread handler, the camera fragment, the BLE light (none is connected here), the requirement check
// that runs before the screen sets itself up, and back, which cancels the capture.
package com.ralnevio.documentreader.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import camera.CameraFragment;
import com.ralnevio.common.ble.BLEWrapper;

public abstract class BaseCaptureActivity extends FragmentActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BLEWrapper bleWrapper;
    public CameraFragment cameraFragment;
    public Fragment fragment;
    public int selectedCamera = -1;
    /** Set when the requirements fail: the screen has handed its result back and sets nothing up. */
    public boolean recreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkRequirements()) {
            recreated = true;
            if (!isFinishing()) finish();
        }
    }

    /** Back cancels the capture: the screen closes and the completion gets action 3, as the reader's crop screen reports it. */
    @Override
    public void onBackPressed() {
        DocumentReader.getInstance().notifyCompleted(this, 3, null);
    }

    public boolean checkRequirements() {
        return !isFinishing();
    }

    public void applyUiTheme() {
    }

    public void checkCameraState() {
    }

    public void releaseResources() {
    }
}
