/*
 * Hosts the manage-reservation screen for one booking, identified by the pnr and surname extras.
 * Two ViewModels share that booking and the trip hub repository. ManageReservationViewModel holds
 * the trip plus the navigation, loading and error streams, and TripDetailsViewModel is handed to
 * the screen alongside it. Loading and error events go to ManageReservationObserver instances.
 * onActivityResult turns successful child results, by request code, into closing, replying to the
 * caller, or a new navigation event.
 */
package com.weldaro.copaAirlines.mvvm.manageReservation

import analytics.AnalyticsRecorder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import events.Event
import events.EventObserver
import params.ReservationParams
import repository.TripHubRepository
import reservation.ManageReservationObserver
import reservation.ManageReservationViewModel
import reservation.ManageReservationViewModelFactory
import time.TimeProvider
import trips.TripDetailsViewModel
import trips.TripDetailsViewModelFactory
import webview.ChangesWebViewContract

class ManageReservationActivity : BaseActivity(13) {

    /**
     * obriNoRepository, timeProvider and analyticsRecorder must be assigned before onCreate,
     * because both factories read them.
     */
    lateinit var viewModel: ManageReservationViewModel
    lateinit var secondaryViewModel: TripDetailsViewModel
    lateinit var obriNoRepository: TripHubRepository
    lateinit var timeProvider    : TimeProvider
    lateinit var analyticsRecorder: AnalyticsRecorder

    /**
     * Registering it as a field creates the launcher before the activity is started, as the
     * Activity Result API requires. Its callback is empty, so results that come back through this
     * contract are dropped here.
     */
    val webViewLauncher = registerForActivityResult(ChangesWebViewContract()) { }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored for every request code, and codes not listed
        // below do nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {

            1001 -> finishAfterTransition()

            // Replies with the child's data, or with a new empty Intent when there is none, so the
            // caller always receives TIF_UPDATED set to true.
            1025 -> {
                setResult(
                    Activity.RESULT_OK,
                    (data ?: Intent()).also { it.putExtra("TIF_UPDATED", true) }
                )
                finish()
            }

            1018 -> {
                // Nothing happens if the trip has not loaded. Keys are joined with commas, so
                // ["K1","K2"] gives "K1,K2", and null keys leave a null string in
                // ReservationParams.
                viewModel.trip.value?.let { trip ->
                    val keysStr = trip.whoTravelerKeys?.joinToString(",")
                    viewModel.navigationEvent.j(
                        Event(ReservationParams(trip.pnr, trip.surname, keysStr))
                    )
                }
            }

            1019 -> {
                // The child's data is passed through unchanged, null included.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pnr     = intent.getStringExtra("pnr").orEmpty()
        val surname = intent.getStringExtra("surname").orEmpty()

        val factory = ManageReservationViewModelFactory(
        pnr             = pnr,
        surname         = surname,
        timeProvider    = timeProvider,
        obriNoRepository = obriNoRepository,
        analyticsRecorder = analyticsRecorder,
        )
        viewModel = ViewModelProvider(this, factory)[ManageReservationViewModel::class]

        val secondaryFactory = TripDetailsViewModelFactory(
        pnr               = pnr,
        surname           = surname,
        obriNoRepository = obriNoRepository,
        )
        // Each ViewModel is keyed by its class in this activity's store. It is created once and
        // kept across configuration changes, with both built from the same pnr and surname.
        secondaryViewModel = ViewModelProvider(this, secondaryFactory)[TripDetailsViewModel::class]


        // The same observer class handles both streams, told apart by its second constructor
        // argument.
        viewModel.loadingState.observe(
        this,
        EventObserver(
        ManageReservationObserver(
        this,
        0
        )
        )
        )
        viewModel.errorState.observe(
        this,
        EventObserver(
        ManageReservationObserver(
        this,
        1
        )
        )
        )

        setContent {
        themedContent {
            ManageReservationScreen(
            viewModel         = viewModel,
            secondaryViewModel = secondaryViewModel,
            finishActivity    = { finish() },
            webViewLauncher   = webViewLauncher,
            )
        }
    }
    }
}
