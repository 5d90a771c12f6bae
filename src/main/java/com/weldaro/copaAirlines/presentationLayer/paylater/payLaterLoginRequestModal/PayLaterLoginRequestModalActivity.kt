/*
 * Shows the pay-later login request as a Compose screen, with this activity serving as that
 * screen's view. On destroy it clears the holder's activity reference; reading the lazy value
 * there creates the holder if nothing read it earlier.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.paylater3.PayLaterLoginHolder
import app.paylater3.PayLaterLoginScreen
import app.paylater3.PayLaterLoginView

class PayLaterLoginRequestModalActivity : ComponentActivity(), PayLaterLoginView {

    val presenterLazy = lazy {
        PayLaterLoginHolder(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Level 2: the theme around the surface around the login request dialog.
            PayLaterLoginScreen(this, 2).render()
        }
    }

    override fun onDestroy() {
        // Clear the reference before super.onDestroy so the holder no longer points at this
        // activity once it is gone.
        presenterLazy.value.activity = null
        super.onDestroy()
    }
}
