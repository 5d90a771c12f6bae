package app.presentation.airline

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.theme.AppTheme
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity

// Root content of the airline selection screen: the app theme around a surface
// that renders the activity's current state.
@Composable
fun AirlineSelectionScreen(activity: AirlineSelectionActivity) {
    AppTheme {
        AirlineSelectionSurface(activity)
    }
}

@Composable
fun AirlineSelectionSurface(activity: AirlineSelectionActivity) {
    // Recomposes whenever uiState emits a new value.
    val state = activity.uiState.collectAsState()
    Surface {
        // Passing the State itself defers the value read into the body.
        AirlineSelectionBody(state, activity)
    }
}
