// Recomposition restart of ClubPassengerCards.TitleSubtitleRow: calls it again with the arguments it last ran with.
package home

import androidx.compose.runtime.Composer
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

class TitleSubtitleLambda(
    private val iconRes: Int,
    private val title: String,
    private val subtitle: String,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ClubPassengerCards.TitleSubtitleRow(iconRes, RecomposeFlags.updateChangedFlags(changed or 1), defaults, composer, title, subtitle, onClick)
    }
}
