// Recomposition restart of ClubPassengerCards.AnimatedColorBox: calls it again with the arguments it last ran with.
package app.prinevex.screens

import androidx.compose.runtime.Composer
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

/**
 * Holds the arguments of one AnimatedColorBox call so the recomposer can run it again with the
 * same club, flags and click callbacks.
 */
class SwitchableComposable(
    private val club: Club?,
    private val joinCta: Boolean,
    private val joinActive: Boolean,
    private val onClick: (() -> Unit)?,
    private val onLearnMore: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved changed flags get their lowest bit set before
        // RecomposeFlags.updateChangedFlags adjusts them, while defaults are passed on as
        // recorded.
        ClubPassengerCards.AnimatedColorBox(
            club, joinCta, joinActive, onClick, onLearnMore, composer, RecomposeFlags.updateChangedFlags(changed or 1), defaults
        )
    }
}
