/*
 * Runs a live document capture screen. Camera preview frames arrive in onFrame, pass a chain of
 * gates (first three frames, focus pause, motion, flash wait, brightness) and are packed as
 * FrameData with ImageParams that carry crop, angle and light type; recognizeFrame or
 * recognizeSerialImages then hands them to background executors. Results come back through
 * onFrameProcessed, which updates hints, starts the UV/white/IR multi-frame sequence or the
 * liveness tilt step, and finally finishes through finishWithResult. Shared capture state lives in
 * frameState, partly guarded by the static frameLock, and its readyForFrame flag keeps one frame
 * in recognition at a time. Accelerometer and orientation callbacks feed rotateTo, whose
 * screenRotation drives the crop and angle math.
 */
package com.ralnevio.documentreader.api;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mttnow.android.copa.production.R;
import com.ralnevio.common.ble.BLEWrapper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import animation.FadeListener;
import animator.CardFlipAnimator;
import callback.ResultListener;
import camera.Camera2Fragment;
import camera.CameraFragment;
import camera.CameraLegacyFragment;
import camera.FrameListener;
import compat.ResourceCache;
import compat.ResourceCompat;
import config.ReaderConfig;
import debug.LogUtils;
import device.DeviceUtils;
import error.ProcessingError;
import flash.CameraCallback;
import gesture.TapListener;
import graphics.GraphicResult;
import hardware.HardwareUtils;
import helper.JsonHelper;
import info.ReaderInfo;
import layout.CardLayoutParams;
import listeners.LayoutChangeListener;
import logging.ErrorLog;
import params.ImageParams;
import params.RecognitionRequest;
import permission.PermissionUtils;
import reader.ReaderUtils;
import remote.RemoteClient;
import resources.ResourceUtils;
import results.DocumentInfo;
import results.GraphicField;
import results.ImageQualityCheck;
import results.ImageQualityGroup;
import results.ProcessingResult;
import results.TextField;
import results.TextResult;
import results.TextValue;
import session.ReaderSession;
import settings.CameraSettingsHolder;
import tasks.BackgroundTask;
import unnamed.Time;

/**
 * The activity is its own frame sink (onFrame), sensor listener (light, accelerometer, linear
 * acceleration) and recognition result listener (onFrameProcessed), so all three flows meet in the
 * shared fields below.
 */
public class CaptureActivity3 extends BaseCaptureActivity implements FrameListener, CameraHost, SensorEventListener, ResultListener {
    /**
     * Static, so one lock is shared by every instance; it guards skippedFrames, the
     * lastFrame/readyForFrame pair in onFrameFinished, deviceMoving, and the action/pageIndex
     * update in animateCardFlip, though other accesses to frameState are made without it.
     */
    public static final Object frameLock = new Object();
    public CameraSettingsHolder cameraSettings;
    /**
     * Mode string resolved by ReaderUtils.resolveCameraMode; "max" picks the max light drawable
     * and "none" turns off cropping in cropToFrame.
     */
    public String cameraMode;
    public SensorManager sensorManager;
    public Sensor lightSensor;
    public float lastAccelX;
    public Sensor accelerometer;
    public OrientationListener orientationListener;
    public GestureDetector gestureDetector;
    public float lastAccelY;
    public long recognitionStartTime;
    public float lastAccelZ;
    /**
     * Set by onSensorChanged from linear acceleration; onFrame drops frames while it is true and
     * the motion check is enabled.
     */
    public boolean deviceMoving;
    /**
     * Created lazily in recognizeBitmap; its size plus one is compared with the page count to
     * decide whether another card flip is needed.
     */
    public ArrayList<Bitmap> pendingBitmaps;
    public RemoteClient remoteClient;
    public boolean animationPaused;
    /**
     * Set when processFileList sends a file list to the remote client.
     */
    public boolean documentListRequested;
    /**
     * Set just before the activity itself replaces the camera fragment, so the next
     * onCameraSwitched skips its camera sync; that callback clears it again.
     */
    public boolean cameraChangePending;
    /**
     * Camera ISO saved when liveness mode starts and restored by resumeScanning; null means
     * nothing was saved.
     */
    public Integer savedIso;
    /**
     * Exposure time saved in seconds together with savedIso; resumeScanning multiplies it by 1e9
     * to pass nanoseconds back to the camera.
     */
    public Float savedExposureTime;
    /**
     * Single-thread scheduled executor created on first use in recognizeFrame, so queued frame
     * recognitions run one after another; onDestroy shuts it down and clears it.
     */
    public ScheduledExecutorService executor;
    /**
     * True while the preview UI is live; captureFrame, showHint and recognizeBitmap do nothing
     * while it is false.
     */
    public boolean cameraActive;
    public RelativeLayout overlayLayout;
    public RelativeLayout cameraLayout;
    public View cameraPreviewHolder;
    public CaptureUi uiController;
    public int cameraCount;
    /**
     * Set after the first card flip; showCameraUi then shows the highlighted status bar again.
     */
    public boolean cardAnimating;
    public boolean flashEnabled;
    public boolean cameraSwitched;
    /**
     * Set to 2 in onCreate; the values 1 and 2 change which hint showCameraUi shows and which
     * frames onFrame accepts.
     */
    public int orientationState;
    /**
     * Set by recognizeBitmap when more pages remain; animateCardFlip only runs while it is true
     * and clears it.
     */
    public boolean pendingCardFlip;
    /**
     * Set once UV flashing is requested for status 102, so a repeated 102 result does not start a
     * second flash request.
     */
    public boolean flashingInProgress;
    /**
     * Current screen orientation bucket (0, 1 or 2) chosen by rotateTo or forced to 0 by onResume;
     * -1 until then.
     */
    public int screenRotation = -1;
    /**
     * Raw sensor angle that last changed screenRotation; -1 marks that no angle has been seen,
     * which lets the first reading through without the 15-degree threshold.
     */
    public int lastRotation = -1;
    /**
     * Page the user is asked to present; incremented by each card flip and used to pick the
     * matching entry in results.documents and the matching image quality group.
     */
    public int pageIndex = 0;
    public long lastSensorUpdate = 0L;
    /**
     * Shared per-capture state: current action code, readiness gate, saved frames of every light
     * type and mode flags.
     */
    public final CaptureState frameState = new CaptureState();
    /**
     * Tracks whether the camera exposure/focus lock is currently applied by this activity.
     */
    public boolean exposureLocked = false;
    public boolean activityDestroyed = false;
    /**
     * Set on back press; onFrame and onFrameProcessed stop processing once it is true.
     */
    public boolean exiting = false;
    /**
     * Start time used only for the millisecond timings written to the log.
     */
    public long activityStartTime = System.currentTimeMillis();
    /**
     * Time from recognitionStartTime to the second IR frame, kept for the log line in onFrame.
     */
    public long irTimeMs = 0L;
    /**
     * Id of the infrared camera found in onCreate, or -1 when none; comparing
     * cameraFragment.cameraId with it tells whether the IR camera is the one running.
     */
    public int cameraId = -1;
    public final Object resultLock = new Object();
    /**
     * Time of the first processed result with data; -1 means unset. onFrameProcessed refocuses
     * after 3000 ms without a found document, and animateCardFlip resets it for the next page.
     */
    public long firstDetectionTime = -1L;
    public final TapListener tapListener;
    public final PinchListener scaleListener;
    public final HideRunnable hideHintRunnable;
    public final DelayedRunnable hideAlertRunnable;
    public final HideRunnable hidePopupRunnable;
    public final BrightnessCallback brightnessCallback;

    /**
     * The integer passed to each runnable selects which action it performs; the stored instances
     * are reused so that showHint can cancel and reschedule the same hide runnable.
     */
    public CaptureActivity3() {
        new ActivityHelper(this);
        tapListener = new TapListener(this);
        scaleListener = new PinchListener(this);
        hideHintRunnable = new HideRunnable(this, 0);
        hideAlertRunnable = new DelayedRunnable(this, 2);
        hidePopupRunnable = new HideRunnable(this, 1);
        new HideRunnable(this, 2);
        brightnessCallback = new BrightnessCallback(this, 0);
    }

    /**
     * Shows the processing hint at the top with no auto-hide, marks the UI busy and fades the dim
     * overlay from opaque to transparent over 250 ms to signal the capture.
     */
    public static void showProcessingState(CaptureActivity3 activity) {
        activity.showHint(activity.getString(R.string.strPhotoProcessing), true, 0);
        activity.uiController.setProcessing(true);
        CaptureUi ui = activity.uiController;
        ui.dimOverlay.setAlpha(1.0F);
        ui.dimOverlay.setVisibility(View.VISIBLE);
        ui.dimOverlay.animate().alpha(0.0F).setDuration(250L).start();
    }

    /**
     * Posts the message through the activity handler as action 3, so callers on other threads do
     * not touch views directly.
     */
    public static void postStatus(CaptureActivity3 activity, String message) {
        activity.handler.post(new CaptureAction(activity, 3, message));
    }

    /**
     * Toggles the white light by simulating a click on the flash button, and only when the
     * requested state differs from the current one, so a repeat call with the same value leaves
     * the light alone. The pending frame is dropped and readiness cleared first, so no frame taken
     * under the old lighting is recognized; runnable 6 is then posted after the delay.
     */
    public final void setWhiteLight(boolean on) {
        DocumentReader.getInstance().logger.d("controlWhiteLight: " + on);
        onFrameFinished(false);
        // Turning the light on waits 700 ms and turning it off waits 300 ms before runnable 6
        // runs.
        int delay = on ? 700 : 300;
        if (on && !cameraFragment.isWhiteLightOn()) {
            CaptureUi ui = uiController;
            if (ui.isAttached()) {
                ui.flashButton.callOnClick();
            }
        } else if (!on && cameraFragment.isWhiteLightOn()) {
            CaptureUi ui = uiController;
            if (ui.isAttached()) {
                ui.flashButton.callOnClick();
            }
        }
        handler.postDelayed(new DelayedRunnable(this, 6), delay);
    }

    /**
     * Greys out the camera controls (alpha 180 of 255) and stops orientation and light-sensor
     * updates; resumeScanning is the call that turns orientation tracking and the flash/switch
     * controls back on.
     */
    public final void disableControls() {
        uiController.setFlashEnabled(false);
        uiController.setSwitchEnabled(false);

        CaptureUi ui1 = uiController;
        if (ui1.isAttached()) {
            ui1.torchButton.setEnabled(false);
            ui1.torchButton.setImageAlpha(180);
        }
        CaptureUi ui = uiController;
        if (ui.isAttached()) {
            ui.switchButton.setEnabled(false);
            ui.switchButton.setImageAlpha(180);
        }
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.disable();
        }
        Sensor sensor = lightSensor;
        if (sensor != null) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    /**
     * Builds a FrameData from raw preview bytes, or returns null when the camera is inactive, the
     * fragment or UI is missing, the fragment view is not created, or a JPEG frame cannot be
     * decoded. The light type passed in overrides the one createImageParams picks unless it is 0,
     * and the crop is applied before the rotation is computed.
     */
    public final FrameData captureFrame(int lightType, byte[] data, int pageIdx) {
        if (!cameraActive) {
            return null;
        }

        CameraFragment cam = cameraFragment;
        if (cam != null && uiController != null) {
            if (cam.getView() == null) {
                return null;
            }

            ImageParams params;

            if (cam.usesJpeg()) {
                // JPEG frames are decoded so the image parameters use the real bitmap size rather
                // than the configured frame size.
                Bitmap bitmap = DeviceUtils.decodeJpeg(cam.getFrameWidth(), cam.getFrameHeight(), data);

                if (bitmap == null) {
                    return null;
                }

                params = createImageParams(bitmap.getWidth(), bitmap.getHeight(), 254);
            } else {
                // View size is read before refreshSize, so the parameters describe the size in
                // effect when the frame was delivered.
                final int viewWidth = cam.getViewWidth();
                final int viewHeight = cam.getViewHeight();
                cam.refreshSize();
                params = createImageParams(viewWidth, viewHeight, 17);
            }

            // Callers pass 0 for ordinary frames and 128 or 6 for the UV and white captures of the
            // multi-frame sequence.
            if (lightType != 0) {
                params.lightType = lightType;
            }
            params.isJpeg = cam.usesJpeg() ? 1 : 0;

            refocusCamera();

            cam.refreshSize();

            // The pixel format is set after the branch, so it replaces the format given to
            // createImageParams for both JPEG and raw frames.
            params.pixelFormat = 17;

            cropToFrame(params);

            // Quarter turns between screen and sensor, made positive. Integer division truncates,
            // so with a screen angle of 0 and sensorRotation 90 the result is -1, turned into 1; a
            // difference of 360 gives 4, which the next line folds back to 0.
            int cameraOrientation = (HardwareUtils.getRotationAngle(screenRotation) - cam.sensorRotation) / 90;
            if (cameraOrientation < 0) {
                cameraOrientation = cameraOrientation * -1;
            }
            int rotation = cameraOrientation == 4 ? 0 : cameraOrientation;

            FrameData v = new FrameData();
            // The bytes are copied, so the stored frame keeps its content even if the caller
            // refills the same array with the next preview frame.
            v.data = ByteBuffer.wrap(Arrays.copyOf(data, data.length));
            v.params = params;
            v.type = 0;
            v.pageIndex = pageIdx;
            v.rotation = rotation;

            return v;
        }
        return null;
    }

