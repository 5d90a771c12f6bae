// The e-tickets detail screen (ScreenContent kind 0, from ETicketsFragment): the stored trip that ObriNoViewModel
// loads, one card for each traveller's e-ticket.
package app.obriNo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

/** The reservation code over its travellers' tickets; a wheel until they load, a notice when loading failed. */
@Composable
fun ObriNoDetailScreen(viewModel: ObriNoViewModel, paddingValues: PaddingValues) {
    // Observed as Compose state, so the screen recomposes each time the view model posts trips.
    // The value is null until the first post.
    val trips by viewModel.tripsLiveData.observeAsState()
    // Read together with the trips below. An error only replaces the content while no tickets are
    // known.
    val error by viewModel.errorLiveData.observeAsState()
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        // The booking code heads the screen in every state: loading, error, empty and list.
        Text(viewModel.pnr, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        // Each traveller once: their e-ticket is the same on every flight of the booking.
        val tickets = (trips as Trip?)?.flights?.flatMap { it.passengers.orEmpty() }?.distinctBy { it.travelerKey }
        when {
            // The error is checked before the loading case. Otherwise a failed load would leave
            // the wheel spinning, because tickets stay null. If trips loaded earlier and an error
            // arrives later, the tickets stay on screen.
            error != null && tickets == null -> Box(Modifier.fillMaxSize().padding(16.dp), Alignment.Center) {
                Text(stringResource(R.string.e_tickets_error), color = MaterialTheme.colorScheme.error)
            }
            // The tickets are null while trips is null, and also when the trip's flights are null.
            tickets == null -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            // The flights are present but hold no passengers. A flight whose passengers are null
            // counts as none, through orEmpty.
            tickets.isEmpty() -> Box(Modifier.fillMaxSize().padding(16.dp), Alignment.Center) {
                Text(stringResource(R.string.e_tickets_empty))
            }
            else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // One card for each distinct travelKey, in order of first appearance. For example,
                // two flights with the same two travellers give four passenger entries and two
                // cards.
                items(tickets) { ticket ->
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(ticket.fullName, style = MaterialTheme.typography.titleMedium)
                            // A traveller without an e-ticket number still gets a card, with an
                            // empty second line.
                            Text(ticket.eTicket.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                }
            }
        }
    }
}
