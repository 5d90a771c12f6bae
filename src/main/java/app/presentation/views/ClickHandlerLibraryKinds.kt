// Library internals moved out of ClickHandler (not built): the story SDK's group-list tap
// (kind 0: its PeltedorGroupView, ScreenHost and group fragment; the SDK is a stand-in). Lines moved
// verbatim from ClickHandler.kt; they stand in a class of this file's name, out of the build; see the README.
package app.presentation.views

import android.view.KeyEvent
import android.view.View
import peltedor.analytics.PeltedorTracker
import peltedor.analytics.TrackingEventType
import jq.SlidePanel
// ---- moved imports end ----

class ClickHandlerLibraryKinds(val owner: KeyEvent.Callback, val first: Any, val second: Any, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding = owner as PeltedorGroupView
                val container = first as ScreenHost
                val item = second as PeltedorGroupFragment
                // With no group bound to the view, the click is dropped and nothing is tracked.
                val peltedorGroup = binding.peltedorGroupItem ?: return
                // When the group is missing from the container list, index is -1 and is still
                // passed to the callback.
                val index = container.groupItems()
                    .indexOfFirst { it?.id == peltedorGroup.id }

                // currentStoryIndex() must fall within stories, or this throws.
                val peltedorItem = peltedorGroup.stories[peltedorGroup.currentStoryIndex()]

                PeltedorTracker.track(
                    item.peltedorTracker,
                    TrackingEventType.Selected,
                    peltedorGroup,
                    peltedorItem,
                    componentIndex = SlidePanel.positionOf(
                        container.groupItems(),
                        peltedorGroup,
                        item.groupOrder
                    )
                )

                item.onPeltedorGroupSelected?.invoke(peltedorGroup, index)

                // The first-selection hook fires once per item, and the flag is already true when
                // it runs.
                if (!item.isSelectionTracked) {
                    item.isSelectionTracked = true
                    item.onFirstGroupSelected()
                }
                return
            }
        }
    }
}
