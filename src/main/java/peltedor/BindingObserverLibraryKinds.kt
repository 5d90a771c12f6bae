// Library internals moved out of BindingObserver (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from BindingObserver.kt, back in beforeChange's and afterChange's
// when (kind) of a class of this file's name; see the README.
package peltedor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.y0_2
import androidx.appcompat.widget.a0_2
import androidx.viewbinding.ViewBindings
import centerview.CenterViewLayer
import com.appsamurai.peltedor.ShareType
import com.appsamurai.peltedor.StoryGroupType
import com.bumptech.glide.Glide
import com.mttnow.android.copa.production.R
import counter.CounterView
import footer.FooterLayer
import footer.LikeButtonView
import footer.ViewCountView
import grouplist.GroupItemView
import header.BaseHeaderView
import header.IconHeaderView
import header.TimeHeaderView
import header.TitleHeaderView
import iv.x_2
import java.util.concurrent.TimeUnit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import layers.LayerState
import layers.StoryLayerView
import manager.StorylyDataManager
import model.StorylyGroupItem
import overlay.OverlayLayer
import overlay.OverlayState
import presenter.StorylyGroupRecyclerView
import selection.SelectionAdapter
import selection.SelectionBar
import share.ShareAdapter
import util.Dimensions
import views.HeaderContentBinding
import callback.ActionHandlerCall
import callback.ActionHandlerEvent
import com.appsamurai.peltedor.StoryType
import iv.t_2
import listener.StoryListeners
import model.ImageLayer
import model.MediaLayer
import model.MediaType
import model.StorylyItem
import presenter.ActionHandlerSignal
import presenter.DefaultActionHandler
import presenter.LongVideoActionHandler
import presenter.StoryPagerHolder
// ---- moved imports end ----

