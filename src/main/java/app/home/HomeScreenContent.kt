/*
 * Composable entry for the home screen that turns a set of Compose State holders into one call to
 * ClubPassengerCards.HomeScreenComposable. Each section flag, list and selection is read from its
 * State when invoked. Every click and carousel callback is an action object bound to the
 * fragment's view model, so user events flow from the composable back into HomeViewModel.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.prinevex.ui.ClubPassengerCards
import app.aldera.AldeRaModel
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew

/**
 * Takes State holders rather than plain values so that the screen reads their current value during
 * composition.
 */
class HomeScreenContent(
    private val homeFragment: HomeFragmentNew,
    private val showBanners: State<Boolean>,
    private val showAlerts: State<Boolean>,
    private val showTrips: State<Boolean>,
    private val showPromos: State<Boolean>,
    private val titleText: State<String>,
    private val pageIndex: State<Int>,
    private val bannerList: State<List<*>>,
    private val alertList: State<List<*>>,
    private val alertState: State<AldeRaModel?>,
    private val visitedIds: State<HashSet<*>>,
    private val selectedStory: State<PeltedorEntry?>
) {
    /**
     * Must run inside composition, because State.value reads here subscribe this call to
     * recomposition when any of the twelve states change.
     */
    @Composable
    operator fun invoke() {
        // All action objects are created anew on each invocation and share homeFragment.viewModel.
        // Within each class (TripNavigationAction, HomeNavigationAction, TripActionReference),
        // every callback gets its own integer, and HomeNavigationAction uses 0 through 8 once
        // each. Adding a callback therefore means picking an unused number for that class.
        ClubPassengerCards.HomeScreenComposable(
            headerTitle = titleText.value,
            showBanners = showBanners.value,
            showAlerts = showAlerts.value,
            showTrips = showTrips.value,
            showPromotions = showPromos.value,
            promotionCarouselSelectedIndex = pageIndex.value,
            versionName = "14.1.38",
            versionCode = 1278,
            alertState = alertState.value,
            confirmedTrip = selectedStory.value,
            banners = bannerList.value,
            flightStatuses = alertList.value,
            // Trips callbacks
            onViewMyTripsClick = TripNavigationAction(1, homeFragment.viewModel),
            onReserveTripsClick = TripNavigationAction(3, homeFragment.viewModel),
            onRegisterTripsClick = TripNavigationAction(2, homeFragment.viewModel),
            onMyTripsViewAllClick = HomeNavigationAction(6, homeFragment.viewModel),
            onMyTripCardNavigationClick = HomeNavigationAction(7, homeFragment.viewModel),
            onMyTripCardClick = TripActionReference(0, homeFragment.viewModel),
            onMyTripCardViewTripClick = TripActionReference(1, homeFragment.viewModel),
            onMyTripCardMoreInfoClick = TripActionReference(2, homeFragment.viewModel),
            onMyTripCardFlightImageClick = HomeNavigationAction(8, homeFragment.viewModel),
            // Promos callbacks
            onPromotionsPromoClick = HomeNavigationAction(0, homeFragment.viewModel),
            onPromotionsSharePromoClick = HomeNavigationAction(1, homeFragment.viewModel),
            onPromotionsViewAllClick = HomeNavigationAction(2, homeFragment.viewModel),
            onPromotionsLearnMorePromoClick = HomeNavigationAction(3, homeFragment.viewModel),
            onPromotionsCardCarouselChange = HomeNavigationAction(4, homeFragment.viewModel),
            onMyTripCardCheckInClick = TripNavigationAction(0, homeFragment.viewModel),
            // PELTEDOR LISTENER
            visitedPromotions = visitedIds.value,
            storyListener = PromotionNavigationInstallation(homeFragment.viewModel),
            onPromoStatusClick = HomeNavigationAction(5, homeFragment.viewModel),
        )
    }
}