    /**
     * Turns a point given relative to the on-screen frame rectangle into preview coordinates for
     * focusing; returns null when tap-to-focus is off or there is no frame rectangle. Orientations
     * 1 and 2 use the offset point directly, 1 measured from the bottom-right corner; orientation
     * 0 rotates it by sensorRotation+90 around the preview centre, and any other value returns the
     * input unchanged.
     */
    public final Point mapTouchToPoint(float x, float y) {
        if (!cameraFragment.tapToFocusEnabled) {
            return null;
        }
        Rect rect = uiController.getFrameRect();
        if (rect == null) {
            return null;
        }
        int pointX;
        int pointY;
        if (screenRotation == 1) {
            pointX = rect.right - (int) x;
            pointY = rect.bottom - (int) y;
        } else {
            pointX = rect.left + (int) x;
            pointY = rect.top + (int) y;
        }

        // Default result for screenRotation values other than 0, 1 and 2, such as the initial -1.
        Point localPoint = new Point((int) x, (int) y);
        int rotationState = screenRotation;
        if (rotationState != 2 && rotationState != 1) {
            if (rotationState == 0) {
                Point framePoint = new Point(pointX, pointY);
                CameraFragment cam = cameraFragment;
                int rotation = cam.sensorRotation;
                View previewView = cam.previewView;
                // With no preview view both sizes are 0, so the rotation pivots on the origin.
                int height = previewView == null ? 0 : cam.previewHeight;
                int width = previewView == null ? 0 : cam.previewWidth;

                Matrix matrix = new Matrix();
                rotation += 90;
                matrix.setRotate(rotation, height / 2.0F, width / 2.0F);
                float[] rotated = {framePoint.x, framePoint.y};
                matrix.mapPoints(rotated);
                // After rotating, x and y are swapped and x is mirrored against the width. With
                // sensorRotation 270 the rotation is 360 degrees, so (100, 200) stays put and
                // becomes (width-200, 100), e.g. (1720, 100) for a width of 1920.
                localPoint = new Point(width - (int) rotated[1], (int) rotated[0]);
            }
        } else {
            localPoint = new Point(pointX, pointY);
        }

        return localPoint;
    }

    /**
     * Only the exact mode "max" gets the max drawable; every other mode, including "none", gets
     * the auto one. A null mode throws because equals is called on it.
     */
    public final Drawable getTorchDrawable(String cameraMode) {
        if (cameraMode.equals("max")) {
            Drawable maxDrawable = getResources().getDrawable(R.drawable.reg_light_max);
            return maxDrawable;
        }
        Drawable autoDrawable = getResources().getDrawable(R.drawable.reg_light_auto);
        return autoDrawable;
    }

    /**
     * Builds the ImageParams for one frame: size and format from the caller, camera ISO, focus
     * distance and exposure (-1 when the camera reports none), a brightness value derived from
     * exposure and ISO, the rotation angle and the light type. IR hardware counts as present on
     * the special device or when the BLE wrapper is connected.
     */
    public final ImageParams createImageParams(int width, int height, int format) {
        boolean isInfraredEnabled;

        if (DeviceUtils.isSpecialDevice()) {
            isInfraredEnabled = true;
        } else {
            BLEWrapper wrapper = bleWrapper;
            isInfraredEnabled = wrapper != null && wrapper.isConnected();
        }

        // light type flags: 24 for the IR camera, 67108870 with white light in liveness mode, 6 otherwise
        int lightType;
        if (cameraFragment.cameraId == cameraId && isInfraredEnabled) {
            lightType = 24;
        } else if (cameraFragment.isWhiteLightOn() && frameState.livenessMode) {
            lightType = 67108870;
        } else {
            lightType = 6;
        }

        CameraFragment cam = cameraFragment;
        int dispRotation = screenRotation;

        ImageParams p = new ImageParams(width, height, format);

        Integer iso = cam.getIso();
        Float focus = cam.getFocusDistance();
        Float exposure = cam.getExposureTime();
        p.iso = iso != null ? iso.intValue() : -1;
        p.focusDistance = focus != null ? focus.floatValue() : -1.0;
        p.exposureTime = exposure != null ? exposure.floatValue() : -1.0;
        p.brightness = DeviceUtils.computeBrightness(exposure, iso, cam.getSensorInfo());

        // Orientation mode 2 uses the screen angle minus the sensor angle modulo 360; Java keeps
        // the sign, so screen 0 and sensor 270 give -270. Other modes use the negated sum, e.g.
        // -(270+0) = -270.
        if (cam.getOrientationMode(cam.cameraId) == 2) {
            p.angle = (HardwareUtils.getRotationAngle(dispRotation) - cam.sensorRotation) % 360;
        } else {
            p.angle = -cam.sensorRotation - HardwareUtils.getRotationAngle(dispRotation);
        }

        p.lightType = lightType;

        // On the special device the out-of-range angles are normalized: -270 becomes 90, 270
        // becomes -90 and -180 becomes 0; other values are kept.
        if (DeviceUtils.isSpecialDevice()) {
            int angle = p.angle;
            if (angle == -270) {
                p.angle = 90;
            } else if (angle == 270) {
                p.angle = -90;
            } else if (angle == -180) {
                p.angle = 0;
            }
        }

        return p;
    }

    /**
     * Applies the current camera settings and returns a fresh fragment for Camera2 when the API
     * level setting is 2, otherwise for the legacy camera API. The caller must still set the
     * "cameraID" argument and attach it with a fragment transaction.
     */
    public final CameraFragment createCameraFragment() {
        ReaderUtils.applyCameraSettings(cameraSettings);
        ReaderUtils.applySettings(cameraSettings);
        return ReaderUtils.getCameraApi() == 2 ? new Camera2Fragment() : new CameraLegacyFragment();
    }

    /**
     * Final step for result statuses 0 and 6. It leaves liveness mode first, so the white light
     * and saved exposure are restored. In scenario stage 1, if graphic images were handed off by
     * sendRecognitionResults the method returns without finishing; otherwise the status is stored
     * and the activity finishes with no error.
     */
    public final void onProcessingComplete(ProcessingResult results, int status) {
        CaptureState state = frameState;

        if (state.livenessMode) {
            resumeScanning();
        }

        if (results != null) {
            if (ReaderUtils.getPageCount() > 0) {
                int side = results.pageInfo.page.index;
                ReaderUtils.getPageCount();
            }
        }

        checkCameraState();

        if (ReaderUtils.getScenarioStage() == 1 && sendRecognitionResults()) {
            return;
        }

        ResultListener callback = DocumentReader.getInstance().callback;

        DocumentReader.getInstance().logger.d("Processing finished: closing CaptureActivity");

        state.resultStatus = status;

        JsonHelper.validate();

        DocumentReader.getInstance().logger.d("Processing finished: skip manual crop, results is null: " + (results == null));
        finishWithResult(state.resultStatus, null);
    }

    /**
     * Calls checkCamera only when IR-capable hardware is present: always on the special device,
     * otherwise only while the BLE wrapper is connected.
     */
    public final void refocusCamera() {
        boolean connected;
        if (!DeviceUtils.isSpecialDevice()) {
            BLEWrapper wrapper = bleWrapper;
            connected = wrapper != null && wrapper.isConnected();
        } else {
            connected = true;
        }

        if (connected) {
            checkCamera();
        }
    }

    /**
     * Clears processingEnabled before notifying, so recognizeFrame and recognizeSerialImages send
     * nothing more to recognition while the result is delivered.
     */
    public final void finishWithResult(int status, ProcessingError error) {
        frameState.processingEnabled = false;
        DocumentReader.getInstance().notifyCompleted(this, status, error);
    }

    /**
     * onFrame ignores frames while paused; unpausing re-applies the rotation for the current
     * screen orientation through rotateTo.
     */
    public final void setAnimationPaused(boolean paused) {
        animationPaused = paused;

        if (!paused) {
            rotateTo(HardwareUtils.getRotationAngle(screenRotation));
        }
    }

