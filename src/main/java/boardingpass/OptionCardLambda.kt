// Recomposition restart of ClubPassengerCards.OptionCard: calls it again with the arguments it last ran with.
package boardingpass

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

/**
 * Holds every argument of one OptionCard call with its changed and default bitmasks, so the
 * Compose runtime can replay that exact call when this scope is invalidated.
 */
class OptionCardLambda(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit of the changed mask before updating the flags marks the replayed
        // call as forced.
        ClubPassengerCards.OptionCard(
            modifier, selected, onClick, onLongClick, onDismiss, onEdit, onDelete,
            composer, RecomposeFlags.updateChangedFlags(changed or 1), defaults
        )
    }
}
