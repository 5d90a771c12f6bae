/*
 * Re-runs SendReceiptTextButton with the arguments captured at construction, ignoring the Int it
 * is called with; it passes the stored changed flags with the lowest bit set and default as given.
 */
package app.notification

import app.prinevex.ui.ClubPassengerCards
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the send receipt button composable with the captured arguments
class SendReceiptButtonContent(
    private val onClickAction: () -> Unit,
    private val iconVisible: Boolean,
    private val showInCard: Boolean,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        ClubPassengerCards.SendReceiptTextButton(
            onClickAction,
            iconVisible,
            showInCard,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
