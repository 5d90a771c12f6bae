package app.story

import com.appsamurai.peltedor.PeltedorDataSource
import com.appsamurai.peltedor.PeltedorListener
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.StoryComponent
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.analytics.PeltedorEvent
import java.util.Locale

/**
 * The story views' listener (the home story bar, the hub's sections): the story view loads and plays the groups itself, so
 * only the load is heard, by [onLoaded].
 */
class PeltedorEventsListener(private val onLoaded: () -> Unit = {}) : PeltedorListener {
    override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) = onLoaded()
    override fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {}
    override fun peltedorStoryShown(peltedorView: PeltedorView) {}
    override fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String) {}
    override fun peltedorStoryDismissed(peltedorView: PeltedorView) {}
    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {}
    override fun peltedorEvent(peltedorView: PeltedorView, event: PeltedorEvent, group: StoryGroup?, story: Story?, component: StoryComponent?) {}
    override fun peltedorUserInteracted(peltedorView: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent) {}
}

/** The story SDK's labels for this language tag: the locale it shows its own texts in. */
fun String.toPeltedorLabels(): Locale = Locale.forLanguageTag(this)