    /**
     * Called when the camera fragment has opened a camera. Resetting skippedFrames makes onFrame
     * drop the first three frames of the new camera; a failed open finishes with status 4 and
     * error code 30. On the special device the IR camera gets its LED switched on and frames are
     * held back until runnable 9 runs 300 ms later.
     */
    public final void onCameraSwitched(boolean success) {
        DocumentReader.getInstance().logger.d("switch camera, ms: " + (System.currentTimeMillis() - activityStartTime));
        CaptureState state = frameState;
        state.skippedFrames = 0;
        state.waitingForFlash = false;
        if (!success) {
            String errorStr = getString(R.string.strCameraUnavailable);
            finishWithResult(4, new ProcessingError(30, errorStr));
            return;
        }

        int camId = cameraFragment.cameraId;
        CameraSettingsHolder settings = cameraSettings;

        JsonHelper.validate();

        cameraMode = ReaderUtils.resolveCameraMode(settings, camId, cameraId);

        if (DeviceUtils.isSpecialDevice() && camId == cameraId) {
            HardwareUtils.irLedOn = true;
            // Writes brightness 100 to the IR LED sysfs node; releaseResources and the IR frame
            // sequence write 0 to switch it off again.
            JsonHelper.writeValue(1, 100, "/sys/class/leds/ir_led/brightness");
            state.waitingForFlash = true;
            handler.postDelayed(new DelayedRunnable(this, 9), 300L);
        }
        cameraSwitched = true;

        Sensor sensor = lightSensor;
        if (sensor != null) {
            SensorManager manager = sensorManager;
            if (manager != null) {
                manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        // The camera is synced only when a camera was selected and the switch was not started by
        // this activity itself; the flag is then cleared for the next switch.
        if (selectedCamera != -1 && !cameraChangePending) {
            ReaderUtils.syncCamera();
            ReaderUtils.syncCamera();
        }
        cameraChangePending = false;

        Boolean showRefocus = Boolean.TRUE;
        showRefocus.equals(null);
        DocumentReader.getInstance().config.getScenario().equals("FullAuth");

        if (cameraActive) {
            showCameraUi();
        }
    }

    /**
     * Gate and dispatch for every preview frame. The labelled blocks decide skipFrame: every
     * branch that falls out of skipChecks skips the frame, and only the path that completes the
     * brightness loop while not exiting reaches break frameChecks with skipFrame false. Accepted
     * frames are saved as lastFrame and then feed either the multi-frame UV/white/IR sequence
     * (action 102 and 103) or normal recognition (action 1).
     */
    public final void onFrame(byte[] data) {
        CaptureState state = frameState;
        int skipped = state.skippedFrames;
        boolean skipFrame;

        frameChecks:
        {
            skipChecks:
            {
                // The first three frames after a camera start are counted and dropped. The
                // increment is done under frameLock because onCameraSwitched resets the counter
                // from another callback.
                if (skipped < 3) {
                    DocumentReader.getInstance().logger.d("Skipping frame " + frameState.skippedFrames + " of 3");
                    synchronized (CaptureActivity3.frameLock) {
                        frameState.skippedFrames++;
                    }
                } else if (state.focusPauseEnabled && cameraFragment.focusing && state.motionCheckEnabled) {
                    DocumentReader.getInstance().logger.d("Focusing pause, ignoring");
                } else if (!state.waitingForFlash && cameraActive) {
                    int orientation = orientationState;
                    boolean orientationSuitable = orientation == 1 || orientation == 2;
                    // When orientationState is 1 or 2 and the action is 1, this block is not
                    // entered and the frame falls through to skipping.
                    if (!orientationSuitable || state.action != 1) {
                        if (state.action == 0) {
                            DocumentReader.getInstance().logger.d("onFrame: Preview frame when completed already, ignoring");
                        } else if (deviceMoving && state.motionCheckEnabled) {
                            DocumentReader.getInstance().logger.d("onFrame: Device is moving, ignoring");
                        } else if (animationPaused) {
                            DocumentReader.getInstance().logger.d("onFrame: Animation pause, ignoring");
                        } else {
                            if (!exiting) {
                                int[] checks = (int[]) DocumentReader.getInstance().config.checks.ids;
                                if (checks != null) {
                                    // Only the first check with id 9 is evaluated: below the
                                    // threshold the frame is skipped with an illumination hint,
                                    // for example brightness 3.2 against threshold 5.0; at or
                                    // above it, or when either value is missing, the loop ends and
                                    // the frame is accepted.
                                    for (int checkId : checks) {
                                        // 9 is the brightness check
                                        if (checkId == 9) {
                                            Integer iso = cameraFragment.getIso();
                                            Float brightnessValue = DeviceUtils.computeBrightness(
                                                    cameraFragment.getExposureTime(), iso,
                                                    cameraFragment.getSensorInfo());
                                            Double brightnessThreshold = (Double) DocumentReader.getInstance().config.checks.threshold;
                                            if (brightnessValue != null && brightnessThreshold != null) {
                                                if (brightnessValue.floatValue() < brightnessThreshold) {
                                                    DocumentReader.getInstance().logger.d("Skip frame by brightness, current brightnessValue: " + brightnessValue + ", brightnessThreshold: " + brightnessThreshold);
                                                    getString(R.string.strIqBrightness);
                                                    showHint(getString(R.string.hint_addIllumination), false, 0);
                                                    break skipChecks;
                                                }
                                                break;
                                            }
                                            DocumentReader.getInstance().logger.d("Skip brightness check, brightnessValue=" + brightnessValue + ", brightnessThreshold=" + brightnessThreshold);
                                            break;
                                        }
                                    }
                                }
                                skipFrame = false;
                                break frameChecks;
                            }
                            DocumentReader.getInstance().logger.d("onFrame: Processing canceled");
                        }
                    }
                }
            }
            skipFrame = true;
        }

        if (skipFrame) {
            DocumentReader.getInstance().logger.d("Skip frame");
            return;
        }

        if (cameraFragment.exposureStable) {
            DocumentReader.getInstance().logger.d("exposure stable");
        }

        // Saved for every accepted frame, before the preview-ready check, so onFrameProcessed and
        // the IR steps can pick up the latest frame later.
        frameState.lastFrame = captureFrame(0, data, 0);
        DocumentReader.getInstance().logger.d("onFrame: last frame saved to memory");

        CaptureState state1 = frameState;
        boolean multiPageMode = state1.action == 102;

        checkCamera();

        if (!cameraFragment.isPreviewReady() || !cameraFragment.isCameraOpen()) {
            return;
        }

        // Action 102 collects three extra frames across calls while the UV flash runs: UV front
        // first (after which the camera lock is lifted), then UV back (which clears any white
        // frame taken earlier), and once flashing stops a white back frame. Nothing continues
        // until all three are present.
        if (multiPageMode) {
            if (!frameState.readyForFrame) {
                return;
            }
            boolean specialDevice = DeviceUtils.isSpecialDevice();
            CaptureState state3 = frameState;

            // Operator precedence makes this (special device and UV flashing) or BLE flashing, so
            // on any path where the first part is false bleWrapper must be non-null.
            if (specialDevice && HardwareUtils.uvFlashing || bleWrapper.isFlashing()) {
                if (state3.needUvFront && state3.uvFrontFrame == null) {
                    DocumentReader.getInstance().logger.d("processFindingCoupleImages: Stored UV Image with pageIndex: 0");
                    state3.uvFrontFrame = captureFrame(128, data, 0);

                    DocumentReader.getInstance().logger.d("Unlock camera settings");
                    cameraFragment.setLocked(false, false);
                    exposureLocked = false;
                } else if (state3.needUvBack && state3.uvBackFrame == null) {
                    DocumentReader.getInstance().logger.d("processFindingCoupleImages: Stored UV Image with pageIndex: 1");
                    state3.uvBackFrame = captureFrame(128, data, 1);
                    state3.whiteFrame = null;
                }
            } else if (state3.needWhiteBack && state3.whiteFrame == null) {
                DocumentReader.getInstance().logger.d("processFindingCoupleImages: Stored White with pageIndex: 1");
                state3.whiteFrame = captureFrame(6, data, 1);
            }

            if (!(state3.uvFrontFrame != null && state3.uvBackFrame != null && state3.whiteFrame != null)) {
                return;
            }

            CaptureState state4 = frameState;
            // The frame that triggered status 102 becomes the base frame for the final frame set.
            state4.baseFrame = state4.processingFrame;

            // Without IR hardware the four frames go to recognition at once; otherwise the action
            // moves to 103 and the IR camera is brought up to take left and right IR frames first.
            if (!DeviceUtils.hasIrCamera() && !DeviceUtils.isSpecialDevice()) {
                uiController.setProcessing(true);

                FrameData[] frames = new FrameData[4];
                CaptureState state5 = frameState;
                frames[0] = state5.processingFrame;
                frames[1] = state5.uvFrontFrame;
                frames[2] = state5.uvBackFrame;
                frames[3] = state5.whiteFrame;
                recognizeSerialImages(frames);
            } else {
                frameState.action = 103;

                if (DocumentReader.getInstance().config.scenario.equals("Test3")) {
                    CaptureState state5 = frameState;
                    state5.baseFrame = state5.lastFrame;

                    if (!DeviceUtils.isSpecialDevice()) {
                        bleWrapper.requestFlashingFullIR();
                    }
                } else if (!DeviceUtils.isSpecialDevice()) {
                    bleWrapper.requestFlashingLeftIR();
                }
                CaptureState state5 = frameState;
                state5.skipResults = false;

                // Marks the fragment replacement as internal, so onCameraSwitched for the IR
                // camera skips the camera sync.
                cameraChangePending = true;
                cameraFragment = createCameraFragment();
                Bundle args = new Bundle();
                args.putInt("cameraID", cameraId);
                cameraFragment.setArguments(args);
                FragmentManager manager = getSupportFragmentManager();

                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.cameraUi, cameraFragment, "cameraFragmentTag");
                transaction.commit();

                updateCameraParams();

                CameraFragment cam1 = cameraFragment;

                ReaderUtils.applyCameraSettings(cameraSettings);
                ReaderUtils.applySettings(cameraSettings);

                // The IR camera requests a 1920×1080 target at zoom 1, the same target size used
                // in onCreate.
                cam1.targetWidth = 1920;
                cam1.targetHeight = 1080;

                CameraFragment cam2 = cameraFragment;
                cam2.setZoom(1.0F);

                cameraFragment.displayMode = 3;
            }
            // Turns the movement gate back on; status 102 disabled it when the flashing started.
            frameState.motionCheckEnabled = true;
        } else {
            int currentAction = frameState.action;
            if (currentAction == 1) {
                // On the IR camera in the Test and Test2 scenarios the capture ends here with a
                // single text field holding the elapsed time: started at 1000 ms and now at 1850
                // ms it reads "Time: 850 ms".
                if (cameraFragment.cameraId == cameraId
                        && (DocumentReader.getInstance().config.scenario.equals("Test")
                        || DocumentReader.getInstance().config.scenario.equals("Test2"))) {
                    frameState.action = 0;
                    if (DocumentReader.getInstance().results == null) {
                        DocumentReader.getInstance().results = new ProcessingResult();
                    }
                    long totalTime = System.currentTimeMillis();

                    DocumentReader.getInstance().results.textResult = new TextResult();

                    TextField section = new TextField();
                    section.fieldType = 25;

                    TextValue message = new TextValue();
                    message.sourceType = 3;
                    message.value = "Time: " + (totalTime - recognitionStartTime) + " ms";
                    section.values.add(message);

                    if (DocumentReader.getInstance().results.textResult == null) {
                        DocumentReader.getInstance().results.textResult = new TextResult();
                    }

                    TextResult docSection = DocumentReader.getInstance().results.textResult;
                    docSection.fields.add(section);

                    finishWithResult(0, null);
                    return;
                }
                // Normal path: recognition starts only if no earlier frame is still being
                // recognized; otherwise this frame stays in lastFrame for onFrameProcessed to pick
                // up.
                if (frameState.readyForFrame) {
                    DocumentReader.getInstance().logger.d("onFrame: starting frame processing from camera");
                    recognizeFrame(frameState.lastFrame);
                }
            } else if (cameraFragment.cameraId == cameraId && currentAction == 103) {
                if (DocumentReader.getInstance().config.scenario.equals("Test3")) {
                    frameState.action = 0;
                    long totalTime = System.currentTimeMillis();

                    DocumentReader.getInstance().results.textResult = new TextResult();

                    TextField section = new TextField();
                    section.fieldType = 25;

                    TextValue message = new TextValue();
                    message.sourceType = 3;
                    message.value = "Time: " + (totalTime - recognitionStartTime) + " ms";
                    section.values.add(message);

                    DocumentReader.getInstance().results.textResult.fields.add(section);
                    bleWrapper.requestTurnOffAll();
                    cameraFragment.refreshPreview();
                    finishWithResult(0, null);
                    return;
                }

                CaptureState state3 = frameState;
                if (state3.irLeftFrame == null) {
                    long frameReceivedMillis = System.currentTimeMillis();
                    DocumentReader.getInstance().logger.d("first IR frame, ms: " + (frameReceivedMillis - activityStartTime));

                    cameraFragment.setLocked(false, true);

                    CaptureState state4 = frameState;
                    // irLeftFrame is the same object as lastFrame, so changing its light type also
                    // changes the saved last frame.
                    state4.irLeftFrame = state4.lastFrame;
                    ((ImageParams) state4.irLeftFrame.params).lightType = 8;

                    if (!DeviceUtils.isSpecialDevice()) {
                        bleWrapper.requestFlashingRightIR();
                    }
                    frameState.waitingForFlash = true;
                    handler.postDelayed(new DelayedRunnable(this, 5), 100L);
                } else if (state3.irRightFrame == null) {
                    // Elapsed time from the start of flashing to the second IR frame, kept in
                    // irTimeMs for the log.
                    irTimeMs = System.currentTimeMillis() - recognitionStartTime;
                    String timeStr = Time.format(new StringBuilder("Time: "), irTimeMs, " ms");
                    DocumentReader.getInstance().logger.d("FullAuth time: " + timeStr);

                    CaptureState state4 = frameState;
                    state4.irRightFrame = state4.lastFrame;
                    ((ImageParams) state4.irRightFrame.params).lightType = 16;
                    state4.waitingForFlash = true;
                    uiController.setProcessing(true);

                    CameraFragment cam = cameraFragment;
                    if (cam != null) {
                        cam.setLocked(false, false);
                        exposureLocked = false;
                        if (DeviceUtils.isSpecialDevice()) {
                            if (HardwareUtils.irLedOn) {
                                HardwareUtils.irLedOn = false;
                                JsonHelper.writeValue(0, 0, "/sys/class/leds/ir_led/brightness");
                            }
                        } else {
                            bleWrapper.requestTurnOffAll();
                        }
                        cameraFragment.refreshPreview();
                    }

                    checkCameraState();

                    // The frame order is fixed: base, UV front, UV back, white, IR left, IR right.
                    FrameData[] frames = new FrameData[6];
                    CaptureState state5 = frameState;
                    frames[0] = state5.baseFrame;
                    frames[1] = state5.uvFrontFrame;
                    frames[2] = state5.uvBackFrame;
                    frames[3] = state5.whiteFrame;
                    frames[4] = state5.irLeftFrame;
                    frames[5] = state5.irRightFrame;

                    recognizeSerialImages(frames);
                }
            }
        }
    }

    /**
     * Makes the camera screen live once settings and the UI controller exist: marks the camera
     * active, unpauses animation, applies the theme, sets hints for non-IR cameras and sets button
     * visibility. It ends with animateCardFlip, which does nothing unless a page flip is pending.
     */
    public final void showCameraUi() {
        if (cameraSettings == null) {
            return;
        }
        if (uiController == null) {
            return;
        }

        ReaderUtils.syncCamera();

        CaptureUi ui = uiController;
        boolean flashVisible = true;

        cameraActive = true;
        animationPaused = false;
        applyUiTheme();

        if (cameraFragment.cameraId != cameraId) {
            int orientation = orientationState;
            if (orientation == 1 || orientation == 2) {
                showHint(getString(R.string.strPlaceDocumentInFrame), true, 0);
            } else {
                checkCamera();
                showHint(getString(R.string.strLookingDocument), true, 0);
            }
        }

        ui.cameraSettings = cameraSettings;
        ui.overlayHidden = false;

        // After a camera switch the frame size is taken from the preview. When the sensor rotation
        // differs from the rotation angle of orientation 0, width and height are swapped, so a
        // 1920×1080 preview gives a frame 1080 wide and 1920 high.
        if (cameraSwitched) {
            CameraFragment cam = cameraFragment;
            int displayOrientation = cam.sensorRotation;
            View previewView = cam.previewView;
            int previewWidth = previewView == null ? 0 : cam.previewWidth;
            int previewHeight = previewView == null ? 0 : cam.previewHeight;
            if (displayOrientation != HardwareUtils.getRotationAngle(0)) {
                ui.frameWidth = previewHeight;
                ui.frameHeight = previewWidth;
            } else {
                ui.frameWidth = previewWidth;
                ui.frameHeight = previewHeight;
            }
            ui.previewMode = cameraFragment.previewMode;
            ui.setCameraMode(-1, cameraMode);
        }

        if (cardAnimating && ui.isAttached()) {
            ui.statusBar.getBackground().setColorFilter(ui.highlightColor, PorterDuff.Mode.SRC);
            ui.statusBar.setVisibility(View.VISIBLE);
        }

        if (!flashEnabled) {
            handler.postDelayed(new DelayedRunnable(this, 10), 0L);
        }

        if (ui.isAttached()) {
            ui.switchButton.setVisibility(View.INVISIBLE);
        }

        // The flash button is shown only when the camera reports a flash; the light button follows
        // flashEnabled.
        if (!cameraFragment.flashAvailable) {
            flashVisible = false;
        }

        if (ui.isAttached()) {
            ui.flashButton.setVisibility(flashVisible ? View.VISIBLE : View.INVISIBLE);
        }

        ReaderUtils.refreshUi();
        if (ui.isAttached()) {
            ui.torchButton.setVisibility(View.VISIBLE);
        }

        if (ui.isAttached()) {
            ui.helpButton.setVisibility(View.INVISIBLE);
        }

        boolean lightVisible = flashEnabled;

        if (ui.isAttached()) {
            ui.lightButton.setVisibility(!lightVisible ? View.INVISIBLE : View.VISIBLE);
        }
        checkCamera();

        if (ui.isAttached()) {
            ui.popupView.setVisibility(View.INVISIBLE);
        }

        animateCardFlip();
    }

    /**
     * Maps a sensor angle to the screenRotation bucket and applies it. Angles from -25 to 25, from
     * 155 to 205 and above 335 map to 0; 65 to 155 map to 1; 205 to 295 and -205 to -115 map to 2;
     * any other angle keeps the current bucket. So 90 gives 1, 250 gives 2, 180 gives 0, and 45 or
     * -90 keep the current value.
     */
    public final void rotateTo(int angle) {
        if (angle == -1) {
            return;
        }

        boolean rotatedOnce;
        // The very first angle is always allowed to change the rotation, regardless of the
        // distance threshold below.
        if (lastRotation == -1) {
            lastRotation = angle;
            rotatedOnce = true;
        } else {
            rotatedOnce = false;
        }

        int currentRotation = screenRotation;
        int detectedRotation = 0;
        if (angle <= 335 && (angle > 25 || angle <= -25) && (angle > 205 || angle <= 155)) {
            if (angle > 65 && angle <= 155) {
                detectedRotation = 1;
            } else if (angle > 205 && angle <= 295 || angle < -115 && angle > -205) {
                detectedRotation = 2;
            } else {
                detectedRotation = currentRotation;
            }
        }

        ReaderUtils.refreshCameraState();

        // A new bucket is applied only when the angle moved more than 15 degrees from the last
        // applied one: from 80 to 90 nothing changes. lastFrame is dropped because its crop and
        // angle were computed for the old rotation.
        if (screenRotation != detectedRotation && (Math.abs(lastRotation - angle) > 15 || rotatedOnce)) {
            screenRotation = detectedRotation;
            if (selectedCamera == -1) {
                selectedCamera = detectedRotation;
            }
            if (cameraSwitched) {
                ReaderUtils.syncCamera();
                ReaderUtils.syncCamera();
            }
            handler.post(new DelayedRunnable(this, 1));

            lastRotation = angle;
            frameState.lastFrame = null;

            if (!rotatedOnce) {
                if (orientationState != 0) {
                    return;
                }
                // After a later rotation, and only when orientationState is 0, background task 1
                // runs on a new thread.
                Executors.newSingleThreadExecutor().execute(new BackgroundTask(1));
            }
        }
    }

    /**
     * Collects the values of all graphic fields of type 207 from the current results and, if any
     * exist, hands them to CaptureAction 2 on a new thread. It returns true only in that case, so
     * the caller knows not to finish itself.
     */
    public final boolean sendRecognitionResults() {
        if (DocumentReader.getInstance().results != null && DocumentReader.getInstance().results.graphicResult != null) {
            ProcessingResult results = DocumentReader.getInstance().results;
            ArrayList images = new ArrayList<>();
            if (results != null) {
                GraphicResult graphics = results.graphicResult;
                if (graphics != null) {
                    for (GraphicField field : (List<GraphicField>) graphics.fields) {
                        if (field.fieldType == 207) {
                            images.add(field.getValue());
                        }
                    }
                }
            }
            if (images.size() > 0) {
                Executors.newSingleThreadExecutor().execute(new CaptureAction(this, 2, images));
                return true;
            }
        }
        return false;
    }

    /**
     * Recognizes a still bitmap. In scenario stage 0 it enables processing, schedules a card flip
     * when more pages remain (page count 2 with no pending bitmaps gives 2 > 1, so a flip), and
     * runs the recognition on a new thread. In other stages it builds cropped parameters, switches
     * the reader to the given scenario and processes the bitmap directly.
     */
    public final void recognizeBitmap(Bitmap image, String scenario) {
        if (!cameraActive) {
            return;
        }
        if (ReaderUtils.getScenarioStage() == 0) {
            frameState.processingEnabled = true;

            if (pendingBitmaps == null) {
                pendingBitmaps = new ArrayList<>();
            }
            int pageCount = ReaderUtils.getPageCount();
            int appendedBitmaps = pendingBitmaps.size() + 1;
            Handler uiHandler = handler;

            if (pageCount > appendedBitmaps) {
                pendingCardFlip = true;
                uiHandler.post(new DelayedRunnable(this, 13));
            }

            Executors.newSingleThreadExecutor().execute(new RecognitionRunnable(this, image, 1));

            uiHandler.post(new DelayedRunnable(this, 14));
            return;
        }
        // A null bitmap outside stage 0 finishes the capture with status 4 and error code 500.
        if (image == null) {
            finishWithResult(4, new ProcessingError(500, "Bitmap taken by the camera is null"));
            return;
        }

        Object[] args = new Object[2];
        args[0] = image;

        ImageParams params = createImageParams(image.getWidth(), image.getHeight(), 254);

        cropToFrame(params);

        // The previous scenario is passed to the callback, since the shared config is switched to
        // the bitmap's scenario for this request.
        String previousScenario = DocumentReader.getInstance().config.getScenario();

        DocumentReader.getInstance().config.scenario = scenario;
        DocumentReader.getInstance().logger.d("Recognize bitmap");

        DocumentReader reader = DocumentReader.getInstance();
        RecognitionRequest request = new RecognitionRequest(params, DocumentReader.getInstance().config);
        args[1] = request;
        BitmapResultCallback callback = new BitmapResultCallback(this, 1, previousScenario);

        if (JsonHelper.canStart(callback, false, ReaderUtils.getReaderSession(), args)) {
            // When a recognition is already running, the callback receives status 4 with an error
            // at once instead of starting a second one.
            if (reader.recognitionState.running) {
                callback.onFrameProcessed(4, null, new ProcessingError("Recognition already in process"));
            } else {
                DocumentReader.getInstance().logger.d("Start new session failed: DocumentReader not init");
                reader.processBitmap(image, request, callback);
            }
        }
    }

    /**
     * Under frameLock, drops any saved frame and sets the readiness gate. Passing false blocks new
     * recognitions until something sets readyForFrame back to true.
     */
    public final void onFrameFinished(boolean readyForFrame) {
        DocumentReader.getInstance().logger.d("Recognition task frame finished without frame: " + readyForFrame);

        synchronized (frameLock) {
            CaptureState state = frameState;
            state.lastFrame = null;
            state.readyForFrame = readyForFrame;
        }
    }

    /**
     * Starts recognizing one frame. With processing disabled, or an empty buffer or zero width or
     * height, it only reopens the gate. Otherwise it closes the gate (readyForFrame false) so
     * onFrame starts no other recognition, keeps the frame as processingFrame and queues runnable
     * 4 on the single executor.
     */
    public final void recognizeFrame(FrameData frameData) {
        DocumentReader.getInstance().logger.d("recognizeImageProcessing");

        CaptureState state = frameState;
        if (!state.processingEnabled) {
            state.readyForFrame = true;
            DocumentReader.getInstance().logger.d("Do not send frame to core");
            return;
        }

        if (frameData != null && (ByteBuffer) frameData.data != null) {
            Object imageParams = frameData.params;
            if (((ImageParams) imageParams).width != 0 && ((ImageParams) imageParams).height != 0) {
                DocumentReader.getInstance().logger.d("Recognition process has started");
                state.readyForFrame = false;
                state.processingFrame = frameData;

                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                executor.execute(new DelayedRunnable(this, 4));
                return;
            }
        }

        DocumentReader.getInstance().logger.d("Empty data to recognition frame");
        state.readyForFrame = true;
    }

    /**
     * Starts recognizing a set of frames taken under different lights. With processing disabled
     * the gate is reopened; if a recognition is already running the set is dropped. Otherwise
     * serialProcessing is set, which blocks the back button until onFrameProcessed clears it, the
     * torch button is hidden and CaptureAction 4 runs on a new thread.
     */
    public final void recognizeSerialImages(FrameData... images) {
        DocumentReader.getInstance().logger.d("recognizeSerialImages: starting recognizing serial images");
        CaptureState state = frameState;
        if (!state.processingEnabled) {
            DocumentReader.getInstance().logger.d("Do not send frames to core");
            state.readyForFrame = true;
            return;
        }

        if (!state.readyForFrame) {
            DocumentReader.getInstance().logger.d("Skip recognize image frames");
            return;
        }

        state.serialProcessing = true;
        state.readyForFrame = false;

        CaptureUi ui = uiController;
        if (ui != null && ui.isAttached()) {
            ui.torchButton.setVisibility(View.INVISIBLE);
        }

        Executors.newSingleThreadExecutor().execute(new CaptureAction(this, 4, images));
    }

    /**
     * Sends the given file names to the remote client as one recognition request; remoteClient
     * exists only when onCreate found ReaderUtils.isFromIntent() true, so this must only run in
     * that mode.
     */
    public final void processFileList(List filenames) {
        handler.post(new DelayedRunnable(this, 11));

        documentListRequested = true;

        String request = ReaderUtils.buildRecognitionRequest(
                new RecognitionRequest(null, ReaderUtils.getReaderSession().config),
                DocumentReader.getInstance().functionality, ReaderUtils.getReaderSession(),
                (String[]) filenames.toArray(new String[0]), null);

        remoteClient.send(request, new RecognitionCallback(this, 6));
    }

    /**
     * Enables the focus pause and copies the auto-flash setting to the camera fragment; it does
     * nothing when no fragment exists.
     */
    public final void updateCameraParams() {
        if (cameraFragment == null) {
            return;
        }

        frameState.focusPauseEnabled = true;
        cameraFragment.autoFlash = ReaderUtils.isAutoFlashEnabled();
    }

    /**
     * Shows text in the top or bottom hint while the camera is active. A positive delay cancels
     * the pending hide for that hint before scheduling a new one, so two bottom hints with delay
     * 1000 shown 600 ms apart stay visible until 1000 ms after the second.
     */
    public final void showHint(String hintText, boolean isTopHint, int autoHideDelay) {
        if (!cameraActive) {
            return;
        }

        if (isTopHint) {
            CaptureUi ui = uiController;
            if (ui.isAttached()) {
                ui.topText.setText(hintText);
            }
        } else {
            CaptureUi ui = uiController;
            if (ui.isAttached()) {
                ui.bottomText.setText(hintText);
            }
        }

        uiController.setHintVisibility(View.VISIBLE, isTopHint);

        if (autoHideDelay > 0) {
            Handler uiHandler = handler;
            if (isTopHint) {
                uiHandler.removeCallbacks(hideAlertRunnable);
                uiHandler.postDelayed(hideAlertRunnable, autoHideDelay);
            } else {
                uiHandler.removeCallbacks(hideHintRunnable);
                uiHandler.postDelayed(hideHintRunnable, autoHideDelay);
            }
        }
    }

    /**
     * Plays the "present next page" animation when a flip is pending, then moves capture to the
     * next page: action 1, pageIndex+1 and readyForFrame true. Frames are paused during the
     * animation, and the hint lasts three half-flip durations, matching the delayed runnable 7
     * posted afterwards.
     */
    public final void animateCardFlip() {
        if (!pendingCardFlip) {
            return;
        }

        cameraFragment.cancelFocus();

        firstDetectionTime = -1L;
        pendingCardFlip = false;

        synchronized (frameLock) {
            showHint(getString(R.string.strPresentNextPage), false,
                    getResources().getInteger(R.integer.reg_card_flip_time_half) * 3);
            animationPaused = true;
        }

        int[] pageLayouts;
        if (DocumentReader.getInstance().results != null) {
            pageLayouts = DocumentReader.getInstance().results.pageLayouts;
        } else {
            pageLayouts = null;
        }

        CaptureUi ui = uiController;

        Drawable frontCardImage;

        // Card images come from the page layouts of the previous result when present, otherwise
        // from default front and back drawables.
        if (pageLayouts != null && pageLayouts.length > 0) {
            Resources resources = getResources();
            int drawableId = ResourceUtils.getLayoutDrawable(pageLayouts[0]);
            ThreadLocal typedValues = ResourceCache.typedValues;
            frontCardImage = ResourceCompat.getDrawable(resources, drawableId, null);
        } else {
            Resources resources = getResources();
            ThreadLocal typedValues = ResourceCache.typedValues;
            frontCardImage = ResourceCompat.getDrawable(resources, R.drawable.reg_id_front, null);
        }

        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

        Drawable backCardImage;

        if (pageLayouts != null && pageLayouts.length > 1) {
            backCardImage = ResourceCompat.getDrawable(getResources(), ResourceUtils.getLayoutDrawable(pageLayouts[1]), null);
        } else {
            backCardImage = ResourceCompat.getDrawable(getResources(), R.drawable.reg_id_back_mrz, null);
        }

        ImageView.ScaleType backScaleType = ImageView.ScaleType.CENTER_INSIDE;

        if (ui.isAttached()) {
            CameraHost host = ui.host;
            if (host != null) {
                ((CaptureActivity3) host).setAnimationPaused(true);
            }

            // Theme timings in seconds are converted to milliseconds, e.g. 1.5 s becomes 1500 ms;
            // a missing value means no extra delay.
            Float startSeconds = DocumentReader.getInstance().theme.cardFlipStartSeconds;
            long flipPause;
            if (startSeconds != null) {
                flipPause = (long) (startSeconds * 1000.0F);
            } else {
                flipPause = 0L;
            }
            Float endSeconds = DocumentReader.getInstance().theme.cardFlipEndSeconds;
            long flipEnd;
            if (endSeconds != null) {
                flipEnd = (long) (endSeconds * 1000.0F);
            } else {
                flipEnd = 0L;
            }

            // With a single page layout the front card fades in, slides down and fades out. In
            // portrait, a 1000×2000 view gives 800 px as the base, a height of 1600 and a width of
            // 800/0.71 ≈ 1126; the slide runs from -1126/2.8 ≈ -402 to +402. In landscape, a
            // 2000×1000 view gives width 800 and height 1136.
            if (pageLayouts != null && pageLayouts.length == 1) {
                int viewWidth = ui.viewWidth;
                int viewHeight = ui.viewHeight;
                int cardWidth;
                if (viewWidth < viewHeight) {
                    int previewWidth = (int) (viewWidth * 0.8F);
                    ui.frontCard.getLayoutParams().height = previewWidth * 2;
                    cardWidth = (int) (previewWidth / 0.71F);
                    ui.frontCard.getLayoutParams().width = cardWidth;
                } else {
                    cardWidth = (int) (viewHeight * 0.8F);
                    ui.frontCard.getLayoutParams().width = cardWidth;
                    ui.frontCard.getLayoutParams().height = (int) (cardWidth * 1.42F);
                }
                ui.frontCard.setRotationY(0.0F);
                ui.frontCard.setImageDrawable(frontCardImage);
                float startY = -cardWidth / 2.8F;
                ui.frontCard.setTranslationY(startY);
                AnimatorSet set = new AnimatorSet();
                int halfFlipDur = ui.getResources().getInteger(R.integer.reg_card_flip_time_half);
                ObjectAnimator frontFadeInAnim = ObjectAnimator.ofFloat(ui.frontCard, View.ALPHA, 0.0F, 1.0F);
                long halfDuration = halfFlipDur;
                frontFadeInAnim.setDuration(halfDuration);
                ObjectAnimator frontFadeOutAnim = ObjectAnimator.ofFloat(ui.frontCard, View.ALPHA, 0.0F);
                frontFadeOutAnim.setStartDelay(flipEnd);
                frontFadeOutAnim.setDuration(halfDuration);
                ObjectAnimator frontTranslateAnim = ObjectAnimator.ofFloat(ui.frontCard, View.TRANSLATION_Y, startY, cardWidth / 2.8F);
                frontTranslateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                frontTranslateAnim.setDuration(1200L);
                frontTranslateAnim.setStartDelay(flipPause);
                set.addListener(new androidx.appcompat.widget.d_2(11, ui));
                set.playSequentially(frontFadeInAnim, frontTranslateAnim, frontFadeOutAnim);
                ui.frontCard.setVisibility(View.VISIBLE);
                set.start();
            } else {
                // With several layouts the card flips: the front fades in, then after flipPause
                // the front turns 0 to -180 degrees while the back turns 180 to 0. At half time
                // the front alpha jumps to 0 and the back alpha to 1, so the faces swap mid-turn;
                // then the back fades out after flipEnd.
                float cardScale = ui.getCardScale(ui.backCard);
                ui.backCard.setScaleX(cardScale);
                ui.backCard.setScaleY(cardScale);
                ui.frontCard.setScaleX(cardScale);
                ui.frontCard.setScaleY(cardScale);
                ui.cardView.clearAnimation();
                ui.cardView.animate().alpha(0.0F).setDuration(300L);
                ui.frontCard.setImageDrawable(frontCardImage);
                ui.backCard.setImageDrawable(backCardImage);
                ui.frontCard.setRotationY(0.0F);
                ui.backCard.setRotationY(0.0F);
                if (scaleType != null) {
                    ImageView.ScaleType matrixType = ImageView.ScaleType.MATRIX;
                    ui.frontCard.setScaleType(scaleType);
                }
                if (backScaleType != null) {
                    ImageView.ScaleType matrixType = ImageView.ScaleType.MATRIX;
                    ui.backCard.setScaleType(backScaleType);
                }

                synchronized (CaptureUi.ANIM_LOCK) {
                }

                int halfFlipDur = ui.getResources().getInteger(R.integer.reg_card_flip_time_half);
                int fullFlipDur = ui.getResources().getInteger(R.integer.reg_card_flip_time_full);

                ObjectAnimator frontAlphaInAnim = ObjectAnimator.ofFloat(ui.frontCard, View.ALPHA, 0.0F, 1.0F);
                long halfDuration = halfFlipDur;
                frontAlphaInAnim.setDuration(halfDuration);

                ObjectAnimator frontRotateAnim = ObjectAnimator.ofFloat(ui.frontCard, View.ROTATION_Y, 0.0F, -180.0F);
                long fullDuration = fullFlipDur;
                frontRotateAnim.setDuration(fullDuration);

                ObjectAnimator frontAlphaOutAnim = ObjectAnimator.ofFloat(ui.frontCard, View.ALPHA, 0.0F);
                frontAlphaOutAnim.setDuration(0L);
                frontAlphaOutAnim.setStartDelay(halfDuration);

                ObjectAnimator backAlphaInAnim = ObjectAnimator.ofFloat(ui.backCard, View.ALPHA, 1.0F);
                backAlphaInAnim.setDuration(0L);
                backAlphaInAnim.setStartDelay(halfDuration);

                ObjectAnimator backRotateAnim = ObjectAnimator.ofFloat(ui.backCard, View.ROTATION_Y, 180.0F, 0.0F);
                backRotateAnim.setRepeatMode(2);
                backRotateAnim.setDuration(fullDuration);

                AnimatorSet flipSet = new AnimatorSet();
                flipSet.setStartDelay(flipPause);
                flipSet.playTogether(frontRotateAnim, frontAlphaOutAnim, backAlphaInAnim, backRotateAnim);

                ObjectAnimator backAlphaOutAnim = ObjectAnimator.ofFloat(ui.backCard, View.ALPHA, 1.0F, 0.0F);
                backAlphaOutAnim.setDuration(halfDuration);
                backAlphaOutAnim.setStartDelay(flipEnd);

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(frontAlphaInAnim, flipSet, backAlphaOutAnim);

                // Camera distance scaled by screen density keeps the 3D flip perspective the same
                // on screens of different density.
                float distance = ui.getResources().getDisplayMetrics().density
                        * ui.getResources().getInteger(R.integer.reg_camera_distance);
                ui.frontCard.setCameraDistance(distance);
                ui.backCard.setCameraDistance(distance);

                ui.frontCard.setVisibility(View.VISIBLE);

                set.addListener(new FlipAnimationListener(ui, 1));

                set.start();
            }
        }

        handler.postDelayed(new DelayedRunnable(this, 7),
                getResources().getInteger(R.integer.reg_card_flip_time_half) * 3L);

        cardAnimating = true;

        CaptureUi ui1 = uiController;

        if (ui1.isAttached()) {
            ui1.statusBar.getBackground().setColorFilter(ui1.highlightColor, PorterDuff.Mode.SRC);
            ui1.statusBar.setVisibility(View.VISIBLE);
        }

        // The action and page index change together under frameLock so onFrame never sees the new
        // action with the old page.
        synchronized (frameLock) {
            frameState.action = 1;
            pageIndex++;
        }

        uiController.setCameraMode(-1, cameraMode);
        frameState.readyForFrame = true;
    }

    /**
     * Leaves liveness mode and the locked state: turns orientation tracking, focus pause, the
     * motion check and the flash/switch controls back on, restores the saved ISO and exposure,
     * turns the white light off, resets the frame and hides both hints at once. A saved exposure
     * of 0.02 s is restored as 20,000,000 ns.
     */
    public final void resumeScanning() {
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.enable();
        }

        CaptureState state = frameState;
        state.focusPauseEnabled = true;
        state.motionCheckEnabled = true;

        uiController.setFlashEnabled(true);
        uiController.setSwitchEnabled(true);

        DocumentReader.getInstance().logger.d("applyCameraState iso = " + savedIso + " exposureTime = " + savedExposureTime);

        Integer iso = savedIso;
        if (iso != null) {
            cameraFragment.setIso(iso);
        }
        Float exposure = savedExposureTime;
        if (exposure != null) {
            long savedExposure = (long) (exposure * 1E09F);
            cameraFragment.setExposureTime(savedExposure);
        }
        handler.postDelayed(new DelayedRunnable(this, 12), 1200L);
        setWhiteLight(false);
        uiController.resetFrame();
        hideHintRunnable.run();
        hideAlertRunnable.run();

        state.livenessMode = false;
    }

