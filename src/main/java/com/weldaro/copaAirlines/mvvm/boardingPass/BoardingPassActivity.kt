/*
 * Shows boarding passes and switches the card between face-up and face-down states as the phone
 * tilts. onCreate reads booking extras, builds BoardingPassViewModel from them, the injected
 * analytics and trip repository, and a boarding-pass repository over the local database, then sets
 * Compose content. While resumed, the activity receives accelerometer and magnetometer readings;
 * onSensorChanged stores each one in the view model and, once both exist, derives the tilt from
 * the rotation matrix. Turning face down also stores the barcode of the passenger at
 * resultHandler's current index the first time one is found.
 */
package com.weldaro.copaAirlines.mvvm.boardingPass

import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.activity.ActivityHost
import analytics2.AnalyticsRecorder
import app.api.ServiceHelpers
import app.boardingpass.BoardingPassActionLambda
import app.boardingpass.BoardingPassViewModel
import app.boardingpass.BoardingPassViewModelFactory
import app.boardingpass.CardOrientation
import app.boardingpass.FlightBoardingPasses
import app.boardingpass.InjectedActivity
import app.boardingpass.data.BoardingPassRepositoryImpl as BoardingPassLocalDataSource
import app.booking.BoardingPassRepositoryImpl
import app.booking.TripRepository
import app.compose.tokens.ComponentToken
import app.data.ServiceHub
import app.ui5.NoOffsetDelegate
import app.util.LayerItemView
import app.util4.ConnectivityObserver
import animation2.PanelAnimator
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase

class BoardingPassActivity : InjectedActivity(0), SensorEventListener {

    lateinit var viewModel: BoardingPassViewModel
    lateinit var obriNoRepository: TripRepository
    lateinit var analyticsRecorder: AnalyticsRecorder
    /**
     * Its getCurrentIndex picks which passenger's barcode is taken when the phone turns face down.
     */
    var resultHandler: LayerItemView = NoOffsetDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only API 26 is left unlocked; every other version is held in portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val pnr = intent.getStringExtra("pnr") ?: ""
        val name = intent.getStringExtra("surname") ?: ""
        val flightNumber = intent.getStringExtra("flightNumber") ?: ""
        val from = intent.getBooleanExtra("needToRefreshTrip", false)
        val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(applicationContext)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Width in dp, e.g. 1080 px at density 2.625 gives 411.43, truncated to 411.
        val width = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val connectivityObserver = ConnectivityObserver(this)
        // analyticsRecorder and obriNoRepository must be assigned by now; reading an unset
        // lateinit throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, BoardingPassViewModelFactory(pnr, name, flightNumber, from, connectivityObserver, analyticsRecorder, obriNoRepository, BoardingPassRepositoryImpl(BoardingPassLocalDataSource(database.boardingPassDao()), ServiceHelpers()))).get(BoardingPassViewModel::class.java)
        viewModel.pkPassFile.observe(this, Observer(BoardingPassActionLambda(this, 0)))
        ActivityHost.setContent(this, ComponentToken(PanelAnimator(width, this, 14), true, 1833479925))
    }

    override fun onResume() {
        super.onResume()
        // Sensor types 1 and 2 are accelerometer and magnetic field, and delay 3 is
        // SENSOR_DELAY_NORMAL; onPause removes both registrations, so they are added anew on each
        // resume.
        val sensorManager = getSystemService("sensor") as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(1)
        val magnetometer = sensorManager.getDefaultSensor(2)
        sensorManager.registerListener(this, accelerometer, 3)
        sensorManager.registerListener(this, magnetometer, 3)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse the event's array for later readings.
            val values = event.values.clone() as FloatArray
            viewModel.accelState.value = values
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            val values = event.values.clone() as FloatArray
            viewModel.magnetState.value = values
        }
        // Both readings are needed for a rotation matrix, so nothing happens until each sensor has
        // reported once.
        if (viewModel.accelState.value != null && viewModel.magnetState.value != null) {
            // Element 8 of this row-major 3x3 matrix is the cosine of the angle between the screen
            // normal and up: flat face up gives 1, so 0 degrees; flat face down gives -1, so 180
            // degrees, which is above 130.
            val rotationMatrix = FloatArray(9)
            // getRotationMatrix returns false when the readings cannot give a matrix, such as in
            // free fall, and then the face state is left as it was.
            if (SensorManager.getRotationMatrix(rotationMatrix, FloatArray(9), viewModel.accelState.value, viewModel.magnetState.value)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                // Tilted more than 130 degrees from upright counts as face down
                if (Math.round(Math.toDegrees(Math.acos(rotationMatrix[8].toDouble()))).toInt() > 130) {
                    var barcode: String? = null
                    // Anything thrown in this block is caught and ignored, which skips the rest of
                    // the block.
                    try {
                        val boardingPasses = viewModel.passengersState.value as FlightBoardingPasses?
                        val passenger = boardingPasses?.boardingPasses?.get(resultHandler.getCurrentIndex())
                        if (boardingPasses != null && boardingPasses.boardingPasses != null && passenger != null) {
                            barcode = passenger.barcode
                        }
                        viewModel.setFaceState(CardOrientation.FACE_DOWN)
                        // barcodeState is filled only while empty, so later face-down turns keep
                        // the first barcode; faceUpVisible is raised together with it.
                        if (viewModel.barcodeState.value == null && barcode != null) {
                            viewModel.barcodeState.setValue(barcode)
                            viewModel.faceUpVisible.setValue(true)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    viewModel.setFaceState(CardOrientation.FACE_UP)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (getSystemService("sensor") as SensorManager).unregisterListener(this)
    }

    fun canHandleIntent(intent: Intent): Boolean {
        // Flag 65536 is MATCH_DEFAULT_ONLY, so only activities accepting the default category
        // count; the result is true when at least one matches.
        return packageManager.queryIntentActivities(intent, 65536).size > 0
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
