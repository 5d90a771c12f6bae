// The manage-itinerary modal's content (missing from the first commit): the options the looked-up trip allows, each
// posting its event through ManageItineraryAction.
package com.weldaro.copaAirlines.mvvm.manageItineraryModal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.managebooking.ManageItineraryAction
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

/**
 * Takes the trip from the view model's loadingState, which must hold a Trip or nothing, since the
 * value is cast to Trip? before use.
 */
@Composable
fun ManageItineraryScreen(activity: ManageItineraryActivity) {
    val viewModel = activity.viewModel
    // Until loadingState has a value, trip is null and only the title and Close are drawn.
    val trip = viewModel.loadingState.observeAsState().value as Trip?
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = "Manage reservation", fontSize = 22.sp)
        if (trip != null) {
            Text(text = trip.pnr)
            // Each option shows only when the trip's own check allows it. The two actions differ
            // only in the number passed to ManageItineraryAction: 1 for modifying, 4 for editing
            // check-in.
            if (trip.canModifyItinerary()) TextButton(onClick = ManageItineraryAction(1, viewModel)) { Text("Modify itinerary") }
            if (trip.canEditCheckIn()) TextButton(onClick = ManageItineraryAction(4, viewModel)) { Text("Edit check-in") }
        }
        // Close is built from the activity rather than the view model, with 0, and shows even when
        // no trip is loaded.
        TextButton(onClick = ManageItineraryAction(0, activity)) { Text("Close") }
    }
}
