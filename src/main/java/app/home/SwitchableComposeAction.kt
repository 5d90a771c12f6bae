package app.home

import androidx.compose.runtime.Composable
import app.prinevex.ui.ClubPassengerCards
import com.google.android.gms.internal.measurement.g4_2

class SwitchableComposeAction(
    private val enabled: Boolean,
    private val onClickAction: () -> Unit,
    val requestCode: Int,
    val defaultMask: Int,
    private val mode: Int
) {
    @Composable
    fun renderContent() {
        // Only mode 0 shows the notification bell; every other mode value takes the second branch.
        when (mode) {
            0 -> ClubPassengerCards.NotificationBellIcon(enabled, onClickAction)
            else -> g4_2.y(enabled, onClickAction)
        }
    }
}
