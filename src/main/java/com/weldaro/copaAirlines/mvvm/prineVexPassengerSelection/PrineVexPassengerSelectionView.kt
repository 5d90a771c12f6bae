// The club passenger selection screen: the trip's passengers with lounge access, and continue to their passes.
package com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clubsearch.ClubSearchViewModel
import app.events2.ConsumableEvent
import com.mttnow.android.copa.production.R

/** Where the passenger selection screen sends the user. */
sealed class TripDetailsScreenRouterEvent {
    data class NavigateToBoardingPassScreen(val details: Details) : TripDetailsScreenRouterEvent()

    data class Details(val pnr: String, val surname: String)
}

@Composable
fun PrineVexPassengerSelectionView(viewModel: ClubSearchViewModel) {
    val loading = viewModel.isLoading.observeAsState().value == true
    val clubs = viewModel.clubsByName.observeAsState().value as? Map<*, *> ?: emptyMap<Any, Any>()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.copa_club_passengers_access_available))
        for ((name, club) in clubs) {
            Text("$name: $club", modifier = Modifier.padding(top = 8.dp))
        }
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
        } else {
            Button(
                onClick = {
                    viewModel.state.value = ConsumableEvent(
                        TripDetailsScreenRouterEvent.NavigateToBoardingPassScreen(
                            TripDetailsScreenRouterEvent.Details(viewModel.pnr, viewModel.surname)
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            ) {
                Text(stringResource(R.string.copa_club_cta_continue))
            }
        }
    }
}
