// The travel guide's modal for one booking ("pnr"): accepting answers the caller with the booking (as ActionDispatcher
// kind 11 does), stores that its guide was seen and closes (TravelGuideModalLambda 0); closing logs it and closes (kind 1).
package com.weldaro.copaAirlines.mvvm.travelguideModal

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import app.data.ServiceHub
import app.modals.ExpiryModalSlots
import app.travelguide2.ObriNoViewModel
import app.travelguide2.ObriNoViewModelFactory
import app.travelguide2.TravelGuideModalLambda
import app.ui.theme.AppTheme
import com.mttnow.android.copa.production.R

/**
 * Builds its view model from the booking code, finishes when the view model asks, and draws the
 * modal with accept and close actions.
 */
class TravelGuideModalActivity : ComponentActivity() {

    /**
     * Assigned in onCreate before any observer or button can use it.
     */
    lateinit var viewModel: ObriNoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which is also what accept sends back.
        val pnr = intent.getStringExtra("pnr").orEmpty()
        // This is the app.travelguide2 factory, which takes the booking code, the database and an
        // analytics tracker.
        val factory = ObriNoViewModelFactory(pnr, ServiceHub.getObriNoDatabase(this), AnalyticsTracker(this))
        // Scoped to the activity, so the same view model survives recreation and the factory is
        // used only on the first creation.
        viewModel = ViewModelProvider(this, factory)[ObriNoViewModel::class.java]
        // Only a true value closes the screen; false or null are ignored, and the observer is
        // active only while the activity is started.
        viewModel.closeRequested.observe(this) { if (it == true) finish() }
        // Kind 0, which accept calls after setting the result.
        val stored = TravelGuideModalLambda(this, 0)
        // As ActionDispatcher kind 11: the booking goes back with RESULT_OK before the checks are stored.
        val accept = { setResult(RESULT_OK, Intent().putExtra("pnr", pnr)); stored() }
        // Kind 1 is already a click handler, so it is passed to the button as is, while accept is
        // wrapped in a lambda.
        val close = TravelGuideModalLambda(this, 1)
        // Content is set once in onCreate; the strings and button slots do not depend on view
        // model state.
        setContent {
            AppTheme {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.travel_guide_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.travel_guide_modal_message))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The button's label and inner layout come from ExpiryModalSlots rather
                        // than from this file.
                        Button(onClick = { accept() }, content = ExpiryModalSlots.travelGuideAcceptButton)
                        TextButton(onClick = close, content = ExpiryModalSlots.travelGuideCloseButton)
                    }
                }
            }
        }
    }
}
