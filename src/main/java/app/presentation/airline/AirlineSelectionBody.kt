// The airline selection screen's body: a search field over the airlines while they load, the list to pick from, or the
// failure with a retry; the close button leaves the screen.
package app.presentation.airline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity

/**
 * The body reads state.value, so each new AccountView placed in the state recomposes it and swaps
 * the part below the search field.
 */
@Composable
fun AirlineSelectionBody(state: State<AccountView>, activity: AirlineSelectionActivity) {
    val presenter = activity.presenter
    // The query starts empty and, through remember, survives recomposition, but it restarts empty
    // when the body leaves the composition.
    var query by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.preferred_airline_title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f),
            )
            // A new AirlineCtaAction with kind 0 and the presenter is built on every recomposition
            // and used as the button's click handler.
            TextButton(onClick = AirlineCtaAction(0, presenter)) {
                Text(text = stringResource(R.string.checkin_dialog_close))
            }
        }
        // On each edit, query is updated first so the field shows the typed text, and then the new
        // text goes to a fresh AirlineFilterAction of kind 0.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                AirlineFilterAction(0, presenter).invoke(it)
            },
            label = { Text(text = stringResource(R.string.preferred_airline_search)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // A success shows the list, a failure shows the error and a retry, and any other state,
        // AccountViewModel included, shows a spinner.
        when (val current = state.value) {
            is AirlineSelectionSuccess -> LazyColumn {
                // Elements that are not PreferredAirline are dropped, so a list of three with one
                // other type shows two rows. Tapping a row passes its airline to
                // AirlineFilterAction of kind 1.
                items(current.airlines.filterIsInstance<PreferredAirline>()) { airline ->
                    Text(
                        text = airline.airlineName,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { AirlineFilterAction(1, presenter).invoke(airline) }
                            .padding(vertical = 16.dp),
                    )
                }
            }
            is AirlineSelectionFailure -> Column(modifier = Modifier.padding(vertical = 16.dp)) {
                Text(text = stringResource(R.string.preferred_airline_error))
                // The retry comes from the failure shown at that moment, so tapping it runs that
                // failure's own retry.
                TextButton(onClick = { current.retry.invoke() }) {
                    Text(text = stringResource(R.string.retry))
                }
            }
            else -> Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                // The spinner is centered inside a full-width box with 24 dp of padding.
                CircularProgressIndicator()
            }
        }
    }
}
