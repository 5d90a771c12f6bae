// Recomposition restart of ClubPassengerCards.TintedIndicator: calls it again with the arguments it last ran with.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

class IndicatorLambda(
    private val modifier: Modifier?,
    private val color: Long,
    private val weight: Float,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ClubPassengerCards.TintedIndicator(weight, RecomposeFlags.updateChangedFlags(changed or 1), defaults, color, composer, modifier)
    }
}
