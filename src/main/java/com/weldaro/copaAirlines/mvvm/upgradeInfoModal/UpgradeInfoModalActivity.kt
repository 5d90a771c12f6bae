/*
 * Shows the upgrade info modal for one route: onCreate reads the departure and arrival codes from
 * the launching intent, builds a RouteViewModel through its factory, and passes the activity and
 * view model to the Compose screen.
 */
package com.weldaro.copaAirlines.mvvm.upgradeInfoModal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.compose.RouteViewModel
import app.compose.RouteViewModelFactory

class UpgradeInfoModalActivity : ComponentActivity() {
    lateinit var viewModel: RouteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val departureCode = intent.getStringExtra("departureCode") ?: ""
        val arrivalCode = intent.getStringExtra("arrivalCode") ?: ""
        val factory = RouteViewModelFactory(departureCode, arrivalCode)
        // ViewModelProvider keeps this instance across configuration changes, and the factory runs
        // only when none exists yet.
        viewModel = ViewModelProvider(this, factory)[RouteViewModel::class.java]

        setContent {
            UpgradeInfoModalScreen(this, viewModel)
        }

    }

    companion object
}
