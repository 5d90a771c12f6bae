// The home tab's content (missing from the first commit; HomeFragmentNew sets it): the user's name, the stored trips, the
// quick actions, the story bar, the menu of links and the footer, each click posting the event that HomeEventHandler
// routes.
package com.weldaro.copaAirlines.mvvm.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.events2.ConsumableEvent
import app.home.HomeMenuContent
import app.home.HomeViewModel
import app.prinevex.ui.ClubPassengerCards
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import app.presentation.airline.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import navigation.BoardingPass
import navigation.Contact
import navigation.Feedback
import navigation.Help
import navigation.Home
import navigation.Logout
import navigation.Notifications
import navigation.Offers
import navigation.Seats
import navigation.SollaVan
import navigation.Story

@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    val firstName by viewModel.unreadCount.observeAsState("")
    val isLoggedIn by viewModel.isLoggedIn.observeAsState(false)
    val trips by viewModel.trips.observeAsState(emptyList())
    val navigate = { destination: Any -> viewModel.navigationEvents.value = ConsumableEvent(destination) }
    // The stored notifications not read yet: the bell rings when there are any, and a tap opens the history.
    val unread by produceState(0) {
        value = withContext(Dispatchers.IO) {
            viewModel.notificationsDataBase.notificationsDao().notifications.blockingGet().count { !it.wasRead }
        }
    }
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The signed-in user's first name (loadProfile) and the notifications bell, above the trips.
        ClubPassengerCards.HeaderWithSubtitle(
            title = firstName.orEmpty(),
            subtitle = if (unread > 0) stringResource(R.string.home_notifications, unread) else stringResource(R.string.home_no_notifications),
            modifier = Modifier.padding(24.dp),
            notificationCount = unread,
            onNotificationClick = { navigate(Seats.INSTANCE) }
        )
        trips.orEmpty().forEach { trip: Trip ->
            val simpleTrip = trip.toSimpleTrip()
            // A trip whose email can be confirmed goes to the confirmation first, as a push for it does
            // (confirmEmailEnabled unset counts as reachable).
            Text(
                text = "${simpleTrip.destination}  ${simpleTrip.pnr}",
                modifier = Modifier.fillMaxWidth().clickable {
                    if (trip.confirmEmail.isAbleToConfirmEmail && viewModel.confirmEmailEnabled.value ?: true) navigate(SollaVan(trip))
                    else viewModel.onTripSelected(trip)
                }.padding(horizontal = 24.dp, vertical = 12.dp)
            )
            // Once every traveller of the next flight is checked in, its boarding pass.
            if (simpleTrip.hasBoardingPass) Text(
                text = stringResource(R.string.flight_details_boarding_pass),
                modifier = Modifier.clickable { navigate(BoardingPass(trip.pnr, trip.surname, simpleTrip.nextFlight?.flightNumber)) }
                    .padding(horizontal = 24.dp, vertical = 8.dp)
            )
        }
        // My trips, check-in (the dialog of the next trip that can check in, or the booking search) and flight status.
        ClubPassengerCards.ContentSurface(Modifier.padding(horizontal = 24.dp), { viewModel.openMyTrips(false) },
            { viewModel.trackCheckIn(false) }, { viewModel.loadFlightStatus(false) }, currentComposer, 0, 0)
        // The story groups of the app's story content; a tapped group opens in the stories viewer, the title the hub.
        g4_2.s(stringResource(R.string.home_stories), 24f, Preconditions.currentLanguage(), { ClubPassengerCards.SkeletonItem() },
            { group -> Box(Modifier.clickable { group?.let { navigate(Story(it.id)) } }) { ClubPassengerCards.StoryGroupItem(group) } },
            { navigate(Contact.INSTANCE) })
        HomeMenuContent(
            onAddTripClick = { navigate(Home.INSTANCE) },
            onLoginClick = { navigate(Notifications.INSTANCE) },
            onShowPassClick = { navigate(Logout.INSTANCE) },
            onHelpClick = { navigate(Offers.INSTANCE) },
            isLoggedIn = isLoggedIn ?: false,
            onContactClick = { navigate(Help.INSTANCE) }
        )
        val context = LocalContext.current
        val app = remember { context.packageManager.getPackageInfo(context.packageName, 0) }
        ClubPassengerCards.HomeFooter({ navigate(Feedback.INSTANCE) }, app.versionName.orEmpty(), app.longVersionCode.toInt())
    }
}
