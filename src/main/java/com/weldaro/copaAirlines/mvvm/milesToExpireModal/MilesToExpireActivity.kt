/*
 * Shows the miles-to-expire dialog for an expiration date and a loyalty level passed as intent
 * extras. Its view model is built through a factory that also receives a new AnalyticsTracker. An
 * "Open" event is tracked once the view model exists. The dialog's back, navigate and link
 * callbacks go to the view model, which calls back into the activity to finish or to start the
 * intent it builds.
 */
package com.weldaro.copaAirlines.mvvm.milesToExpireModal

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import app.modals.MilesToExpireViewModel
import app.modals.MilesToExpireViewModelFactory

import analytics2.AnalyticsTracker

import androidx.activity.compose.setContent
import app.ui.theme.AppTheme as CopaAppTheme

class MilesToExpireActivity : ComponentActivity() {


    lateinit var viewModel :MilesToExpireViewModel





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to empty strings. The date string goes unchanged both to the
        // factory and straight to the dialog.
        var expirationDate = intent.getStringExtra("milesExpirationDate")?:""
        var loyaltyLevel = intent.getStringExtra("loyaltyLevel")?:""

        val factory = MilesToExpireViewModelFactory(
            expirationDate,
            loyaltyLevel,
            analyticsRecorder = AnalyticsTracker(applicationContext)
        )

        viewModel = ViewModelProvider(this,factory).get(MilesToExpireViewModel::class.java)

        // Uses the view model's stored loyaltyLevel rather than the local extra, and runs on every
        // onCreate, recreation included.
        viewModel.analyticsRecorder.trackExpireMilesModal(viewModel.loyaltyLevel, "Open")


        // Compose content for the activity
        setContent {
            CopaAppTheme {

                MilesToExpireDialog(
                    expirationDate = expirationDate,
                    onBackClick = { viewModel.navigateBack { it -> finish() } },
                    onNavigateToMilesClick = { viewModel.navigateToMiles {
                            intent ->
                        startActivity(intent)
                    } },
                    clickOnLink = {url->   viewModel.openWeb(url) }
                )

            }
        }
    }
}
