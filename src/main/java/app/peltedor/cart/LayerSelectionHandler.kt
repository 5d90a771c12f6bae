/*
 * Routes three-argument layer callbacks to the presenter. Kind 0 handles a tapped layer, and any
 * other kind logs a like toggle.
 */
package app.peltedor.cart

import app.peltedor.layer.CtaType
import app.peltedor.layer.StoryGroup2
import app.peltedor.layer.StoryItem
import app.peltedor.layer.PeltedorLayerItem
import peltedor.analytics.TrackingEventType

internal class LayerSelectionHandler(
    val presenter: StoryPageView,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // CTA layers take the CTA path with no first argument; every other type is a plain
            // layer selection. Both paths carry the optional rect list.
            0 -> {
                val type = p1 as CtaType
                val item = p2 as PeltedorLayerItem
                val rect = p3 as List<*>?
                if (type == CtaType.CTA) {
                    presenter.onCtaSelected(null, item, rect)
                } else {
                    presenter.onLayerSelected(item, rect)
                }
            }
            else -> {
                // A true flag maps to Liked and false to Unliked; the group and item may be null.
                val liked = p1 as Boolean
                val group = p2 as StoryGroup2?
                val item = p3 as StoryItem?
                val type =
                    if (liked) TrackingEventType.Liked else TrackingEventType.Unliked
                presenter.tracker.track(type, group, item)
            }
        }
    }
}
