/*
 * Builds the trip details UI by reading many Compose State holders and passing their current
 * values, with fallbacks for nulls, to TripDetailsContent, together with callbacks that route user
 * actions to the activity's viewModel. Because each value is read inside the composable invoke, a
 * change to any of these states recomposes the screen. A TripBanner can be drawn centered above
 * the content, depending on showsBanner.
 */
package app.tripdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity

/**
 * Holds State references rather than plain values, so one instance can be kept while each
 * composition reads whatever the states hold at that moment; the activity supplies both the
 * viewModel callbacks and the screen's closing behaviour.
 */
class TripDetailsScreen(
    private val activity: TripDetailsActivity,
    private val title: State<String?>,
    private val destinationDescription: State<String?>,
    private val trip: State<Trip?>,
    private val outboundFlight: State<TabEntry?>,
    private val returnFlight: State<TabEntry?>,
    private val passengers: State<List<Passenger>?>,
    private val baggageOptions: State<List<BaggageOption>?>,
    private val passengersBaggageAllowance: State<Map<String, BaggageAllowance?>>,
    private val seatOptions: State<List<SeatOption>?>,
    private val mealOptions: State<List<MealOption>?>,
    private val insuranceOptions: State<List<InsuranceOption>?>,
    private val paymentSummary: State<PaymentModel?>,
    private val selectedCurrency: State<String?>,
    private val isLoading: State<Boolean>,
    private val isRefreshing: State<Boolean>,
    private val isOffline: State<Boolean>,
    private val isEditable: State<Boolean>,
    private val isCheckInEnabled: State<Boolean>,
    private val isDisplayingErrors: State<Boolean>,
    private val showsDialog: State<Boolean>,
    private val isExpanded: State<Boolean>,
    private val isBookmarked: State<Boolean>,
    private val subtitle: State<String?>,
    private val footerText: State<String?>,
    private val isSharing: State<Boolean>,
    private val isPrintable: State<Boolean>,
    private val showsBanner: State<Boolean>,
) {
    /**
     * As an operator, invoke lets a caller draw the screen with screen() from inside another
     * composable.
     */
    @Composable
    operator fun invoke() {
        // The destination description prefers its own state, then the trip's destinationResponse,
        // then an empty string, so a null trip with no description shows "". The baggage flag uses
        // == true so a null trip yields false. Nullable lists, flight tabs, footerText and the
        // payment summary are passed through unchanged, while subtitle falls back to "". The back
        // action is a lambda that calls activity.finish().
        Box {
            // Arguments are passed in the declaration order of TripDetailsContent.
            TripDetailsContent(
                destinationDescription.value ?: trip.value?.destinationResponse?.destinationDescription ?: "",
                trip.value?.destinationResponse?.destinationImage ?: "",
                trip.value?.travelDates ?: "",
                trip.value?.pnr ?: "",
                title.value ?: "",
                trip.value?.canShowBaggageAllowance() == true,
                outboundFlight.value,
                returnFlight.value,
                baggageOptions.value,
                passengers.value,
                passengersBaggageAllowance.value,
                seatOptions.value,
                mealOptions.value,
                insuranceOptions.value,
                paymentSummary.value,
                isLoading.value,
                isRefreshing.value,
                isOffline.value,
                isEditable.value,
                isCheckInEnabled.value,
                activity.viewModel::onCheckInClicked,
                activity.viewModel::onSeatSelectionClicked,
                activity.viewModel::refreshTrip,
                isDisplayingErrors.value,
                showsDialog.value,
                selectedCurrency.value,
                activity.viewModel::onPaymentClicked,
                activity.viewModel::onBaggageClicked,
                activity.viewModel::onMealsClicked,
                activity.viewModel::onInsuranceClicked,
                activity.viewModel::onPassengerSelected,
                activity.viewModel::onFlightSelected,
                activity.viewModel::onDismissDialog,
                activity.viewModel::onLinkClicked,
                activity.viewModel::onRetry,
                activity.viewModel::onExpandChanged,
                activity.viewModel::onBookmarkClicked,
                { activity.finish() },
                activity.viewModel::onAddToCalendarClicked,
                activity.viewModel::onBoardingPassClicked,
                isExpanded.value,
                isBookmarked.value,
                subtitle.value ?: "",
                footerText.value,
                isSharing.value,
                activity.viewModel::onShareClicked,
                activity.viewModel::onPrintClicked,
                isPrintable.value,
            )
            // The banner is emitted after the content, so within the Box it is drawn over it. It
            // is composed only while showsBanner is true.
            if (showsBanner.value) {
                // align comes from the Box scope and centers the banner within the Box's bounds.
                TripBanner(Modifier.align(Alignment.Center))
            }
        }
    }
}
