// Stand-in for the document reader SDK's camera permission screen (the vendor's reader is not served): asks for the
// camera when it is not granted, then opens the capture screen named by "camActivityType" with "cameraID" and
// whether the camera service lists any camera ("AnyCameraAvailable").
package com.ralnevio.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

public class CameraPermissionsActivity extends Activity {
    private static final int CAMERA_REQUEST = 22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCapture();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCapture();
        } else {
            finish();
        }
    }

    private void openCapture() {
        Class<?> type = (Class<?>) getIntent().getSerializableExtra("camActivityType");
        if (type != null) {
            Intent capture = new Intent(this, type);
            capture.putExtra("cameraID", getIntent().getIntExtra("cameraID", -1));
            capture.putExtra("AnyCameraAvailable", anyCamera());
            startActivity(capture);
        }
        finish();
    }

    private boolean anyCamera() {
        try {
            return ((CameraManager) getSystemService(CAMERA_SERVICE)).getCameraIdList().length > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
