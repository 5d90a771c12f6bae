/*
 * Hosts the flight details screen. It reads the booking identifiers from the launching intent,
 * builds FlightDetailsViewModel through its factory with the injected repositories and services,
 * and renders FlightDetailsScreen with Compose. Two event streams from the view model are routed
 * to FlightDetailsEventHandler. Results from screens started for a result become view model calls,
 * a forwarded result or a navigation event. Pressing back also gives a short vibration.
 */
package com.weldaro.copaAirlines.mvvm.flightDetails

import app.dispatch.DispatchAdapter
import app.dispatch.FlightDetailsEventHandler
import app.dispatch.FlightDetailsViewModel
import app.dispatch.FlightDetailsViewModelFactory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import app.booking.ContentsRepository
import app.booking.NotificationsDataSource
import app.booking.TripRepository
import javax.inject.Inject
import app.boardingpass.InjectedActivity
import app.util4.TimeProvider
import analytics2.AnalyticsRecorder
import logging.ErrorLogger as CrashReportManager
import upgrade.UpgradeModalResultContract
import app.prefs.PreferenceWriter
import app.events2.ConsumableEvent
import app.events2.EventObserver
import app.pua.VelnoNex

@AndroidEntryPoint
class FlightDetailsActivity : InjectedActivity(7) {

    @Inject
    lateinit var obriNoRepository: TripRepository
    @Inject
    lateinit var crashReportManager: CrashReportManager
    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder
    @Inject
    lateinit var timeProvider: TimeProvider
    @Inject
    lateinit var contentsRepo: ContentsRepository
    @Inject
    lateinit var localStorage: PreferenceWriter
    @Inject
    lateinit var notificationsRepo: NotificationsDataSource

    lateinit var viewModel: FlightDetailsViewModel
    /**
     * Registered in a field initializer because androidx requires registerForActivityResult to run
     * before the activity reaches the created state; registering later in the lifecycle throws.
     */
    val resultLauncher =
        registerForActivityResult(UpgradeModalResultContract(), DispatchAdapter(0, this))

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty strings and false, so the factory always receives
        // non-null values.
        val flightKey = intent.getStringExtra("flightKeyArg") ?: ""
        val pnr = intent.getStringExtra("pnr") ?: ""
        val surname = intent.getStringExtra("surname") ?: ""
        val openPuaFromNotification =
            intent.extras?.getBoolean("openPuaFromNotification", false) ?: false
        // ViewModelProvider reuses an existing view model after a configuration change, so the
        // factory and the intent values it carries only matter the first time.
        viewModel = ViewModelProvider(
            this,
            FlightDetailsViewModelFactory(
                localStorage,
                contentsRepo,
                notificationsRepo,
                obriNoRepository,
                timeProvider,
                analyticsRecorder,
                crashReportManager,
                pnr,
                surname,
                flightKey,
                openPuaFromNotification
            )
        ).get(FlightDetailsViewModel::class.java)

        // Both streams use the same handler class and differ only in the number passed as its
        // second argument.
        viewModel.navigationEventsAlias.observe(
            this,
            EventObserver(FlightDetailsEventHandler(this, 0))
        )
        viewModel.seatSelectionEvents.observe(
            this,
            EventObserver(FlightDetailsEventHandler(this, 1))
        )
        setContent {
            FlightDetailsScreen(viewModel = viewModel)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // Only devices that report a vibrator vibrate, for 300 ms.
            vibrator.vibrate(BACK_BUTTON_VIBRATE_MILLISECONDS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The refresh code is checked before the result code, so the view model refreshes even
        // when that screen was cancelled, and nothing else runs for it.
        if (requestCode == ACTION_TRIP_DETAILS_REFRESH) {
            viewModel.refresh()
            return
        }

        if (resultCode == RESULT_OK) {
            // Requests 1018, 1019 and 1017 act only when the started screen returned RESULT_OK;
            // 1019 hands its data unchanged to this activity's caller and closes this activity.
            when (requestCode) {
                1018 -> viewModel.openWhoTravelers()
                1019 -> {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }

            if (requestCode == 1017) {
                // The surname comes from the view model, not the result; a missing flightKey or
                // pnr becomes an empty string.
                val flightKey = data?.getStringExtra("flightKey") ?: ""
                val pnr = data?.getStringExtra("pnr") ?: ""
                viewModel.navigationEvents.value = ConsumableEvent(
                    VelnoNex(pnr, viewModel.surname, flightKey)
                )
            }
        }
    }

    companion object {
        private const val BACK_BUTTON_VIBRATE_MILLISECONDS: Long = 300
        private const val ACTION_TRIP_DETAILS_REFRESH = 1023
    }
}
