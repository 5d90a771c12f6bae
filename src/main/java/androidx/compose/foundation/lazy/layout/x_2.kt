// Recomposition restarts of two ClubPassengerCards composables, chosen by kind: 10 ContentSurface, 11 MessageBanner.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notification.NotificationBannerType
import app.prinevex.ui.ClubPassengerCards
import recompose.RecomposeFlags

/**
 * Holds the four arguments, the changed and defaults bits and the kind of one composable call, so
 * that each invoke repeats that call with the same values.
 */
@Suppress("UNCHECKED_CAST")
class x_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /** The same restart with a trailing unused slot, as ContentSurface builds it. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, defaults: Int, kind: Int, unused: Int) :
        this(first, second, third, fourth, changed, defaults, kind)

    /**
     * The flags come from the stored changed value, not from the int passed in.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set before the update, so stored changed 6 goes in as 7.
        val flags = RecomposeFlags.updateChangedFlags(changed or 1)
        when (kind) {
            // Kind 10 calls ContentSurface, and every other kind calls MessageBanner. A slot of
            // the wrong type throws ClassCastException at its cast.
            10 -> ClubPassengerCards.ContentSurface(
                first as Modifier, second as () -> Unit, third as () -> Unit, fourth as () -> Unit, composer, flags, defaults
            )
            else -> ClubPassengerCards.MessageBanner(
                first as String, second as String?, third as NotificationBannerType, fourth as () -> Unit, composer, flags, defaults
            )
        }
    }
}
