package peltedor

import androidx.recyclerview.widget.DiffUtil

import callback.ActionHandlerCall
import callback.ActionHandlerEvent

import com.appsamurai.peltedor.StoryType

import app.presentation.views.ItemDiffCallback

import iv.t_2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import listener.StoryListeners

import model.ImageLayer
import model.MediaLayer
import model.MediaType
import model.StorylyItem

import ui.carousel.CarouselAdapter as PickerAdapter

import presenter.ActionHandlerSignal
import presenter.DefaultActionHandler
import presenter.LongVideoActionHandler
import presenter.StoryPagerHolder

/**
 * One property delegate whose change handling is chosen by kind; target is the object each kind
 * updates, and a kind with no branch accepts every value and does nothing after it.
 */
class BindingObserver : ObservableProperty<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super(null) {
        this.kind = kind
        this.target = target
    }

    constructor(initial: Any?, kind: Int, target: Any?) : super(initial) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 20 can refuse a change, and it refuses by throwing rather than returning false;
     * every other kind always accepts.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return when (kind) {
            else -> true
        }
    }

    /**
     * Runs after the new value is stored. Each kind casts target, and sometimes the values, to one
     * fixed type, so a kind paired with the wrong target fails with ClassCastException.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (kind) {
            0 -> {
                val manager = target as PeltedorGroupsManager

                if (manager.peltedorGroupItems.isNotEmpty()) {
                    // group id -> story id -> image urls of the story's layers
                    val groupItemsUrls = manager.peltedorGroupItems.associate { group ->
                        group.groupId to group.stories.associate { story ->
                            story.storyId to story.content.layerItems?.map {
                                // Null layer items and non-image media give null entries.
                                when (val layer = it?.layer) {
                                    is MediaLayer -> {
                                        when (layer.mediaType) {
                                            MediaType.Image -> layer.url
                                            else -> null
                                        }
                                    }
                                    is ImageLayer -> layer.url
                                    else -> null
                                }
                            }?.let { urls -> t_2.p1(urls) }
                        }
                    }

                    manager.groupItems = groupItemsUrls

                    // The url map is stored before clear(true), and the list is checked again
                    // afterwards; urls are queued only if it is still non-empty.
                    val priorityGroups = t_2.R1(manager.peltedorGroupItems, 1)
                    manager.clear(true)

                    if (manager.peltedorGroupItems.isNotEmpty()) {
                        val urls = mutableListOf<String?>()
                        // Only the story picked by t_2.r1 in each priority group adds urls; a
                        // group or story missing from groupItems is skipped.
                        priorityGroups.forEach { group ->
                            val storyGroup = manager.groupItems[group.groupId]
                            storyGroup ?: return@forEach
                            val storyGroupList =
                                storyGroup[t_2.r1(group.stories).storyId]
                            storyGroupList ?: return@forEach
                            urls.addAll(storyGroupList)
                        }

                        manager.pendingUrls.addAll(urls)
                        manager.loadNext()
                    }
                }
            }
            3 -> {
                // A null story keeps the previous handler and listeners.
                val story = newValue as StorylyItem?

                story ?: return

                val holder = target as StoryPagerHolder
                // The handler must be set first: each listener below is given holder.actionHandler
                // when it is built, so replacing the handler later would not reach them.
                holder.actionHandler = when (story.type) {
                    StoryType.LongVideo -> LongVideoActionHandler(holder)
                    else -> DefaultActionHandler(holder)
                }

                holder.listeners = StoryListeners(2).apply {
                    onAction = ActionHandlerCall(1, holder.actionHandler)
                    onSecondaryAction = ActionHandlerCall(2, holder.actionHandler)
                    onEvent = ActionHandlerEvent(1, holder.actionHandler)
                    onSignal = ActionHandlerSignal(0, holder.actionHandler)
                    onSecondarySignal = ActionHandlerSignal(1, holder.actionHandler)
                }
            }
            9 -> {
                val (newItems, oldItems, li) = Triple(newValue as List<Any?>, oldValue as List<Any?>, target as PickerAdapter)
                DiffUtil.calculateDiff(ItemDiffCallback(oldItems, newItems, li, 3)).dispatchUpdatesTo(li)
            }
            else -> {}
        }
    }
}
