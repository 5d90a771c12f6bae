/*
 * Opens the baggage tracking screen for one booking. The pnr, surname and flightKey come from
 * intent extras and go into BaggageTrackingViewModelFactory, together with a device clock, the
 * baggage and trip repositories and remote config. The resulting ViewModel drives a Compose screen
 * whose back and finish actions both just close the activity.
 */
package com.weldaro.copaAirlines.mvvm.baggageTracking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import baggage.BaggageTrackingViewModel
import baggage.BaggageTrackingViewModelFactory
import base.BaseActivity
import config.RemoteConfig
import repository.BaggageRepository
import repository.TripHubRepository
import util.DeviceTimeProvider

class BaggageTrackingActivity : BaseActivity(2) {

    /**
     * All three must be assigned before onCreate, because the factory reads them and an unassigned
     * lateinit throws on read.
     */
    lateinit var baggageRepository: BaggageRepository
    lateinit var obriNoRepository: TripHubRepository
    lateinit var remoteConfig: RemoteConfig

    lateinit var viewModel: BaggageTrackingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the factory never receives null. A blank
        // pnr, surname or flightKey reaches it as is.
        val pnr       = intent.getStringExtra("pnr") ?: ""
        val surname   = intent.getStringExtra("surname") ?: ""
        val flightKey = intent.getStringExtra("flightKey") ?: ""

        // A new DeviceTimeProvider is built on every onCreate. After a configuration change it
        // goes unused, because ViewModelProvider returns the retained ViewModel without calling
        // the factory again.
        val timeProvider = DeviceTimeProvider()

        val factory = BaggageTrackingViewModelFactory(
            pnr             = pnr,
            surname         = surname,
            flightKey       = flightKey,
            timeProvider    = timeProvider,
            baggageRepository = baggageRepository,
            obriNoRepository = obriNoRepository,
            remoteConfig   = remoteConfig,
        )
        viewModel = ViewModelProvider(this, factory)[BaggageTrackingViewModel::class]

        setContent {
            themedContent {
                BaggageTrackingScreen(
                    viewModel = viewModel,
                    onBack    = { finish() },
                    finishActivity = { finish() },
                )
            }
        }
    }

    companion object
}
