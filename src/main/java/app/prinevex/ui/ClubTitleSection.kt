// The club selection screen (PrineVexContentLambda kind 0): one card per flight section with its clubs, and the action buttons.
package app.prinevex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.prinevex.screens.PrineVexSection
import com.mttnow.android.copa.production.R

/**
 * [selectedMap] maps a section's flightKey to the chosen club id; [selectClub] gets (flightKey, club id) and
 * [navigateToAmenities] the club id. While [expanded] (the loading flag) is true only a progress indicator shows.
 */
@Composable
fun ClubTitleSection(
    title: String,
    items: List<PrineVexSection>,
    expanded: Boolean,
    onFirstPass: () -> Unit,
    onLastPass: () -> Unit,
    selectedMap: HashMap<String, String>,
    selectClub: (String, String) -> Unit,
    navigateToAmenities: (String) -> Unit,
    submitSelection: () -> Unit,
    bottomContent: () -> Unit
) {
    // While the flag is set, the whole screen is a centered spinner.
    if (expanded) {
        Column(Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }
        // The early return skips the header, list and buttons, so none of them compose while
        // loading.
        return
    }
    Column(Modifier.fillMaxSize()) {
        // The title's weight(1f) takes the width left between the back button and the passes
        // button.
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back action runs bottomContent.
            TextButton(onClick = bottomContent) { Text(stringResource(R.string.back)) }
            Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = onFirstPass) { Text(stringResource(R.string.copa_club_digital_passes)) }
        }
        // weight(1f) gives the list only the height left after the header and the bottom buttons,
        // so the buttons stay on screen however many sections there are.
        LazyColumn(Modifier.weight(1f)) {
            // One card per section, in list order.
            items(items) { section ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            stringResource(R.string.copa_club_departure_section, section.departureCity, section.departureCode),
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(stringResource(R.string.copa_club_to_other, section.destinationCityName), style = MaterialTheme.typography.bodyMedium)
                        Text("${section.airport} ${section.departureTerminal}", style = MaterialTheme.typography.bodyMedium)
                        // Each club becomes a row. The row's click and its radio button call
                        // selectClub with the same pair, so a tap anywhere on the row selects the
                        // club. For a disabled club, neither reacts.
                        for (club in section.clubs) {
                            Row(
                                Modifier.fillMaxWidth()
                                    .clickable(enabled = club.enabled) { selectClub(section.flightKey, club.id) }
                                    .padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Selection is per section. A radio is checked only when the map's
                                // entry for this section's flightKey equals this club's id. For
                                // example, with the map holding K1 mapped to c2, only club c2 in
                                // section K1 is checked, and a section with no entry shows none
                                // checked.
                                RadioButton(
                                    selected = selectedMap[section.flightKey] == club.id,
                                    onClick = { selectClub(section.flightKey, club.id) },
                                    enabled = club.enabled
                                )
                                Column(Modifier.weight(1f)) {
                                    // Falls back to the club id when there is no location.
                                    Text(club.location ?: club.id, style = MaterialTheme.typography.bodyLarge)
                                    // The schedule line appears only when the club has one.
                                    club.schedule?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                                }
                                // The amenities button has no enabled argument, so it stays active
                                // even for a disabled club.
                                TextButton(onClick = { navigateToAmenities(club.id) }) { Text(stringResource(R.string.copa_club_amenities_cta)) }
                            }
                        }
                    }
                }
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Continue is enabled once any section has a choice; for example, with three sections
            // and only one chosen, it is already enabled.
            Button(onClick = submitSelection, enabled = selectedMap.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.copa_club_cta_continue))
            }
            // This button runs onLastPass whatever the selection.
            OutlinedButton(onClick = onLastPass, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.copa_club_confirmation_pass_cta)) }
        }
    }
}
