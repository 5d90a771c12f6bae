/*
 * Shows the upgrade eligibility modal for one booking and flight. onCreate reads the pnr and
 * flight number that createIntent puts in the intent. It builds an UpgradeEligibilityViewModel
 * with the injected repository and closes the activity when the view model posts an upgrade
 * result. The Compose screen receives only the activity.
 */
package com.weldaro.copaAirlines.mvvm.upgradeListEligibility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.booking.compose.UpgradeEligibilityViewModel
import app.booking.compose.UpgradeEligibilityViewModelFactory
import app.booking.TripRepository
import app.boardingpass.InjectedActivity
import javax.inject.Inject

class UpgradeEligibilityModalActivity : InjectedActivity(11) {
    lateinit var viewModel: UpgradeEligibilityViewModel

    /**
     * Used after super.onCreate, so it must be set by then, or lateinit access throws.
     */
    @Inject
    lateinit var obriNoRepository: TripRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to empty strings.
        val pnr = intent.getStringExtra("pnr") ?: ""
        val flightNumber = intent.getStringExtra("flightNumber") ?: ""

        val factory =
            UpgradeEligibilityViewModelFactory(
                pnr,
                flightNumber,
                obriNoRepository
            )

        viewModel = ViewModelProvider(this, factory)[UpgradeEligibilityViewModel::class.java]

        // Any emitted result, whatever its value, closes the modal.
        viewModel.upgradeResult.observe(this) {
            finish()
        }

        setContent {
            UpgradeEligibilityModalScreen(this)
        }

    }

    companion object {
        /** The intent onCreate reads: extras "pnr" and "flightNumber". */
        fun createIntent(context: Context, pnr: String, flightNumber: String): Intent =
            Intent(context, UpgradeEligibilityModalActivity::class.java)
                .putExtra("pnr", pnr)
                .putExtra("flightNumber", flightNumber)
    }
}
