/*
 * Opens the add-companion form with a slide-up transition. It reads the companion's pnr, surname,
 * flightNumber and ffn extras and builds the view model from them plus four injected services.
 * When onCompanionAdded fires, the activity finishes, and the finish override plays the slide-down
 * exit.
 */
package com.weldaro.copaAirlines.mvvm.updgradeListAddCompanion

import addcompanion.AddCompanionViewModel
import addcompanion.AddCompanionViewModelFactory
import analytics2.AnalyticsRecorder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.mttnow.android.copa.production.R
import javax.inject.Inject
import repository.CompanionRepository
import session.AuthService
import session.SessionManager

class AddCompanionActivity : BaseActivity(17) {


    @Inject
    lateinit var companionRepository: CompanionRepository
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var authService: AuthService
    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder

    lateinit var viewModel: AddCompanionViewModel

    /**
     * Every exit passes through here, including the one triggered by onCompanionAdded.
     * overridePendingTransition follows super.finish so that it replaces the default close
     * animation.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.hold)

        // Missing extras become empty strings, so the factory never receives null. The factory
        // takes ffn before flightNumber, not in the order they are read here.
        val companionPNR = intent.getStringExtra("pnr") ?: ""
        val companionSurname = intent.getStringExtra("surname") ?: ""
        val flightNumber = intent.getStringExtra("flightNumber") ?: ""
        val ffnNumber = intent.getStringExtra("ffn") ?: ""

        viewModel = ViewModelProvider(
            this, AddCompanionViewModelFactory(
                companionPNR,
                companionSurname,
                ffnNumber,
                flightNumber,
                sessionManager,
                authService,
                companionRepository,
                analyticsRecorder
            )
        ).get(
            AddCompanionViewModel::class
        )

        viewModel.isValidForm.observe(this) { }
        viewModel.onCompanionAdded.observe(this) {
            finish()
        }

        setContent {
            ScreenContent()
        }
    }

}
