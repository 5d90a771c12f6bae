package app.ui6

import androidx.compose.runtime.Composer
import app.story.StoryGroupComposeView
import com.appsamurai.peltedor.StoryGroup

/**
 * A story group view's compose content (StoryGroupComposeView.populateView, kind 15): the group through the view's
 * content, or the view's loading content while it has no group.
 */
class ComposeContentLambda(
    private val group: StoryGroup?,
    private val kind: Int,
    private val view: StoryGroupComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val loading = view.loadingContent
        if (group == null && loading != null) loading(composer, changed) else view.content(group, composer, changed)
    }
}