    /**
     * Writes the frame rectangle into the crop fields of params, in preview pixels. It is skipped
     * when cameraMode is "none", the camera view or UI is missing, or no frame rectangle exists.
     * For screenRotation other than 0 the rectangle is transposed (x and y swapped) to match the
     * sensor-oriented preview.
     */
    public final void cropToFrame(ImageParams params) {
        CameraFragment cam = cameraFragment;
        View toCrop = cam.getView();
        CaptureUi ui = uiController;

        if (!cameraMode.equals("none") && toCrop != null && ui != null) {
            Rect cropRect;

            if (screenRotation == 0) {
                cropRect = new Rect(ui.getFrameRect());
            } else {
                Rect initialCropRect = ui.getFrameRect();
                if (initialCropRect != null) {
                    int top = initialCropRect.top;
                    int left = initialCropRect.left;
                    int bottom = initialCropRect.bottom;
                    int right = initialCropRect.right;
                    cropRect = new Rect(top, left, bottom, right);
                } else {
                    cropRect = null;
                }
            }

            if (cropRect == null) {
                return;
            }

            int rotation = cam.sensorRotation;
            View parent = overlayLayout;
            View cameraLay = cameraLayout;
            boolean rotated90ccw = rotation == 270;

            int[] parentLoc = new int[2];
            int[] cameraLoc = new int[2];
            parent.getLocationOnScreen(parentLoc);
            cameraLay.getLocationOnScreen(cameraLoc);
            // Shifts the rectangle from overlay coordinates into camera-layout coordinates using
            // the on-screen positions of both layouts.
            int dx = parentLoc[0] - cameraLoc[0];
            int dy = parentLoc[1] - cameraLoc[1];

            // measured from the bottom edges when the sensor is mounted upside down
            if (rotated90ccw) {
                int cameraBottom = cameraLay.getMeasuredHeight() + cameraLoc[1];
                dy = cameraBottom - (parent.getMeasuredHeight() + parentLoc[1]);
            }

            Rect shiftedRect = new Rect(cropRect.left + dx, cropRect.top + dy, cropRect.right + dx, cropRect.bottom + dy);

            int previewWidth = cam.getViewWidth();
            int previewHeight = cam.getViewHeight();
            int viewWidth = toCrop.getWidth();
            int viewHeight = toCrop.getHeight();

            // Preview sizes are sensor-oriented, so height scales x and width scales y. A
            // 1080×1920 view with a 1920×1080 preview gives a scale of 1.0 on both axes: rectangle
            // (100, 300, 980, 900) becomes crop left 100, top 300, right 980, bottom 900.
            float scaleHorizontal = (float) previewHeight / viewWidth;
            float scaleVertical = (float) previewWidth / viewHeight;

            int top = params.cropTop = (int) (shiftedRect.top * scaleVertical);
            int bottom = params.cropBottom = (int) (shiftedRect.bottom * scaleVertical);
            int left = params.cropLeft = (int) (shiftedRect.left * scaleHorizontal);
            int right = params.cropRight = (int) (shiftedRect.right * scaleHorizontal);

            // Only the outer edges are clamped: top and left at 0, bottom at params.width and
            // right at params.height, following the transposed axes.
            if (top < 0) {
                params.cropTop = 0;
            }
            int maxBottom = params.width;
            if (bottom > maxBottom) {
                params.cropBottom = maxBottom;
            }
            if (left < 0) {
                params.cropLeft = 0;
            }
            int maxRight = params.height;
            if (right > maxRight) {
                params.cropRight = maxRight;
            }
        }
    }

