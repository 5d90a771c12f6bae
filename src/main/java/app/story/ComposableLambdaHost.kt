package app.story

import androidx.compose.runtime.Composer
import com.appsamurai.peltedor.StoryGroup

/**
 * The content of each story group view (StoryGroupComposeView.content): draws the group it is handed through
 * [itemContent] with the call's change flags. [changed] and [kind] (1, a group item) are those of the bar that made it.
 */
class ComposableLambdaHost(
    private val changed: Int,
    private val itemContent: (StoryGroup?, Composer?, Int) -> Unit,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(group: Any?, composer: Any?, changed: Any?): Any? {
        itemContent(group as StoryGroup?, composer as Composer?, (changed as Number).toInt())
        return Unit
    }
}
