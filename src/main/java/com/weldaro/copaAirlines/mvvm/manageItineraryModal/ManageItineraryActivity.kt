/*
 * Hosts the manage-itinerary modal for one booking. It reads the pnr and surname extras and builds
 * a PnrLookupViewModel through a factory seeded with them and the three injected collaborators,
 * then renders ManageItineraryScreen inside the app theme. Events the view model emits are routed
 * back here: a ModifyItinerary event launches the exchanges flow through an activity-result
 * launcher, and an EditCheckIn event starts CheckInActivity. The injected fields are read only
 * after super.onCreate, once Hilt has filled them.
 */
package com.weldaro.copaAirlines.mvvm.manageItineraryModal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.compose.material3.Scaffold

import app.booking.TripRepository
import analytics2.AnalyticsRecorder
import logging.ErrorLogger as CrashReportManager
import app.managebooking.PnrLookupViewModel
import app.managebooking.PnrLookupViewModelFactory
import app.boardingpass.InjectedActivity
import app.exchanges.ExchangesContract
import app.booking.actions.EditCheckIn
import app.booking.actions.ModifyItinerary
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity
import app.events2.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.setContent
import app.ui.theme.AppTheme as CopaAppTheme
import javax.inject.Inject

@AndroidEntryPoint
class ManageItineraryActivity : InjectedActivity(8)  {


    @Inject
    lateinit var crashReportManager: CrashReportManager

    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder
    @Inject
    lateinit var obriNoRepository: TripRepository

    lateinit var viewModel: PnrLookupViewModel

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts. Its result callback is empty, so whatever the
     * exchanges screen returns is ignored.
     */
    val exchangesLauncher = registerForActivityResult(ExchangesContract()) {}

    companion object {
        /** Opens the manage-itinerary modal for one booking; onCreate reads the same two extras. */
        fun manageReservationIntent(context: Context, pnr: String, surname: String): Intent =
            Intent(context, ManageItineraryActivity::class.java).putExtra("pnr", pnr).putExtra("surname", surname)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings, so the factory always receives non-null values even
        // when the activity is started without manageReservationIntent.
        val pnr = intent.getStringExtra("pnr") ?: ""
        val surName = intent.getStringExtra("surname") ?: ""

        val factory = PnrLookupViewModelFactory(
            pnr,
            surName,
            obriNoRepository,
            analyticsRecorder,
            crashReportManager
        )
        // ViewModelProvider keeps the view model across configuration changes. The factory, with
        // its extras, is used only when no instance exists yet; later onCreate calls get the
        // existing one.
        viewModel = ViewModelProvider(this,factory).get(PnrLookupViewModel::class.java)
        // Events of any type other than the two below fall through the when with no action.
        viewModel.result.observe(this, EventObserver { event: Any? ->
            when (event) {
                is ModifyItinerary -> exchangesLauncher.launch(event.trip)
                is EditCheckIn -> startActivity(CheckInActivity.newIntent(event.pnr, event.surname, event.groupKeys, this))
            }
            Unit
        })

        // Compose content for the activity
        setContent {

            CopaAppTheme{

                Scaffold {
                    ManageItineraryScreen(this@ManageItineraryActivity)
                }
            }
        }
    }



}
