package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import d2.c0_2
import app.labels.DeadlineParser

/**
 * Restart block that recomposes [DeadlineParser.DeadlineCard] with the captured arguments.
 * The changed flags passed to [invoke] are ignored; the captured ones are used instead.
 */
class ComposeInvokeLambda(
    private val modifier: Modifier,
    private val onAction: (String) -> Unit,
    private val primaryText: String,
    private val secondaryText: String,
    private val style: c0_2,
    private val value: Long,
    private val isEnabled: Boolean?,
    private val extraText: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored. The captured changed flags get bit 0 set before
     * updateChangedFlags adjusts them for the restart call, and the captured defaults pass through
     * unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        DeadlineParser.DeadlineCard(
            modifier, onAction, primaryText, secondaryText, style, value, isEnabled, extraText,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
