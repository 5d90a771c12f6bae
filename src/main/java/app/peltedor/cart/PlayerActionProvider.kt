/*
 * Bundles many zero-argument actions on a story page into one function object, chosen by kind.
 * Some kinds act directly on the owner: pause, resume, dismissing the report, toggling header
 * controls, tracking a close or showing the options sheet. Others build and return a collaborator
 * (report view, action manager, cart or centre holder, footer moments view) with its callbacks
 * wired back to the owner. Those callbacks are often further PlayerActionProvider or
 * PlayerCallbackReference instances, so a new kind must match across these dispatch tables.
 */
package app.peltedor.cart

import android.view.View
import android.widget.FrameLayout
import app.tasks.TaskRunnable
import fd.CartViewHolder
import peltedor.callbacks.PeltedorFunctionRef
import peltedor.analytics.TrackingEventType
import kotlin.jvm.internal.Lambda
import nd.CenterViewHolder
import animation.MomentsReportView
import animation.MomentsView

internal class PlayerActionProvider(
    val owner: StoryPageView,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val loadingView = owner.loadingView
                // Schedules a task on the loading view's own handler after 500 ms.
                // StoryGroupLoadCallback clears that handler's queue once loading finishes, so the
                // task is dropped if loading ends first.
                loadingView.handler.postDelayed(
                    TaskRunnable(9, loadingView), 500L
                )
            }
            1 -> owner.resume()
            2, 14 -> owner.dismissReport()
            3 -> {
                // Header controls are hidden only when the owner is in state 4; in any other state
                // this kind does nothing.
                if (owner.state == 4) {
                    owner.headerHolder.headerView.hideControls()
                }
            }
            4 -> owner.pause()
            6 -> {
                // The report view is wired back to this dispatcher: kind 4 pauses playback when
                // the options sheet appears, and kind 14 dismisses the report on close.
                val reportView = MomentsReportView(
                    owner.binding.stMomentsReportView as FrameLayout,
                    owner.binding.stPeltedorLayerView as FrameLayout,
                    owner.layoutDirection
                )
                reportView.onOptionsSheetPresent = PlayerActionProvider(owner, 4)
                reportView.actionManager = owner.actionManager
                reportView.onReportAction = ReportViewCallback(owner, 0, reportView)
                reportView.onDismiss = PlayerActionProvider(owner, 14)
                return reportView
            }
            7 -> {
                // Routes every gesture the action manager detects to the owner. Some go through
                // function references and some through PlayerCallbackReference kinds, for example
                // 8 pauses only in state 4 and 13 plays the shrink-out animation.
                val actionManager = ActionManager()
                actionManager.onNextClick = PeltedorFunctionRef(4, owner)
                actionManager.onPreviousClick = PlayerCallbackReference(11, owner)
                actionManager.onLongPressChange = PeltedorFunctionRef(5, owner)
                actionManager.onControlsVisibilityToggle = PlayerCallbackReference(12, owner)
                actionManager.onOverlayVisibilityChange = PeltedorFunctionRef(7, owner)
                actionManager.onSwipeHorizontal = owner.onSwipeHorizontal
                actionManager.onSwipeDownComplete = PlayerCallbackReference(13, owner)
                actionManager.onSwipeDownCancel = PlayerCallbackReference(14, owner)
                actionManager.onSwipeDownMove = PeltedorFunctionRef(9, owner)
                actionManager.onSwipeUp = PeltedorFunctionRef(11, owner)
                actionManager.onPause = PlayerCallbackReference(8, owner)
                actionManager.onResume = PlayerCallbackReference(9, owner)
                actionManager.onUserTouchEnded = owner.onTouchUp
                actionManager.isLayoutDirectionLtr = PlayerCallbackReference(10, owner)
                return actionManager
            }
            // Kinds 1, 8, 9 and 10 all resume the owner.
            8, 9, 10 -> owner.resume()
            // Kinds 11 to 13 and 6 to 7 return the built object instead of Unit.
            11 -> return CartViewHolder(
                owner.binding.stCartViewHolder as FrameLayout, owner.peltedorConfig
            )
            12 -> return CenterViewHolder(
                owner.binding.stCenterViewHolder as FrameLayout, owner.layoutDirection
            )
            13 -> {
                val momentsView = MomentsView(
                    owner.binding.stFooterViewHolder as FrameLayout,
                    owner.peltedorConfig,
                    owner.layoutDirection
                )
                // Footer pause, resume and seek start and end map to PlayerCallbackReference kinds
                // 4 to 7 on the same owner.
                momentsView.onPause = PlayerCallbackReference(4, owner)
                momentsView.onResume = PlayerCallbackReference(5, owner)
                momentsView.onSeek = PeltedorFunctionRef(3, owner)
                momentsView.onSeekStarted = PlayerCallbackReference(6, owner)
                momentsView.onSeekEnded = PlayerCallbackReference(7, owner)
                momentsView.onFooterAction = FooterActionCallback(owner, 1)
                return momentsView
            }
            15 -> {
                val groupItem = owner.peltedorGroupItem
                val storyItem = owner.storyItem
                // Either argument may be null when the owner has no group or story item loaded.
                owner.onPeltedorHeaderClicked.p(
                    groupItem?.toStoryGroup(), storyItem?.toStory()
                )
            }
            16 -> {
                // The Closed event is tracked before onClosed runs, so it is logged while the
                // group and story are still readable.
                owner.peltedorTracker.trackEvent(
                    TrackingEventType.Closed,
                    owner.peltedorGroupItem,
                    owner.storyItem
                )
                owner.onClosed.invoke()
            }
            17 -> {
                // Playback is paused before the sheet is shown, and the sheet's present callback
                // runs immediately after it.
                owner.pause()
                val reportView = owner.momentsReportView
                reportView.optionsSheet.show()
                reportView.onOptionsSheetPresent.invoke()
                val reportLayout = reportView.reportLayout
                // Colour 0 is fully transparent.
                reportLayout.setBackgroundColor(0)
                reportLayout.setVisibility(View.VISIBLE)
            }
            else -> {
                if (owner.state == 4) {
                    owner.headerHolder.headerView.showControls()
                }
            }
        }
        // Action-only kinds return Unit, so callers that expect an object must use one of the
        // building kinds.
        return Unit
    }
}
