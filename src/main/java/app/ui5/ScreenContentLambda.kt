/*
 * Replays one captured text composable, chosen by kind, as the restart function that Compose calls
 * with a Composer as its first argument. Every branch passes the same text and modifier, sets bit
 * 0 of changed before updateChangedFlags, and forwards defaults unchanged.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.prinevex.ui.ClubPassengerCards.ClubPrice

class ScreenContentLambda(
    val changed: Int,
    val defaults: Int,
    val kind: Int,
    val modifier: Modifier,
    val text: String,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Kinds 0 to 9 each map to one composable. Any other value, including negatives and values
        // of 10 and above, draws HeadlineText, so a new kind needs its own branch placed before
        // else.
        when (kind) {
            0 -> app.ui.CaptionText(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            1 -> app.ui.closingTimeNotice(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            2 -> app.ui.paperBoardingPassBanner(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            3 -> ClubPrice(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            4 -> app.labels.DeadlineParser.DeadlineText(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            5 -> app.ui.EmptyStateMessage(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            6 -> app.presentation.airline.Preconditions.InfoText(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            7 -> app.analytics.ImageContent.ImageCaption(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            8 -> app.ui.BodyText(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            9 -> app.ui.SmallHeadlineText(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
            else -> app.ui.HeadlineText(text, modifier, composer, updateChangedFlags(changed or 1), defaults)
        }
        return Unit
    }
}
