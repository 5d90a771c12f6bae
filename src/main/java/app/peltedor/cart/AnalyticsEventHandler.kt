/*
 * Turns a five-argument untyped callback into one tracking call plus, when enough context exists,
 * a layer-interaction update. Arguments are cast by position. The presenter supplies the current
 * group and item for both steps.
 */
package app.peltedor.cart

import app.peltedor.layer.PeltedorLayerItem
import com.appsamurai.peltedor.StoryComponent
import peltedor.analytics.TrackingEventType

internal class AnalyticsEventHandler(private val presenter: StoryPageView) : (Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        // Only the first argument must be present, since a null here throws; the other four casts
        // accept null.
        val event = p0 as TrackingEventType
        val story = p1 as PeltedorLayerItem?
        val srcAnswer = p2 as StoryComponent?
        val customePayload = p3 as zy.o_2?
        val onError = p4 as ((Any?) -> Unit)?
        presenter.tracker.track(
            event,
            presenter.peltedorGroupItem,
            presenter.currentItem(),
            story,
            srcAnswer,
            customePayload,
            onError
        )

        val group = presenter.peltedorGroupItem?.toStoryGroup()
        val item = presenter.currentItem()?.toStory()
        // The interaction callback and refresh run only when the group and item both convert and a
        // source answer was passed; tracking above happens either way.
        if (group != null && item != null && srcAnswer != null) {
            presenter.onStoryLayerInteraction(group, item, srcAnswer)
            presenter.refresh()
        }
    }
}
