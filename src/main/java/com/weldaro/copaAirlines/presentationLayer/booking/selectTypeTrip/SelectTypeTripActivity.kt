/*
 * Hosts the Compose SelectTypeTripScreen, passing it this activity and a SessionResetHandler built
 * at construction, before onCreate runs. The handler's activity reference is cleared in onDestroy
 * so it does not outlive the screen.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import flow.FlowHost
import app.flow.SessionResetHandler
import app.booking.compose.SelectTypeTripScreen

class SelectTypeTripActivity : ComponentActivity(), FlowHost {
    val presenter = SessionResetHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SelectTypeTripScreen(this, presenter)
        }
    }

    override fun onDestroy() {
        presenter.activity = null
        super.onDestroy()
    }
}
