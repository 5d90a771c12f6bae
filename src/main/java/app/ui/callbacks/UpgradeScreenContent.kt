/*
 * Captures every input of the upgrade screen when the object is built and forwards the inputs
 * unchanged to UpgradeScreen when it is composed.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers
import upgradeui.UpgradeScreen

class UpgradeScreenContent(
    private val flightNumber: String,
    private val airlineCode: String,
    private val flightTimestamp: Long?,
    private val aircraftType: String,
    private val passengers: UpgradePassengers?,
    private val cabinClass: String,
    private val isLoading: Boolean,
    private val isRefreshing: Boolean,
    private val isPortrait: Boolean,
    private val upgradeStatus: UpgradeEligibility,
    private val isCompactLayout: Boolean,
    private val seatNumber: String,
    private val onRetry: () -> Unit,
    private val onSeatClick: () -> Unit,
    private val onCheckIn: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, and several share a type (four Booleans, five Strings and
        // four lambdas). Their order must match UpgradeScreen's parameter list exactly, or values
        // swap without any compile error.
        UpgradeScreen(
            flightNumber,
            airlineCode,
            flightTimestamp,
            aircraftType,
            passengers,
            cabinClass,
            isLoading,
            isRefreshing,
            isPortrait,
            upgradeStatus,
            isCompactLayout,
            seatNumber,
            onRetry,
            onSeatClick,
            onCheckIn,
            onDismiss
        )
    }
}
