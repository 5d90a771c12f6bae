package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags.updateChangedFlags

/**
 * Replays one captured composable call. Kind 0 draws TintedIndicator and kind 3 DividerLine (the
 * TintedImage kind, which nothing constructs, stands in DelegatingLambdaUnusedKinds.kt).
 */
class DelegatingLambda(
    val modifier: Modifier?,
    val color: Long,
    val size: Float,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /** The restart of a composable that takes only a modifier (kind 3: DividerLine). */
    constructor(modifier: Modifier?, changed: Int, defaults: Int, kind: Int) : this(modifier, 0L, 0f, changed, defaults, kind)

    override fun invoke(p1: Any?, p2: Any?) {
        // p1 must be a Composer, and p2 is ignored. Bit 0 is set on changed so the replayed call
        // recomposes instead of skipping.
        val composer = p1 as Composer
        when (kind) {
            0 -> ClubPassengerCards.TintedIndicator(
                size,
                updateChangedFlags(changed or 1),
                defaults,
                color,
                composer,
                modifier,
            )

            3 -> ClubPassengerCards.DividerLine(modifier, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
