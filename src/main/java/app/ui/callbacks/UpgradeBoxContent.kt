/*
 * Draws the upgrade summary inside a BoxWithConstraints scope: a top bar, a colored header band,
 * and a column holding the flight summary followed by either a retry section or the upgrade queue
 * summary. All inputs are fixed at construction except paddingState. Its value is read during
 * composition, so a change to it recomposes and shifts the bar height, the band and the column
 * together.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers
import com.mttnow.android.copa.production.R
import commonui.RetrySection
import theme.UpgradeHeaderBackground
import upgradeui.UpgradeFlightSummary
import upgradeui.UpgradeQueueSummary
import upgradeui.UpgradeSummaryTopBar

class UpgradeBoxContent(
    private val isLoading: Boolean,
    private val isRefreshing: Boolean,
    private val onRetry: () -> Unit,
    private val paddingState: MutableState<Dp>,
    private val aircraftName: String?,
    private val passengers: UpgradePassengers?,
    private val departureCity: String,
    private val arrivalCity: String,
    private val flightTime: String,
    private val upgradeStatus: UpgradeEligibility,
    private val selectedSeat: String?,
    private val onSeatClick: () -> Unit,
    private val isCompactLayout: Boolean,
    private val onCheckIn: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // One padding value serves as the top bar's header height and as the vertical padding of
        // both the band and the column, so all three share one offset.
        UpgradeSummaryTopBar(isLoading, isRefreshing, onRetry, headerHeight = paddingState.value)
        Box(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = paddingState.value)
                .background(UpgradeHeaderBackground)
                .height(120.dp)
                .fillMaxWidth()
        )
        Column(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = paddingState.value)
        ) {
            // A maxWidth of exactly 320dp counts as narrow and 321dp does not. The flag reaches
            // both UpgradeFlightSummary and UpgradeQueueSummary.
            val isNarrow = scope.maxWidth <= 320.dp
            // A missing aircraft, or a "-" placeholder, shows the localized fallback text
            val aircraftText = if (aircraftName.isNullOrEmpty() || aircraftName == "-") {
                stringResource(R.string.upgrade_list_no_aircraft)
            } else {
                aircraftName
            }
            // When passengers is null, null is passed for the cabin capacity and all three
            // passenger counts.
            UpgradeFlightSummary(
                departureCity,
                arrivalCity,
                aircraftText,
                Modifier.padding(32.dp),
                isNarrow,
                flightTime,
                upgradeStatus,
                passengers?.cabinCapacity,
                passengers?.bookedPassengers,
                passengers?.checkedInPassengers,
                selectedSeat,
                onSeatClick
            )
            // Compact layouts replace the queue summary with a retry section that reuses the same
            // onRetry as the top bar.
            if (isCompactLayout) {
                RetrySection(Modifier.fillMaxWidth(), onRetry = onRetry)
            } else {
                UpgradeQueueSummary(
                    passengers?.givenPassengers,
                    passengers?.queuePassengers,
                    isNarrow,
                    onCheckIn
                )
            }
        }
    }
}
