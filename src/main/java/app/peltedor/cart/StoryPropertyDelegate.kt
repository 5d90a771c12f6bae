/*
 * Keeps the managers of base in step with its observable properties. Type 0 passes the active flag
 * to the header. Type 1 spreads a new group item to the progress, header and footer managers and
 * chooses the starting story index. Type 2 pushes a changed story to the layer, header and overlay
 * managers. Type 3 checks a proposed story index before it is stored, selects that story and may
 * update the navigation buttons.
 */
package app.peltedor.cart

import android.view.View
import app.peltedor.layer.StoryItem
import kotlin.math.max
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import peltedor.util.isRtl

/**
 * Observable delegate for the properties of [base], selected by [type]:
 * 0 the active flag, 1 the group item, 2 the story item, 3 the story index.
 */
class StoryPropertyDelegate : ObservableProperty<Any?> {
    val type: Int
    val base: TripChecksDao

    constructor(base: TripChecksDao, type: Int) : super(null) {
        this.type = type
        this.base = base
    }

    /**
     * This constructor is fixed to type 0 and starts from a Boolean, while the other constructor
     * starts at null for any type.
     */
    constructor(initialValue: Boolean?, base: TripChecksDao) : super(initialValue) {
        this.type = 0
        this.base = base
    }

    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val view = base
        when (type) {
            0 -> {
                view.headerManager.isActive = newValue as Boolean
            }
            1 -> {
                view.peltedorGroupItem?.stories?.forEachIndexed { index, story ->
                    if (!story.isHidden) {
                        view.filteredStories[index] = story
                    }
                }
                view.peltedorGroupItem?.stories?.let { iv.s_2.h1(it, NotHiddenPredicate.INSTANCE) }
                view.progressManager.peltedorGroupItem = view.peltedorGroupItem
                view.headerManager.peltedorGroupItem = view.peltedorGroupItem
                view.footerManager.peltedorGroupItem = view.peltedorGroupItem
                var index: Int? = null
                val groupItem = view.peltedorGroupItem
                if (groupItem != null) {
                    val startIndex = groupItem.startIndex
                    // A stored startIndex is used once and then cleared, so a later group change
                    // falls back to the first unseen story.
                    index = if (startIndex == null) {
                        // first story not seen yet, or the first one when all are seen
                        max(groupItem.stories.indexOfFirst { !it.seen }, 0)
                    } else {
                        groupItem.startIndex = null
                        startIndex
                    }
                }
                view.peltedorItemIndex = index
            }
            2 -> {
                val current = newValue as StoryItem?
                if (oldValue as StoryItem? !== current) {
                    view.layerManager.peltedorItem = view.peltedorItem
                    view.headerManager.peltedorItem = view.peltedorItem
                    view.overlayManager.peltedorItem = view.peltedorItem
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returning false rejects the change, so the stored index keeps its old value.
     */
    public override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        when (type) {
            3 -> {
                val index = newValue as Int?
                val view = base
                if (index != null) {
                    // A null, unknown or out-of-range index falls through to clear the footer
                    // index and reject the change.
                    if (index <= (view.peltedorGroupItem?.stories?.size ?: Int.MIN_VALUE)) {
                        val story = view.peltedorGroupItem?.stories?.getOrNull(index)
                        if (story != null) {
                            val groupItem = view.peltedorGroupItem
                            if (groupItem != null) {
                                groupItem.selectedStory = view.peltedorGroupItem?.stories?.getOrNull(index)
                            }
                            // The story is selected and announced before the new index is stored,
                            // because beforeChange runs ahead of the assignment.
                            view.peltedorItem = view.peltedorGroupItem?.selectedStory
                            view.footerManager.peltedorItemIndex = index
                            view.headerManager.peltedorItemIndex = index
                            view.onStoryChanged(index, view.cart?.items?.size)
                            if (!kotlin.jvm.internal.j_2.Z(view.context)) {
                                return true
                            }
                            // Without the group list or the current group, the index is still
                            // accepted and the buttons are left as they were.
                            val groupItems = view.peltedorGroupItems ?: return true
                            val currentGroup = view.peltedorGroupItem ?: return true
                            val binding = view.binding
                            // the navigation buttons swap sides in right-to-left layouts
                            val nextButton = if ((view.parent as? View)?.isRtl() == false) {
                                binding.stNavigationRightButton
                            } else {
                                binding.stNavigationLeftButton
                            }
                            val previousButton = if ((view.parent as? View)?.isRtl() == false) {
                                binding.stNavigationLeftButton
                            } else {
                                binding.stNavigationRightButton
                            }
                            val isFirstGroup = groupItems.indexOf(currentGroup) == 0
                            val isLastGroup = groupItems.indexOf(currentGroup) == groupItems.size - 1
                            val isFirstStory = index == 0
                            val isLastStory = index == currentGroup.stories.size - 1
                            // Previous is hidden only on the first story of the first group, and
                            // next only on the last story of the last group; with groups A, B and
                            // C and B showing, both stay visible.
                            previousButton.visibility =
                                if (!(isFirstGroup && isFirstStory)) View.VISIBLE else View.GONE
                            nextButton.visibility = if (isLastGroup && isLastStory) View.GONE else View.VISIBLE
                            return true
                        }
                    }
                }
                view.footerManager.peltedorItemIndex = null
                return false
            }
            else -> return true
        }
    }
}
