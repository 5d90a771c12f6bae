/*
 * Starts document capture. The view model's verify result either starts capture at once or first
 * asks for the CAMERA permission. startCapture builds a reader configuration and scan request,
 * checks them, stores the request's bitmaps and config in the shared CaptureSession, and opens
 * CameraPermissionsActivity. Each path that does not start the camera clears the same four
 * CaptureSession fields.
 */
package com.weldaro.copaAirlines.mvvm.verifyDocumentsOptions

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.widget.a0_2
import androidx.lifecycle.ViewModelProvider
import callbacks.ScanCompletionCallback
import capture.CaptureSession
import com.weldaro.copaAirlines.mvvm.reviewDocument.ReviewDocumentActivity
import com.ralnevio.common.CameraPermissionsActivity
import com.ralnevio.documentreader.api.CaptureActivity3
import errors.ProcessingError
import helpers.JsonHelper
import of.CameraSettingsHolder
import readerconfig.ReaderConfig
import scan.ScanRequest
import verifyoptions.VerifyDocumentsOptionsViewModel

class VerifyDocumentsOptionsActivity : ComponentActivity() {

    lateinit var viewModel: VerifyDocumentsOptionsViewModel

    companion object {
        fun startCapture(activity: VerifyDocumentsOptionsActivity) {

            // The service URL goes on a base config, and a second ReaderConfig is built from it
            // with full processing and yyyy-MM-dd dates. Only the second config is used
            // afterwards.
            val baseConfig = ReaderConfig()
            baseConfig.serviceUrl = "https://api.regulaforensics.com"
            val readerConfig = ReaderConfig(baseConfig)
            val processSettings = readerConfig.processSettings
            processSettings.scenario = "FullProcess"
            processSettings.dateFormat = "yyyy-MM-dd"

            // The scan request is assembled from five values read back off the builder. Four of
            // them are cast to nullable types, so any of those may be null.
            val scannerBuilder = a0_2(readerConfig)
            val scenario = scannerBuilder.c as String?
            val cameraId = scannerBuilder.b
            val scannerConfig = scannerBuilder.d as ReaderConfig?
            val firstBitmap = scannerBuilder.e as Bitmap?
            val secondBitmap = scannerBuilder.f as Bitmap?
            val scanRequest = ScanRequest(scenario, cameraId, scannerConfig, firstBitmap, secondBitmap)

            val documentReader = com.ralnevio.documentreader.api.a0_2.i()
            val completion = ScanCompletionCallback(5, activity)

            // A rejected request leaves no capture state behind
            if (JsonHelper.isRequestInvalid(completion, scanRequest, activity)) {
                CaptureSession.primaryBitmap = null
                CaptureSession.secondaryBitmap = null
                CaptureSession.pendingResult = null
                CaptureSession.readerConfig = null
            } else {
                val readerSettings = documentReader.j
                // A null scenario is stored as an empty string. CaptureSession.readerConfig is
                // assigned before currentReaderConfig is called.
                readerSettings.scenario = scenario ?: ""
                CaptureSession.readerConfig = scannerConfig
                val isStarted = documentReader.f
                val currentConfig = CaptureSession.currentReaderConfig()
                // canStart becomes true only when the reader is ready and isStarted is false. A
                // reader that is not ready and an already running capture both fall through to the
                // cleanup below.
                var canStart = false
                if (JsonHelper.isReaderReady(completion, false, currentConfig)) {
                    // Only one capture may run at a time
                    if (isStarted) {
                        com.ralnevio.documentreader.api.a0_2.i().a.d("Is started already")
                        completion.onCompleted(4, null, ProcessingError(500, "Is started already"))
                    } else {
                        canStart = true
                    }
                }
                if (!canStart) {
                    CaptureSession.primaryBitmap = null
                    CaptureSession.secondaryBitmap = null
                    CaptureSession.pendingResult = null
                    CaptureSession.readerConfig = null
                } else {
                    val config = CaptureSession.currentReaderConfig()
                    val activeScenario = com.ralnevio.documentreader.api.a0_2.i().j.scenario
                    // Camera settings exist only when a current config is present with cameraMode
                    // 0. A null config or any other mode passes null to both CaptureSession
                    // setters.
                    val cameraSettings = if (config != null && config.cameraMode == 0) {
                        CameraSettingsHolder()
                    } else {
                        null
                    }
                    CaptureSession.applyCameraSettings(cameraSettings)
                    CaptureSession.storeCameraSettings(cameraSettings)
                    CaptureSession.prepare()
                    // Everything from assigning the completion callback to starting the activity
                    // is guarded. Any exception clears the session, reports a ProcessingError
                    // through completion, then calls documentReader.h().
                    try {
                        documentReader.d = completion
                        CaptureSession.primaryBitmap = firstBitmap
                        CaptureSession.secondaryBitmap = secondBitmap

                        val cameraActivity = Intent(activity, CameraPermissionsActivity::class.java)
                        cameraActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The camera ID and the capture activity class travel to
                        // CameraPermissionsActivity as extras.
                        cameraActivity.putExtra("cameraID", cameraId)
                        cameraActivity.putExtra(
                            "camActivityType",
                            CaptureActivity3::class.java
                        )
                        activity.startActivity(cameraActivity)

                        // documentReader.f, read earlier as isStarted, becomes true only after
                        // startActivity returns, so a throwing start leaves it unchanged. While it
                        // stays true, later calls take the already-started path.
                        documentReader.f = true
                    } catch (e: Exception) {
                        com.ralnevio.documentreader.api.a0_2.i().a.c(e)
                        CaptureSession.primaryBitmap = null
                        CaptureSession.secondaryBitmap = null
                        CaptureSession.pendingResult = null
                        CaptureSession.readerConfig = null
                        completion.onCompleted(4, null, ProcessingError(e))
                        documentReader.h()
                    }
                }
            }
        }
    }
    /**
     * On RESULT_OK the review screen opens with EXTRA_ERRORS set to true and this screen finishes.
     * Any other result code leaves it open.
     */
    val captureLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = Intent(
                this@VerifyDocumentsOptionsActivity,
                ReviewDocumentActivity::class.java
            )

                intent.putExtra(ReviewDocumentActivity.EXTRA_ERRORS, true
                )
            startActivity(intent)
            finish()
        }
    }
    /**
     * Capture starts only when the permission is granted. A denial does nothing here.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startCapture(this@VerifyDocumentsOptionsActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No factory is passed, so VerifyDocumentsOptionsViewModel must be creatable by the
        // default ViewModelProvider factory.
        viewModel =
            ViewModelProvider(this)
                .get(VerifyDocumentsOptionsViewModel::class)

        viewModel.isVerifySuccess.observe(this, { isSucess ->
            if (isSucess) {
                startCapture(this@VerifyDocumentsOptionsActivity)
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        })

        setContent {
            ScreenContent()
        }
    }
}
