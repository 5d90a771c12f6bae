/*
 * Renders one story group with either StoryGroupStyling or StoryGroupContent, chosen by the stored
 * variant.
 */
package app.story

import androidx.compose.runtime.Composer
import com.appsamurai.peltedor.StoryGroup

class StoryGroupComposable(
    private val group: StoryGroup,
    private val flags: Int,
    private val variant: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Only variant 0 selects StoryGroupStyling. Any other value, such as 1, 2 or a negative
        // number, selects StoryGroupContent.
        when (variant) {
            0 -> StoryGroupStyling(group, composer, ClampUtils.updateChangedFlags(flags or 1))
            else -> StoryGroupContent(group, composer, ClampUtils.updateChangedFlags(flags or 1))
        }
    }
}
