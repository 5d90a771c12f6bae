/*
 * Holds one story group with its size, visibility and flags, and renders it through StoryGroupItem
 * when invoked.
 */
package app.story

import androidx.compose.runtime.Composer
import com.appsamurai.peltedor.StoryGroup

class StoryGroupStylingContent(
    private val group: StoryGroup,
    private val width: Float,
    private val height: Float,
    private val visible: Boolean,
    private val flags: Int,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // this.changed reads the stored field; the parameter shadows it.
        StoryGroupItem(group, width, height, visible, composer, ClampUtils.updateChangedFlags(flags or 1), this.changed)
    }
}