class BindingObserverLibraryKinds : ObservableProperty<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super(null) {
        this.kind = kind
        this.target = target
    }

    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return when (kind) {
            20 -> {
                if (!(target as kx.a0_2).a) true else throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
            }
            else -> true
        }
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (kind) {
            1 -> {
                val manager = target as StorylyDataManager
                val loader = manager.groupLoader()
                with(loader.groupState) {
                    update(x_2.a)
                }

                with(loader.seenIds) {
                    // A fresh set is assigned while holding the lock on seenIds, so other code
                    // locking the same object sees either the old set or the new one.
                    synchronized(this) { items = linkedSetOf() }
                }

                // The listener gets null before reload runs.
                manager.dataListener.update(null)
                manager.reload()
            }
            2 -> {
                val item = target as GroupItemView
                item.storyGroupView?.apply {
                    populateView(item.peltedorGroupItem?.toStoryGroup())
                }
            }
            4 -> {
                val (newStories, oldStories, layer) = Triple(newValue as List<StorylyGroupItem>, oldValue as List<StorylyGroupItem>, target as StorylyGroupRecyclerView)
                // Counts ad groups before the current position in the old list.
                val previousAdViewHolderCount = oldStories.filterIndexed { index, peltedorGroupItem ->
                    index < layer.currentIndex && peltedorGroupItem.type == StoryGroupType.Ad
                }.size

                val oldStoryIds = oldStories.map { it.groupId }
                val addedItems = newStories.filter { n -> n.groupId !in oldStoryIds }

                // Keeps the current position on the same group when groups are inserted before it
                addedItems.forEach { storyItem ->
                    val newIndex = newStories.indexOfFirst { n -> n.groupId == storyItem.groupId }
                    // The threshold is re-read after every increment. Example: currentIndex 5 with
                    // 2 ads before it gives 3; a new group at index 1 moves it to 6, then a new
                    // group at index 4 passes 4 <= 4 and moves it to 7.
                    if (newIndex <= (layer.currentIndex - previousAdViewHolderCount)) layer.currentIndex++
                }

                (layer.adapter as StorylyGroupRecyclerView.PeltedorGroupAdapter).apply {
                    // The diff is dispatched after the index is adjusted, so only changed rows are
                    // rebound.
                    DiffUtil.calculateDiff(ItemDiffCallback(oldStories, newStories, this@apply, 2)).dispatchUpdatesTo(this@apply)
                }
            }
            5 -> {
                val layer = (target as CounterView)

                val previousIncomeValue = oldValue as Int?
                val newIncomeValue = newValue as Int?
                layer.container.apply {
                    // Null or zero hides the counter; visibility is set even when the value has
                    // not changed.
                    visibility = if ((newIncomeValue ?: 0) > 0) View.VISIBLE else View.GONE
                }

                if (previousIncomeValue == newIncomeValue) return

                when {
                    // With a null on either side the text is set directly without animation.
                    newIncomeValue == null || previousIncomeValue == null -> {
                        layer.countText.text = newIncomeValue.toString()
                        layer.nextCountText.text = newIncomeValue.toString()
                    }
                    else -> layer.animateCount(previousIncomeValue, newIncomeValue)
                }
            }
            6 -> {
                val (newItems, oldItems, li) = Triple(newValue as List<Any?>, oldValue as List<Any?>, target as SelectionAdapter)
                DiffUtil.calculateDiff(ItemDiffCallback(oldItems, newItems, li, 1)).dispatchUpdatesTo(li)
            }
            7 -> {
                val (newCount, layer) = (newValue as Int) to (target as SelectionBar)
                with(layer) {
                    countText.text = newCount.toString()

                    // A count of zero disables the button and dims it to 0.3 alpha.
                    actionButton.isEnabled = newCount > 0
                    actionButton.alpha = if (newCount > 0) 1F else 0.3F
                }
            }
            8 -> {
                (target as OverlayLayer).render(newValue as OverlayState?)
            }
            10 -> {
                val story = newValue as StorylyItem?
                val layer = target as CenterViewLayer
                // The holder is hidden on every change; old children are removed only when a story
                // is given.
                layer.holder.visibility = View.GONE
                story?.apply {
                    layer.holder.removeAllViews()

                    var centerView: a0_2? = null
                    if (layer.story?.type == StoryType.LongVideo) {
                        val holder = layer.holder
                        val context = holder.context
                        val view = LayoutInflater.from(holder.context)
                            .inflate(R.layout.st_long_video_center_view, null, false)
                        // missingId tracks which lookup failed, so the exception names the first
                        // child not found.
                        var missingId = R.id.st_seek_backward_text
                        val backwardText = ViewBindings.findChildViewById<TextView>(view, R.id.st_seek_backward_text)
                        if (backwardText != null) {
                            missingId = R.id.st_seek_forward_text
                            val forwardText = ViewBindings.findChildViewById<TextView>(view, R.id.st_seek_forward_text)
                            if (forwardText != null) {
                                centerView = a0_2(layer, context, y0_2(24, view as RelativeLayout, backwardText, forwardText))
                            }
                        }
                        centerView ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    centerView?.let {
                        layer.centerView = it
                        layer.holder.addView(it.c as ViewGroup)
                    }
                }
            }
            11 -> {
                val layer = (target as LikeButtonView)

                // Adjusts the count by one so it agrees with likeStatus. Example: 3 likedUsers,
                // count 3, status unliked gives 2. Liked with a count that differs from the
                // likedUsers size gives one more. The count never drops below zero.
                layer.likeStats?.likeCount?.apply {
                    val currentLikeCount = toInt()
                    if (layer.likeStatus && currentLikeCount != layer.likeStats?.likedUsers?.size) {
                        layer.likeStats?.likeCount = layer.likeStats?.likeCount?.plus(1)
                    } else if (!layer.likeStatus && currentLikeCount == layer.likeStats?.likedUsers?.size) {
                        if (currentLikeCount > 0) layer.likeStats?.likeCount = layer.likeStats?.likeCount?.minus(1)
                    }

                    if ((layer.likeStats?.likeCount ?: 0) > 0) {
                        // A positive count shows its text with a 5dp gap after the icon; otherwise
                        // the text is hidden and the gap removed.
                        layer.likeIcon.layoutParams = with(LinearLayout.LayoutParams(-2, -2)) {
                            this.marginEnd = Dimensions.dpToPx(5)
                            this
                        }

                        layer.likeCountText.apply {
                            visibility = View.VISIBLE
                            text = layer.likeStats?.likeCount.toString()
                        }

                        layer.refreshLikeCount()
                    } else {
                        layer.likeIcon.layoutParams = with(LinearLayout.LayoutParams(-2, -2)) {
                            this.marginEnd = 0
                            this
                        }

                        layer.likeCountText.apply {
                            visibility = View.GONE
                        }
                    }

                    // Skips the fallback below when stats exist.
                    return
                }

                // Without stats, a like shows "1".
                if (layer.likeStatus) {
                    layer.likeIcon.layoutParams = with(LinearLayout.LayoutParams(-2, -2)) {
                        this.marginEnd = Dimensions.dpToPx(5)
                        this
                    }

                    layer.likeCountText.apply {
                        visibility = View.VISIBLE
                        text = "1"
                    }
                } else {
                    layer.likeIcon.layoutParams = with(LinearLayout.LayoutParams(-2, -2)) {
                        this.marginEnd = 0
                        this
                    }

                    layer.likeCountText.apply {
                        visibility = View.GONE
                    }
                }
            }
            12 -> {
                val clViewButton = (target as ViewCountView)
                // Shows one more than viewStats, e.g. 41 shows 42.
                clViewButton.viewCountText.text = (clViewButton.viewStats?.plus(1)).toString()
            }
            13 -> {
                val story = newValue as StorylyItem?
                val layer = target as FooterLayer
                // Reset on every change; the footer is shown again only for a non-null story with
                // footerEnabled.
                layer.reset()
                story?.takeIf { it.footerEnabled }?.apply {
                    layer.holder.visibility = View.VISIBLE
                    layer.contentView.visibility = View.VISIBLE
                    layer.fVBCover.visibility = View.VISIBLE
                    layer.showFooter()
                }
            }
            14 -> {
                target as IconHeaderView

                target.story = target.currentStory
                (target.binding.icShare as ImageView).visibility = when (target.currentStory?.shareType) {
                    null, ShareType.Disabled -> View.GONE
                    else -> View.VISIBLE
                }
            }
            15 -> {
                target as BaseHeaderView

                // Glide is bound to the application context, so loads are not tied to a view's
                // activity lifecycle.
                val glide = Glide.with((target.fMeViewsBinding.contentBinding as HeaderContentBinding).root.context.applicationContext)
                // Uses the icon for the selected key, falling back to iconUrl when there is no
                // map, no selection or no entry for that key.
                val urlToLoad = target.groupItemState.current().let { item ->
                    item?.iconUrls?.let { urls -> target.selected?.let { key -> urls[key] } } ?: item?.iconUrl
                }
                glide.load(urlToLoad)
                    .o(ye.f_2())
                    .into(target.fImage)
            }
            16 -> {
                target as TitleHeaderView

                target.story = target.currentStory
                (target.binding.icShare as ImageView).visibility = when (target.currentStory?.shareType) {
                    null, ShareType.Disabled -> View.GONE
                    else -> View.VISIBLE
                }
            }
            17 -> {
                target as TimeHeaderView

                target.story = target.currentStory

                (target.fHeaderBinding.tvTime as TextView).text = null

                target.currentStory?.time?.apply {
                    // The largest unit above zero wins. Example: 9 days elapsed gives 1 week, and
                    // 5 hours gives 5 hours. A time in the future makes every unit negative, so
                    // the seconds string is used.
                    val nowTime = System.currentTimeMillis() - this.toLong()
                    val timeUnit = TimeUnit.MILLISECONDS

                    val msDays = timeUnit.toDays(nowTime)
                    val msWeeks = msDays / 7
                    val msHours = timeUnit.toHours(nowTime)
                    val msMinutes = timeUnit.toMinutes(nowTime)
                    val msSeconds = timeUnit.toSeconds(nowTime)

                    (target.fHeaderBinding.tvTime as TextView).text = when {
                        msWeeks > 0 -> target.localization.strings.format(
                            R.string.stm_header_week,
                            msWeeks
                        )
                        msDays > 0 -> target.localization.strings.format(R.string.stm_header_day, msDays)
                        msHours > 0 -> target.localization.strings.format(
                            R.string.stm_header_hour,
                            msHours
                        )
                        msMinutes > 0 -> target.localization.strings.format(
                            R.string.stm_header_minute,
                            msMinutes
                        )
                        else -> target.localization.strings.format(R.string.stm_header_second, msSeconds)
                    }
                }
            }
            18 -> {
                val layer = target as StoryLayerView
                // The layer is bound before refresh runs.
                layer.bindLayer(newValue as LayerState?)
                layer.refresh()
            }
            19 -> {
                val (newSharePanelItems, li) = (newValue as List<Any?>) to (target as ShareAdapter)
                DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newSharePanelItems, li, 5)).dispatchUpdatesTo(li)
            }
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
        }
    }
}
