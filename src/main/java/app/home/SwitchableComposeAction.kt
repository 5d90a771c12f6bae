package app.home

import androidx.compose.runtime.Composer
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

class SwitchableComposeAction(
    private val enabled: Boolean,
    private val onClickAction: (() -> Unit)?,
    val requestCode: Int,
    val defaultMask: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer)

    fun renderContent(composer: Composer) {
        // Rerun with the captured flags, bit 0 set so the call recomposes instead of skipping.
        val flags = RecomposeFlags.updateChangedFlags(requestCode or 1)
        // Only mode 0 shows the notification bell (the app constructs only mode 0; the other mode stands in
        // SwitchableComposeActionUnusedKinds.kt).
        when (mode) {
            0 -> ClubPassengerCards.NotificationBellIcon(enabled, onClickAction, composer, flags, defaultMask)
        }
    }
}
