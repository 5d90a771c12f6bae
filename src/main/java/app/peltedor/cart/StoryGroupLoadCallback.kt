/*
 * Handles two load events on a story page, chosen by kind. Kind 0 passes a list of parts to the
 * moments view's parts handler, if one exists. Any other kind marks the page loaded, but only from
 * state 2: it clears the loading indicator, records an optional duration, moves to state 3 and
 * starts playback if requested. It then looks up the parts for the current story in the preload
 * manager and queues them for loading.
 */
package app.peltedor.cart

import android.view.View
import androidx.compose.ui.layout.d0_2
import com.google.android.gms.internal.measurement.n0_2
import kotlin.jvm.internal.Lambda
import app.peltedor.layer.StoryItem
import app.peltedor.layer.PeltedorGroupItem

internal class StoryGroupLoadCallback(
    val owner: StoryPageView,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val parts = p1 as List<*>
                owner.momentsView.partsHandler?.c(parts)
            }
            else -> {
                val position = p1 as Int?
                if (owner.state == 2) {
                    var stories: List<*>? = null
                    val loadingView = owner.loadingView
                    // Clearing the handler's whole queue also drops the delayed task posted by
                    // PlayerActionProvider kind 0.
                    loadingView.handler.removeCallbacksAndMessages(null)
                    loadingView.loadingLayout.setVisibility(View.INVISIBLE)
                    // The state is set to 3 before startPlaying runs.
                    owner.state = 3
                    if (position != null) {
                        owner.storyItem?.duration = position
                    }
                    if (owner.isPlayRequested) {
                        owner.startPlaying()
                    }

                    val peltedorGroupItem = owner.peltedorGroupItem
                    val storyItem = owner.storyItem
                    val header = owner.preloadManager
                    if (peltedorGroupItem != null && storyItem != null) {
                        val prevStory = n0_2.h(
                            header.groupItems(), d0_2(16, peltedorGroupItem)
                        ) as PeltedorGroupItem?
                        val currentStory = n0_2.h(
                            peltedorGroupItem.storyItems, d0_2(17, storyItem)
                        ) as StoryItem?

                        if (currentStory != null) {
                            // Parts are stored by group id, then by story id. A missing entry at
                            // either level leaves stories null and skips queuing.
                            stories = (header.partsByStory[peltedorGroupItem.id] as Map<*, *>?)
                                ?.get(currentStory.id) as List<*>?
                        } else if (prevStory != null) {
                            stories = (header.partsByStory[prevStory.id] as Map<*, *>?)
                                ?.get((iv.t_2.r1(prevStory.storyItems) as StoryItem).id) as List<*>?
                        }
                        if (stories != null) {
                            // Queue the found parts for preloading
                            val queuedParts = header.queuedParts
                            // The flag is computed before the new parts are appended, so it is
                            // checked against the queue as it stood.
                            header.setHasNewParts(!iv.t_2.k1(stories, iv.t_2.u1(header.loadedParts, queuedParts)))
                            queuedParts.addAll(stories)
                            // Loading starts only after the parts are added, so the new parts are
                            // included.
                            header.loadQueued()
                        }
                    }
                }
            }
        }
    }
}