    /**
     * Processing is disabled before the activity closes so no further frame is sent to
     * recognition.
     */
    @Override
    public final void finish() {
        frameState.processingEnabled = false;
        super.finish();
    }

    /**
     * Handles each recognition result; the status becomes the current action. Statuses 0 and 6
     * complete the capture, 4 finishes with the error, and 1, 5 and 102 are analysed (102 starts
     * the flash sequence, 5 starts or continues liveness). Every status other than 0 and 6 then
     * updates the document hints and either recognizes the saved frame or reopens the gate.
     * Results arriving after destroy or back press are ignored.
     */
    @Override
    public final void onFrameProcessed(int status, ProcessingResult results, ProcessingError error) {
        DocumentReader.getInstance().logger.d("onFrameProcessingCompleted: action, " + status + ", error: " + error + ", isActivityDestroyed: " + activityDestroyed);
        if (activityDestroyed || exiting) {
            return;
        }

        CaptureState state = frameState;
        state.action = status;
        boolean documentFound = false;

        // A finished serial recognition restores the torch button hidden in recognizeSerialImages
        // and lifts the back-button block.
        if (state.serialProcessing) {
            state.serialProcessing = false;
            ReaderUtils.refreshUi();
            CaptureUi ui = uiController;
            if (ui != null && ui.isAttached()) {
                ui.torchButton.setVisibility(View.VISIBLE);
            }
        }

        cameraFragment.getIso();
        Float exposure = cameraFragment.getExposureTime();
        if (exposure != null) {
            // The current exposure is stored in nanoseconds (seconds × 1e9).
            DeviceUtils.setSensorExposure((long) (exposure * 1E09F));
        }

        FrameData processed = state.processingFrame;
        if (processed != null) {
            ImageParams p = (ImageParams) processed.params;
            if (p != null && p.brightness != null
                    && (Double) DocumentReader.getInstance().config.checks.threshold != null) {
                getString(R.string.strIqBrightness);
                Float brightness = ((ImageParams) state.processingFrame.params).brightness;
            }
        }

        if (results != null) {
            ReaderUtils.syncCamera();
        }

        int finalCode = state.action;
        Handler uiHandler = handler;
        HideRunnable popupHide = hidePopupRunnable;

        if (finalCode != 0 && finalCode != 6) {
            if (finalCode == 4) {
                checkCameraState();
                finishWithResult(4, error);
                return;
            }

            analyze:
            if (finalCode == 1 || finalCode == 5 || finalCode == 102) {
                // While skipResults is set the result is dropped, the gate reopened and the action
                // reset to 1 so scanning continues.
                if (state.skipResults) {
                    DocumentReader.getInstance().logger.d("Skip analyzing core results");
                    onFrameFinished(true);
                    state.action = 1;
                    return;
                }

                if (results != null) {
                    CameraFragment cam = cameraFragment;
                    if (cam != null) {
                        cam.updateDocumentPosition(results.documentPosition);
                    }
                }

                // Status 102 starts the UV flash sequence unless one is already running
                // (special-device UV flags, or a busy BLE wrapper or flashingInProgress), in which
                // case analysis is cut short. Starting clears the saved UV/white/IR frames, takes
                // the last frame if no processing frame exists, locks the camera, stops the
                // movement gate and requests UV flashing; onFrame then collects the frames.
                if (status == 102) {
                    uiController.setFlashEnabled(false);
                    uiController.setSwitchEnabled(false);

                    state.uvFrontFrame = null;
                    state.uvBackFrame = null;
                    state.whiteFrame = null;
                    state.irLeftFrame = null;
                    state.irRightFrame = null;

                    state.focusPauseEnabled = true;

                    if (DeviceUtils.isSpecialDevice()) {
                        if (HardwareUtils.uvRequested || HardwareUtils.uvFlashing) {
                            DocumentReader.getInstance().logger.d("Already flashing chameleon");
                            break analyze;
                        }
                    } else {
                        BLEWrapper wrapper = bleWrapper;
                        if (wrapper == null || flashingInProgress || wrapper.isFlashing() || bleWrapper.isCommandWriting()) {
                            DocumentReader.getInstance().logger.d("Already flashing using 1120 or 1110");
                            break analyze;
                        }
                    }

                    DocumentReader.getInstance().logger.d("Start request flashing");
                    state.uvFrontFrame = null;
                    state.uvBackFrame = null;
                    state.whiteFrame = null;
                    state.irLeftFrame = null;
                    state.irRightFrame = null;
                    flashingInProgress = true;

                    if (state.processingFrame == null) {
                        state.processingFrame = state.lastFrame;
                    }
                    if (state.processingFrame != null) {
                        recognitionStartTime = System.currentTimeMillis();

                        CameraFragment cam = cameraFragment;
                        if (cam != null) {
                            cam.setLocked(true, true);
                            exposureLocked = true;
                        }

                        state.motionCheckEnabled = false;

                        if (DeviceUtils.isSpecialDevice()) {
                            HardwareUtils.startUvFlash(brightnessCallback);
                        } else {
                            bleWrapper.requestFlashing();
                        }
                    }
                } else {
                    // Liveness needs a flash. Status 5 disables the controls and, unless liveness
                    // is already running with the light on, saves ISO and exposure, turns the
                    // white light on and shows a tilt animation chosen by tiltAxis. When liveness
                    // is already running with the light on, the action goes back to 1 and the
                    // liveness rectangles are drawn.
                    CameraFragment cam = cameraFragment;
                    if (cam != null && cam.flashAvailable) {
                        int stateAction = state.action;
                        if (stateAction != 1) {
                            if (stateAction == 5) {
                                OrientationEventListener listener = orientationListener;
                                if (listener != null) {
                                    listener.disable();
                                }
                                uiController.setFlashEnabled(false);
                                uiController.setSwitchEnabled(false);

                                DocumentReader.getInstance().notifyResult(status, error);

                                CaptureUi ui = uiController;
                                if (ui.isAttached()) {
                                    ui.switchButton.setEnabled(false);
                                    ui.switchButton.setImageAlpha(180);
                                }
                                state.motionCheckEnabled = false;
                                state.focusPauseEnabled = true;

                                if (!state.livenessMode || !cameraFragment.isWhiteLightOn()) {
                                    state.livenessMode = true;
                                    cameraFragment.cancelFocus();
                                    savedIso = cameraFragment.getIso();
                                    savedExposureTime = cameraFragment.getExposureTime();
                                    DocumentReader.getInstance().logger.d("saveCameraState iso = " + savedIso + " exposureTime = " + savedExposureTime);
                                    setWhiteLight(true);

                                    if (results != null) {
                                        int tiltAxis = results.tiltAxis;
                                        int cardLayout = results.cardLayout;

                                        CaptureUi ui2 = uiController;
                                        Resources resources = getResources();
                                        int drawableId = ResourceUtils.getLayoutDrawable(cardLayout);
                                        ThreadLocal typedValues = ResourceCache.typedValues;
                                        Drawable cardImageLayout = ResourceCompat.getDrawable(resources, drawableId, null);

                                        // A theme card scale of at least 0 is used as a percentage
                                        // of half the width: 1.5 gives a width percent of 0.75; a
                                        // missing or negative value keeps 1.0, which leaves the
                                        // layout unchanged.
                                        double cardScale;
                                        if (DocumentReader.getInstance().theme.cardScale != null
                                                && DocumentReader.getInstance().theme.cardScale >= 0.0F) {
                                            cardScale = DocumentReader.getInstance().theme.cardScale.floatValue();
                                        } else {
                                            cardScale = 1.0;
                                        }
                                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

                                        ui2.cardAnimator = new CardFlipAnimator(ui2.tiltImage, ui2.livenessView);

                                        if (ui2.isAttached()) {
                                            ui2.tiltImage.setImageDrawable(cardImageLayout);
                                            if (scaleType != null) {
                                                ImageView.ScaleType matrixType = ImageView.ScaleType.MATRIX;
                                                ui2.tiltImage.setScaleType(scaleType);
                                            }
                                        }
                                        float cardScaleFactor = ui2.getCardScale(ui2.tiltImage);
                                        ui2.tiltImage.setScaleX(cardScaleFactor);
                                        ui2.tiltImage.setScaleY(cardScaleFactor);

                                        float cameraDistance = ui2.getResources().getDisplayMetrics().density * 3000.0F;
                                        ui2.tiltImage.setCameraDistance(cameraDistance);
                                        if (cardScale != 1.0) {
                                            CardLayoutParams cardLayoutParams = (CardLayoutParams) ui2.tiltImage.getLayoutParams();
                                            cardLayoutParams.widthPercent = (float) (cardScale * 50.0 / 100.0);
                                            ui2.tiltImage.setLayoutParams(cardLayoutParams);
                                        }

                                        CardFlipAnimator cardAnim = ui2.cardAnimator;
                                        // The previous tilt animation is cancelled child by child
                                        // before a new set is built, so two animations never drive
                                        // the same image.
                                        for (Animator animator : cardAnim.animatorSet.getChildAnimations()) {
                                            animator.cancel();
                                        }
                                        cardAnim.animatorSet.cancel();
                                        AnimatorSet animatorSet = new AnimatorSet();
                                        cardAnim.animatorSet = animatorSet;
                                        ImageView imageView = cardAnim.imageView;
                                        // tiltAxis 1 turns fully around Y, 2 fully around X, 8
                                        // swings both axes in the same direction, 0 and 4 swing
                                        // them in opposite directions; any other value gets an
                                        // empty set.
                                        if (tiltAxis == 1) {
                                            animatorSet.playTogether(CardFlipAnimator.fullRotation(imageView, View.ROTATION_Y));
                                        } else if (tiltAxis == 2) {
                                            animatorSet.playTogether(CardFlipAnimator.fullRotation(imageView, View.ROTATION_X));
                                        } else if (tiltAxis == 8) {
                                            animatorSet.playTogether(CardFlipAnimator.swing(imageView, View.ROTATION_Y, -20.0F, 20.0F),
                                                    CardFlipAnimator.swing(imageView, View.ROTATION_X, -20.0F, 20.0F));
                                        } else if (tiltAxis == 0 || tiltAxis == 4) {
                                            animatorSet.playTogether(CardFlipAnimator.swing(imageView, View.ROTATION_Y, -20.0F, 20.0F),
                                                    CardFlipAnimator.swing(imageView, View.ROTATION_X, 20.0F, -20.0F));
                                        }
                                        cardAnim.animatorSet.setStartDelay(400L);
                                        cardAnim.animatorSet.start();
                                        cardAnim.animatorSet.addListener(new FadeListener(5, cardAnim));
                                        imageView.setVisibility(View.VISIBLE);
                                    }

                                    showHint(getString(R.string.strTiltDocument), false, 0);
                                    return;
                                }

                                state.action = 1;

                                if (results != null) {
                                    CaptureUi ui3 = uiController;
                                    ArrayList livenessRects = results.livenessRects;
                                    if (ui3.livenessView != null) {
                                        if (livenessRects != null && livenessRects.size() > 0) {
                                            ui3.livenessView.setVisibility(View.VISIBLE);
                                            ui3.livenessView.setDocLivenessRects(livenessRects);
                                        } else {
                                            ui3.livenessView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        } else if (state.livenessMode && cam.isWhiteLightOn()) {
                            resumeScanning();
                            return;
                        }
                    } else {
                        state.focusPauseEnabled = true;
                        state.action = 1;
                    }
                }
            }

            if (results != null) {
                if (firstDetectionTime == -1L) {
                    firstDetectionTime = System.currentTimeMillis();
                }
                ArrayList documents = results.documents;
                int size = documents.size();
                int currentPage = this.pageIndex;
                boolean hintShown;
                // When a document exists for the current page the hint is chosen in order: an
                // occupied area under 50 gives "too small" (the tilt hint during liveness);
                // otherwise a tilt above 5 with the light off gives "hold straight". Area 70 with
                // tilt 8 therefore shows "hold straight", and area 70 with tilt 3 shows no hint.
                if (size > currentPage) {
                    DocumentInfo info = (DocumentInfo) documents.get(currentPage);

                    showHint(getString(R.string.strProcessingDocument), true, 0);

                    getString(R.string.strPerspectiveAngle);
                    int documentTiltAngle = info.tiltAngle;

                    if (((ImageParams) state.processingFrame.params).brightness != null
                            && (Double) DocumentReader.getInstance().config.checks.threshold != null) {
                        getString(R.string.strIqBrightness);
                        Float brightness = ((ImageParams) state.processingFrame.params).brightness;
                    }

                    DocumentReader.getInstance().logger.d("Document tilt angle:" + info.tiltAngle);
                    DocumentReader.getInstance().logger.d("Document occupied area:" + info.occupiedArea);
                    DocumentReader.getInstance().logger.d("Brightness:" + ((ImageParams) state.processingFrame.params).brightness);

                    if (info.occupiedArea < 50) {
                        int documentTooSmall = state.livenessMode ? R.string.strTiltDocument : R.string.strDocumentTooSmall;
                        showHint(getString(documentTooSmall), false, 0);
                        hintShown = true;
                    } else if (info.tiltAngle <= 5 || cameraFragment.isWhiteLightOn()) {
                        hintShown = false;
                    } else {
                        showHint(getString(R.string.strHoldDocumentStraight), false, 0);
                        hintShown = true;
                    }
                    documentFound = true;
                } else {
                    // refocus on the frame centre when no document was found for a while
                    if (System.currentTimeMillis() - firstDetectionTime > 3000L) {
                        // Focuses on the centre of the frame rectangle: an 800×500 rectangle gives
                        // the offset (400, 250), which mapTouchToPoint converts to preview
                        // coordinates.
                        Rect cameraRect = uiController.getFrameRect();
                        if (cameraRect != null) {
                            Point focus = mapTouchToPoint(cameraRect.width() / 2.0F, cameraRect.height() / 2.0F);
                            if (focus != null) {
                                cameraFragment.focusAt(focus, new RecognitionCallback(this, 7));
                            }
                        }
                    }
                    hintShown = false;
                    documentFound = false;
                }

                // Glare is checked only when no other hint was shown and liveness is off. For the
                // current page, checks of type 0 with result 0 set glare to 0, and only then is
                // the glare hint shown; result 1 or the default 2 shows nothing.
                if (!hintShown && !state.livenessMode) {
                    int page = this.pageIndex;
                    ArrayList imageQuality = results.imageQuality;
                    int glareResult = 2;
                    if (imageQuality != null) {
                        try {
                            Iterator iterator = imageQuality.iterator();
                            while (iterator.hasNext()) {
                                ImageQualityGroup group = (ImageQualityGroup) iterator.next();
                                if (group != null && group.pageIndex == page) {
                                    for (ImageQualityCheck check : (ArrayList<ImageQualityCheck>) group.checks) {
                                        if (check != null && check.type == 0) {
                                            int result = check.result;
                                            if (result == 0) {
                                                glareResult = 0;
                                                break;
                                            }
                                            if (result == 1) {
                                                glareResult = result;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ConcurrentModificationException e) {
                            // results changed meanwhile, the value found so far is used
                        }
                    }
                    if (glareResult == 0) {
                        showHint(getString(R.string.strGlaresOnDocument), false, 0);
                    }
                }
            }

            // A found document tints the frame opaque green and hides the popup 1000 ms later,
            // replacing any earlier pending hide.
            if (documentFound) {
                CaptureUi captureUi = uiController;
                String cameraModeStr = cameraMode;
                captureUi.setCameraMode(0xFF00FF00, cameraModeStr);
                uiHandler.removeCallbacks(popupHide);
                uiHandler.postDelayed(popupHide, 1000L);
                if (!flashEnabled) {
                    uiHandler.postDelayed(new DelayedRunnable(this, 10), 0L);
                }
            }

            DocumentReader.getInstance().logger.d("onCompleted: finished with status " + status);

            // For status 1 the frame saved while the last one was processing is sent at once and
            // cleared; if none was saved, recognizeFrame just reopens the gate.
            if (status == 1) {
                if (results != null) {
                    DocumentReader.getInstance().notifyResult(status, error);
                }
                FrameData frame = state.lastFrame;
                DocumentReader.getInstance().logger.d("onCompleted: starting to process frame from memory");
                recognizeFrame(frame);
                state.lastFrame = null;
            } else {
                // For other statuses the result is reported (status 5 was already reported when
                // liveness started) and the gate reopens for the next frame.
                if (status != 5) {
                    DocumentReader.getInstance().notifyResult(status, error);
                }
                DocumentReader.getInstance().logger.d("onCompleted: finished with status " + status);
                state.readyForFrame = true;
            }
            return;
        }

        // Statuses 0 and 6 cancel the pending popup hide and complete the capture.
        uiHandler.removeCallbacks(popupHide);
        onProcessingComplete(results, state.action);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Back is ignored during serial recognition; otherwise exiting is set, so frames and results
     * that arrive during shutdown are dropped.
     */
    @Override
    public final void onBackPressed() {
        if (frameState.serialProcessing) {
            return;
        }
        exiting = true;
        super.onBackPressed();
    }

    /**
     * Sets up the capture screen: camera settings and remote client, layouts, the initial and IR
     * camera ids, sensors, the camera fragment and gesture detectors, then records device and
     * camera details in ReaderInfo. A recreated activity returns right after the superclass call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (recreated) {
            return;
        }

        long startTime = System.currentTimeMillis();
        ReaderSession session = ReaderUtils.getReaderSession();
        String scenario = DocumentReader.getInstance().config.scenario;

        // Camera settings exist only in session mode 0; a null value makes showCameraUi return
        // early and forces the initial camera to 0.
        cameraSettings = session != null && session.mode == 0 ? new CameraSettingsHolder() : null;

        if (ReaderUtils.isFromIntent()) {
            ReaderConfig config = new ReaderConfig(ReaderUtils.getReaderSession());
            remoteClient = new RemoteClient(config);
        }

        setContentView(R.layout.reg_activity_capture_new);

        overlayLayout = (RelativeLayout) findViewById(R.id.overlayUi);
        cameraLayout = (RelativeLayout) findViewById(R.id.cameraUi);
        cameraPreviewHolder = findViewById(R.id.cameraPreviewHolder);

        overlayLayout.addOnLayoutChangeListener(new LayoutChangeListener(3, this));

        int initialCameraId;
        // Precedence reads this as: no settings, or (Capture scenario and auto flash and an IR
        // camera). Either case starts on camera 0; otherwise the intent extra "cameraID" is used,
        // -1 when absent.
        if (cameraSettings == null || DocumentReader.getInstance().config.getScenario().equals("Capture")
                && ReaderUtils.isAutoFlashEnabled() && DeviceUtils.hasIrCamera()) {
            initialCameraId = 0;
        } else {
            initialCameraId = getIntent().getIntExtra("cameraID", -1);
        }

        int irCameraId;
        if (DeviceUtils.isSpecialDevice()) {
            int cameraNum = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            LogUtils.logValue("numberOfCameras:", cameraNum, "vlog");

            boolean infraredExist = false;
            boolean backExist = false;
            boolean frontExist = false;
            // On the special device each legacy camera is classified by facing and mounting
            // orientation. The IR id counts the back and front cameras found: both present gives
            // 2, one of them 1, neither 0; no IR camera gives -1.
            for (int i = 0; i < cameraNum; i++) {
                Log.d("vlog", "cameraInfo.orientation\uff1a" + cameraInfo.orientation);
                Camera.getCameraInfo(i, cameraInfo);
                int facing = cameraInfo.facing;
                if (facing == 0 && cameraInfo.orientation == 270) {
                    LogUtils.logValue("backExist:", i, "vlog");
                    backExist = true;
                } else if (facing == 1 && cameraInfo.orientation == 90) {
                    LogUtils.logValue("frontExist:", i, "vlog");
                    frontExist = true;
                } else if (facing == 0 && cameraInfo.orientation == 90) {
                    LogUtils.logValue("infraredExist:", i, "vlog");
                    infraredExist = true;
                } else if (facing == 0 && cameraInfo.orientation == 180) {
                    LogUtils.logValue("irisExist:", i, "vlog");
                }
                Log.d("vlog", "facing:" + cameraInfo.facing);
                Log.d("vlog", "orientation:" + cameraInfo.orientation);
                Log.d("CITCommonUtils", "cameraInfo.facing = " + cameraInfo.facing + " cameraInfo.orientation = " + cameraInfo.orientation);
            }
            if (infraredExist) {
                if (backExist) {
                    irCameraId = frontExist ? 2 : 1;
                } else {
                    irCameraId = frontExist ? 1 : 0;
                }
            } else {
                irCameraId = -1;
            }
            LogUtils.logValue("getCameraId(), type = infrared  cameraId = ", irCameraId, "CITCommonUtils");
        } else if (DeviceUtils.hasIrCamera()) {
            irCameraId = 2;
        } else {
            irCameraId = -1;
        }
        this.cameraId = irCameraId;

        CameraSettingsHolder settings = cameraSettings;
        JsonHelper.validate();
        cameraMode = ReaderUtils.resolveCameraMode(settings, initialCameraId, this.cameraId);

        orientationState = 2;

        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager = manager;
        if (manager != null) {
            lightSensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        orientationListener = new OrientationListener(this, this);

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager still holds the tagged fragment, so a new camera
        // fragment is created and added only when none is found.
        if ((cameraFragment = (CameraFragment) fm.findFragmentByTag("cameraFragmentTag")) == null) {
            cameraFragment = createCameraFragment();

            Bundle args = new Bundle();
            args.putInt("cameraID", initialCameraId);
            cameraFragment.setArguments(args);
            ReaderInfo.cameraId = String.valueOf(initialCameraId);

            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.cameraUi, cameraFragment, "cameraFragmentTag");
            transaction.commit();

            updateCameraParams();
        }

        ReaderUtils.applyCameraSettings(cameraSettings);
        ReaderUtils.applySettings(cameraSettings);

        int cameraCount;
        // The camera count comes from the Camera2 id list or the legacy API, matching the API the
        // fragment uses; an access error leaves it at 0.
        if (ReaderUtils.getCameraApi() == 2) {
            CameraManager cameraService = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
            cameraCount = 0;
            try {
                cameraCount = cameraService.getCameraIdList().length;
            } catch (CameraAccessException e) {
            }
        } else {
            cameraCount = Camera.getNumberOfCameras();
        }
        this.cameraCount = cameraCount;

        CameraFragment camera = cameraFragment;

        ReaderUtils.applyCameraSettings(cameraSettings);
        ReaderUtils.applySettings(cameraSettings);
        camera.targetWidth = 1920;
        camera.targetHeight = 1080;

        CameraFragment cam = cameraFragment;

        float zoom;
        // Only the special device in the FullAuth scenario starting on camera 0 uses zoom 1.3;
        // every other case uses 1.0.
        if (DeviceUtils.isSpecialDevice() && DocumentReader.getInstance().config.getScenario().equals("FullAuth")
                && initialCameraId == 0) {
            zoom = 1.3F;
        } else {
            zoom = 1.0F;
        }
        cam.setZoom(zoom);

        cameraFragment.displayMode = 3;

        gestureDetector = new GestureDetector(this, tapListener);
        new ScaleGestureDetector(this, scaleListener);

        long finishTime = System.currentTimeMillis();

        Context context = getApplicationContext();

        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                String version = packageInfo.versionName;
                String versionCode = String.valueOf(packageInfo.versionCode);
                ReaderInfo.packageName = context.getPackageName();
                ReaderInfo.appVersion = version + " (" + versionCode + ")";
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLog.report(e);
            }

            JSONArray cameraArray;
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            if (cameraManager != null && PermissionUtils.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                try {
                    cameraArray = new JSONArray();

                    // Field of view per camera is 2·atan(sensor size / (2·focal length)) in
                    // degrees: a 6.4 mm wide sensor with a 4.0 mm lens gives 2·atan(0.8) ≈ 77.3
                    // degrees. Missing lens, ISO or compensation data is recorded as 0.
                    for (String id : cameraManager.getCameraIdList()) {
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                        if (characteristics != null) {
                            String lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0
                                    ? "front" : "back";

                            int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();

                            int hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue();

                            Size[] surfaceSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                                    .getOutputSizes(SurfaceTexture.class);

                            float focalLength, horizontalFOV, verticalFOV;

                            float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                            SizeF sensorSize;
                            if (focalLengths != null && focalLengths.length > 0
                                    && (sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)) != null) {
                                float sensorWidth = sensorSize.getWidth();
                                float sensorHeight = sensorSize.getHeight();

                                float horizontalFieldOfView = (float) (Math.atan(sensorWidth / (focalLengths[0] * 2.0F)) * 2.0);
                                float verticalFieldOfView = (float) (Math.atan(sensorHeight / (focalLengths[0] * 2.0F)) * 2.0);

                                horizontalFOV = (float) Math.toDegrees(horizontalFieldOfView);
                                verticalFOV = (float) Math.toDegrees(verticalFieldOfView);
                                focalLength = focalLengths[0];
                            } else {
                                focalLength = 0.0F;
                                horizontalFOV = 0.0F;
                                verticalFOV = 0.0F;
                            }

                            int minISO;
                            int maxISO;
                            Range<Integer> sensitivityRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                            if (sensitivityRange != null) {
                                maxISO = sensitivityRange.getUpper();
                                minISO = sensitivityRange.getLower();
                            } else {
                                minISO = 0;
                                maxISO = 0;
                            }

                            int minExposureCompensation;
                            int maxExposureCompensation;
                            Range<Integer> exposureCompensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                            if (exposureCompensationRange != null) {
                                minExposureCompensation = exposureCompensationRange.getLower();
                                maxExposureCompensation = exposureCompensationRange.getUpper();
                            } else {
                                minExposureCompensation = 0;
                                maxExposureCompensation = 0;
                            }

                            Rational exposureCompensationStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
                            float exposureCompensationStepValue;
                            if (exposureCompensationStep != null) {
                                exposureCompensationStepValue = exposureCompensationStep.floatValue();
                            } else {
                                exposureCompensationStepValue = 0.0F;
                            }

                            ReaderInfo.addCamera(cameraArray, id, lensFacing, sensorOrientation, hardwareLevel, surfaceSizes,
                                    focalLength, horizontalFOV, verticalFOV, minISO, maxISO,
                                    minExposureCompensation, maxExposureCompensation, exposureCompensationStepValue);
                        }
                    }
                } catch (Exception e) {
                    ErrorLog.report(e);
                    cameraArray = null;
                }
            } else {
                cameraArray = null;
            }
            ReaderInfo.cameras = cameraArray;

            SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            // A random user id is created once and then reused from the default shared
            // preferences.
            String userId = sPrefs.getString("RGLUserID", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                sPrefs.edit().putString("RGLUserID", userId).apply();
            }
            ReaderInfo.userId = userId;
            // Screen brightness from 0–255 is turned into a percent: 128 gives 50. When the
            // setting is missing, -1 gives 0 after the int cast.
            ReaderInfo.screenBrightness = (int) (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1)
                    / 255.0 * 100.0);
            ReaderInfo.batteryLevel = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String provider = locationManager.getBestProvider(new Criteria(), false);
            if (provider != null && (PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                    || PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
                // The last known location is queried only when a provider exists and a fine or
                // coarse location permission is granted.
                locationManager.getLastKnownLocation(provider);
            }
        }

        DocumentReader.getInstance().logger.d("API version: 7.7.11299");
        DocumentReader.getInstance().logger.d("OnCreate finished, ms: " + (finishTime - startTime));
    }

    /**
     * Tears down the UI fragment if the camera was live, marks the activity destroyed so late
     * results are ignored, switches lights off, removes every pending handler callback so delayed
     * runnables cannot run after destroy, and shuts down the recognition executor.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (cameraActive) {
            Fragment ui = uiController;
            if (ui != null) {
                ui.onDestroy();
            }
        }
        cameraActive = false;
        activityDestroyed = true;

        releaseResources();

        handler.removeCallbacksAndMessages(null);
        gestureDetector = null;
        orientationListener = null;

        ExecutorService service = executor;
        if (service != null) {
            service.shutdown();
            executor = null;
        }
    }

    /**
     * Stops orientation and light-sensor updates, closes the readiness gate, clears the processing
     * indicator and deactivates the camera, so no frame is recognized while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.disable();
        }

        Sensor sensor = lightSensor;
        if (sensor != null) {
            sensorManager.unregisterListener(this, sensor);
        }
        onFrameFinished(false);
        CaptureUi uiController1 = uiController;
        if (uiController1 != null) {
            uiController1.setProcessing(false);
        }
        CameraFragment cam = cameraFragment;
        if (cam != null) {
            cam.setActive(false);
        }
    }

    /**
     * Paints the preview holder opaque black, then chooses how rotation is tracked. With an
     * accelerometer, orientation detection and system auto-rotate on, the listener is enabled and
     * one accelerometer reading is requested; otherwise rotation is fixed at 0, the camera is
     * marked inactive and runnable 0 is posted on the overlay.
     */
    @Override
    public final void onResume() {
        super.onResume();

        View previewHolder = cameraPreviewHolder;
        previewHolder.setBackgroundColor(-16777216);

        ReaderUtils.refreshCameraState();
        ReaderUtils.refreshCameraState();
        ReaderUtils.refreshCameraState();
        ReaderUtils.refreshCameraState();

        boolean enableOrientationListener;
        if (accelerometer != null && orientationListener.canDetectOrientation()
                && Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            orientationListener.enable();
            enableOrientationListener = true;
        } else {
            screenRotation = 0;
            selectedCamera = 0;
            enableOrientationListener = false;
        }

        if (enableOrientationListener) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        } else {
            cameraActive = false;
            overlayLayout.post(new DelayedRunnable(this, 0));
        }
        // When no other fragment is visible the readiness gate is reopened so scanning resumes.
        Fragment current = fragment;
        if (current == null || !current.isVisible()) {
            onFrameFinished(true);
        }
    }

    /**
     * An accelerometer event gives one orientation sample and then unregisters: x below -5 with y
     * between -5 and 5 gives 90, x above 5 gives -90, anything else 0. Linear acceleration updates
     * deviceMoving at most every 30 ms.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        int targetOrientation = 0;

        if (type == Sensor.TYPE_ACCELEROMETER) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];

            if (x < -5.0F && y < 5.0F && y > -5.0F) {
                targetOrientation = 90;
            } else if (x > 5.0F && y < 5.0F && y > -5.0F) {
                targetOrientation = -90;
            }

            rotateTo(targetOrientation);

            sensorManager.unregisterListener(this, accelerometer);
        } else if (type == Sensor.TYPE_LINEAR_ACCELERATION) {
            float accelX = sensorEvent.values[0];
            float accelY = sensorEvent.values[1];
            float accelZ = sensorEvent.values[2];
            long curTime = System.currentTimeMillis();
            long timeDeltaMs = curTime - lastSensorUpdate;

            if (timeDeltaMs > 30L) {
                lastSensorUpdate = curTime;
                // Change in the summed axes per millisecond, scaled by 10000: a change of 0.5 over
                // 40 ms gives 125 (still), 0.8 over 40 ms gives 200 (moving, above 150).
                float accelDeltaSum = Math.abs(accelX + accelY + accelZ - lastAccelX - lastAccelY - lastAccelZ) / timeDeltaMs * 10000.0F;

                if (accelDeltaSum > 150.0F) {
                    synchronized (frameLock) {
                        deviceMoving = true;
                    }
                    showHint(getString(R.string.strKeepDeviceStill), false, 1000);
                } else {
                    synchronized (frameLock) {
                        deviceMoving = false;
                    }
                }

                lastAccelX = accelX;
                lastAccelY = accelY;
                lastAccelZ = accelZ;
            } else {
                synchronized (frameLock) {
                    deviceMoving = false;
                }
            }
        }
    }

    /**
     * Fails when the base check fails, the intent reports no camera permission (status 4, error
     * 29) or no available camera (status 4, error 30), or, outside intent mode, the scenario is
     * invalid, which also resets it. Missing extras count as granted and available.
     */
    @Override
    public final boolean checkRequirements() {
        if (!super.checkRequirements()) {
            return false;
        }

        Intent intent = getIntent();

        if (intent != null) {
            if (!intent.getBooleanExtra("PermissionGranted", true)) {
                DocumentReader.getInstance().logger.d("Don't have permissions to use camera");
                String description = getString(R.string.strApplicationDoNotHavePermission);
                finishWithResult(4, new ProcessingError(29, description));
                return false;
            }

            if (!intent.getBooleanExtra("AnyCameraAvailable", true)) {
                DocumentReader.getInstance().logger.d("Camera is not available");
                String description = getString(R.string.strCameraUnavailable);
                finishWithResult(4, new ProcessingError(30, description));
                return false;
            }
        }

        if (!ReaderUtils.isFromIntent() && !JsonHelper.isScenarioValid(DocumentReader.getInstance().callback)) {
            DocumentReader.getInstance().logger.d("Scenario is invalid");
            DocumentReader.getInstance().resetScenario();
            return false;
        }

        return true;
    }

    /**
     * Resets the hint containers and restyles the screen: white 14sp hint text, accent colours,
     * and frame mask, corner, line and button sizes taken from the theme with defaults for missing
     * or out-of-range values.
     */
    @Override
    public final void applyUiTheme() {
        CaptureUi ui = uiController;

        if (ui == null) {
            return;
        }

        int defaultStyle = 0;
        ui.setHintVisibility(0, true);

        ViewGroup topContainer = ui.topContainer;
        if (topContainer != null && ui.bottomContainer != null) {
            topContainer.removeAllViews();
            ui.bottomContainer.removeAllViews();
            ui.topContainer.requestLayout();
            ui.bottomContainer.requestLayout();
        }
        ui.setHintVisibility(0, false);

        if (ui.isAttached()) {
            ui.topText.setTextColor(-1);
        }

        Typeface tf = Typeface.DEFAULT;
        if (ui.isAttached()) {
            ui.topText.setTypeface(tf);
        }

        if (ui.isAttached()) {
            ui.topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        ResourceUtils.getAccentColor(this);
        ui.setHintBackgroundColor(0, true);

        if (ui.isAttached()) {
            ui.bottomText.setTextColor(-1);
        }
        Typeface bottomTf = Typeface.DEFAULT;
        if (ui.isAttached()) {
            ui.bottomText.setTypeface(bottomTf);
        }
        if (ui.isAttached()) {
            ui.bottomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        int bottomBackgroundColor = ResourceUtils.getAccentColor(this);
        ui.setHintBackgroundColor(bottomBackgroundColor, false);

        int highlightColor = ResourceUtils.getAccentColor(this);
        ui.highlightColor = highlightColor;

        int progressColor = ResourceUtils.getAccentColor(this);
        if (ui.isAttached()) {
            ui.progressBar.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);
        }

        ui.isAttached();

        double defaultRatio = -1.0;
        ui.widthRatio = -1.0;
        ui.heightRatio = -1.0;

        Resources resources = getResources();
        ThreadLocal typedValues = ResourceCache.typedValues;
        Drawable cardPlaceHolder = ResourceCompat.getDrawable(resources, android.R.color.transparent, null);

        ImageView.ScaleType cardPlaceHolderScaleType = ImageView.ScaleType.CENTER_INSIDE;

        try {
            ui.placeholderImage.setImageDrawable(cardPlaceHolder);
            if (cardPlaceHolderScaleType != null) {
                ImageView.ScaleType matrixType = ImageView.ScaleType.MATRIX;
                ui.placeholderImage.setScaleType(cardPlaceHolderScaleType);
            }
        } catch (Exception e) {
            DocumentReader.getInstance().logger.e(e);
        }

        if (ui.isAttached()) {
            ui.pageIndicator.setVisibility(View.INVISIBLE);
        }

        // A corner radius below 0 or missing gives -1.
        ui.borderRatio = DocumentReader.getInstance().theme.cornerRadius != null
                && DocumentReader.getInstance().theme.cornerRadius.floatValue() >= 0.0F
                ? DocumentReader.getInstance().theme.cornerRadius.floatValue() : defaultRatio;

        int currentCameraId = cameraFragment.cameraId;
        int irCameraId = cameraId;

        // no mask over the preview of the IR camera
        boolean hasMask;
        // The IR camera preview gets no mask, so its alpha is 0 and its colour transparent. Other
        // cameras use the theme alpha when it lies between 0 and 1, otherwise 0.3, with an opaque
        // black mask.
        if (currentCameraId == irCameraId && (DeviceUtils.hasIrCamera() || DeviceUtils.isSpecialDevice())) {
            hasMask = false;
        } else {
            hasMask = true;
        }

        float maskAlpha;
        if (hasMask) {
            Float themeAlpha = DocumentReader.getInstance().theme.maskAlpha;
            maskAlpha = themeAlpha != null && themeAlpha.floatValue() >= 0.0F && themeAlpha.floatValue() <= 1.0F
                    ? themeAlpha.floatValue() : 0.3F;
        } else {
            maskAlpha = 0.0F;
        }

        if (ui.isAttached()) {
            ui.frameView.setBackgroundMaskAlpha(maskAlpha);
        }

        int maskColor;
        if (!hasMask) {
            maskColor = 0;
        } else {
            maskColor = -16777216;
        }

        if (ui.frameReady) {
            ui.frameView.setBackgroundMaskColor(maskColor);
        }

        // Corner size defaults to 10 when missing or negative; frame style accepts only 0 or 1.
        ui.cornerSize = DocumentReader.getInstance().theme.cornerSize != null
                && DocumentReader.getInstance().theme.cornerSize.floatValue() >= 0.0F
                ? DocumentReader.getInstance().theme.cornerSize.floatValue() : 10.0F;

        Paint.Cap defaultCap = Paint.Cap.ROUND;
        Paint.Cap strokeCap = DocumentReader.getInstance().theme.strokeCap;
        ui.lineCap = strokeCap != null ? strokeCap : defaultCap;

        ui.stripeStyle = 0;
        ui.frameShape = 1;

        int frameThickness = (int) getResources().getDimension(R.dimen.reg_crop_frame_thickness);
        ui.frameThickness = frameThickness;

        Integer frameStyle = DocumentReader.getInstance().theme.frameStyle;
        ui.frameStyle = frameStyle != null && frameStyle.intValue() >= 0 && frameStyle.intValue() <= 1
                ? frameStyle.intValue() : defaultStyle;

        Integer lineLength = DocumentReader.getInstance().theme.frameLineLength;
        // Line length is given in dp and converted to pixels: the default 25 dp is 50 px at
        // density 2.0.
        ui.frameLineLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                lineLength != null && lineLength.intValue() > 0 ? lineLength.intValue() : 25,
                getResources().getDisplayMetrics());

        Drawable cameraSwitchImage = getResources().getDrawable(R.drawable.reg_camera_change);
        if (ui.isAttached()) {
            ui.torchButton.setImageDrawable(cameraSwitchImage);
        }

        Drawable cameraSwitchDrawable = getResources().getDrawable(R.drawable.reg_camera_change_light);
        if (ui.isAttached()) {
            ui.switchButton.setImageDrawable(cameraSwitchDrawable);
        }

        if (cameraFragment.isWhiteLightOn()) {
            Drawable whiteDrawable = getResources().getDrawable(R.drawable.reg_white_hl);
            ui.setWhiteLightDrawable(whiteDrawable);
        } else {
            ui.setWhiteLightDrawable(ResourceUtils.getWhiteLightDrawable(this));
        }

        Drawable torchDrawable = getTorchDrawable(cameraMode);
        if (ui.isAttached()) {
            ui.helpButton.setImageDrawable(torchDrawable);
        }

        Drawable helpDrawable = getResources().getDrawable(R.drawable.reg_help);
        if (ui.isAttached()) {
            ui.lightButton.setImageDrawable(helpDrawable);
        }

        float buttonSize = getResources().getDimension(R.dimen.reg_img_button_size);
        int size = (int) buttonSize;
        // All five buttons get the same square size from the dimension resource.
        if (ui.isAttached()) {
            ui.lightButton.getLayoutParams().width = size;
            ui.lightButton.getLayoutParams().height = size;

            ui.flashButton.getLayoutParams().width = size;
            ui.flashButton.getLayoutParams().height = size;

            ui.switchButton.getLayoutParams().width = size;
            ui.switchButton.getLayoutParams().height = size;

            ui.torchButton.getLayoutParams().width = size;
            ui.torchButton.getLayoutParams().height = size;

            ui.helpButton.getLayoutParams().width = size;
            ui.helpButton.getLayoutParams().height = size;
        }
    }

    @Override
    public final void onPreviewReady() {
    }

    /**
     * Switches off every light this activity may have turned on: BLE lights, and on the special
     * device the IR and UV LEDs (brightness 0 written to their nodes, flags cleared), before the
     * base release.
     */
    @Override
    public final void releaseResources() {
        BLEWrapper wrapper = bleWrapper;
        if (wrapper != null) {
            wrapper.requestTurnOffAll();
        }
        if (DeviceUtils.isSpecialDevice()) {
            if (HardwareUtils.irLedOn) {
                HardwareUtils.irLedOn = false;
                JsonHelper.writeValue(0, 0, "/sys/class/leds/ir_led/brightness");
            }
            if (HardwareUtils.uvFlashing) {
                HardwareUtils.uvFlashing = false;
                HardwareUtils.uvRequested = false;
                JsonHelper.writeValue(0, 0, "/sys/class/leds/uv_led/brightness");
            }
        }
        super.releaseResources();
    }

    @Override
    public final CameraCallback getCameraCallback() {
        return brightnessCallback;
    }

    @Override
    public final boolean checkCamera() {
        ReaderUtils.isAutoFlashEnabled();
        return false;
    }
}
