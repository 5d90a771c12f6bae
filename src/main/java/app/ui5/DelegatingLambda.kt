package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags.updateChangedFlags

/**
 * Replays one captured composable call. Kind 0 draws TintedIndicator, and any other kind draws
 * TintedImage.
 */
class DelegatingLambda(
    val modifier: Modifier,
    val color: Long,
    val size: Float,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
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

            else -> app.analytics.ImageContent.TintedImage(
                size,
                updateChangedFlags(changed or 1),
                defaults,
                color,
                composer,
                modifier,
            )
        }
        return Unit
    }
}
