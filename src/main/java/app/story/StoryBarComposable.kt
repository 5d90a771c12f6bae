/*
 * Holds the arguments for a story bar and, when invoked, passes them to g4_2.s with the current
 * composer.
 */
package app.story

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.g4_2
import com.appsamurai.peltedor.StoryGroup

class StoryBarComposable(
    private val title: String,
    private val padding: Float,
    private val locale: String,
    private val content: (Composer?, Int) -> Unit,
    private val itemContent: (StoryGroup?, Composer?, Int) -> Unit,
    private val flags: Int,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlag: Int) {
        // Only the stored flags are adjusted: bit 0 is set, then they go through
        // ClampUtils.updateChangedFlags. changed passes unaltered.
        g4_2.s(title, padding, locale, content, itemContent, composer, ClampUtils.updateChangedFlags(flags or 1), changed)
    }
}
