// Recomposition restart of ClubPassengerCards.HeaderBlock: calls it again with the arguments it last ran with.
package app.teltano.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

class TextContentLambda(
    private val title: String,
    private val subtitle: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ClubPassengerCards.HeaderBlock(RecomposeFlags.updateChangedFlags(changed or 1), defaults, composer, modifier, title, subtitle)
    }
}
