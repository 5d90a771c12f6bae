/*
 * Performs one pager action chosen by kind: closing, setting or clearing the animating flag,
 * moving forward or back between groups, or dismissing. At an edge group, a move completes the
 * pager. Otherwise it raises isAnimating and starts a 200 ms animator whose integer steps span the
 * pager width; the attached listeners carry the movement from there.
 */
package app.peltedor.cart

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.jvm.internal.Ref
import peltedor.analytics.TrackingEventType
import util.isRtl

internal class ProgressAnimationAction(
    val pager: PeltedorHolder,
    val kind: Int,
) : () -> Unit {
    /**
     * Kind 1 moves forward; kind 2 falls into the else branch and moves back.
     */
    private fun advance() {
        when (kind) {
            1 -> {
                val peltedorGroupItems = pager.peltedorGroupItems.getOrNull(pager.selectedPeltedorGroupIndex)

                // On the last group the pager completes instead of animating. GroupComplete is
                // tracked before onCompleted and LastGroupCompleted after it.
                if (PeltedorHolder.pager(pager).currentPage() == pager.peltedorGroupItems.size - 1) {
                    pager.peltedorTracker.track(
                        TrackingEventType.GroupComplete,
                        peltedorGroupItems, peltedorGroupItems?.story
                    )
                    pager.onCompleted()

                    pager.peltedorTracker.track(
                        TrackingEventType.LastGroupCompleted,
                        peltedorGroupItems, peltedorGroupItems?.story
                    )
                } else {
                    pager.isAnimating = true
                    // Values run from 1 to measuredWidth and are reversed for left-to-right
                    // layouts. A width of 3 therefore gives 3, 2, 1 here, or 1, 2, 3 in
                    // right-to-left.
                    val pageNumbersAsProgress = (0 until pager.measuredWidth)
                        .map { it + 1 }
                        .toIntArray()
                        .let { if (pager.isRtl()) it else it.reversedArray() }

                    val animator = ValueAnimator.ofInt(*pageNumbersAsProgress)
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.setDuration(200)
                    val finalX = Ref.IntRef()
                    // finalX is seeded with measuredWidth for left-to-right and 0 for
                    // right-to-left, then shared by reference with the update listener.
                    finalX.element = pager.isRtl().let {
                        if (it) {
                            0
                        } else {
                            pager.measuredWidth
                        }
                    }
                    animator.addUpdateListener(ScrollUpdateListener(finalX, pager, 0))
                    animator.addListener(ViewAnimatorListener(0, pager, peltedorGroupItems))

                    animator.addListener(GroupAnimatorListener(pager, 0))
                    animator.start()
                }
            }
            else -> {
                // Going back from the first group completes the pager instead of animating.
                if (PeltedorHolder.pager(pager).currentPage() == 0) {
                    pager.onCompleted()
                } else {
                    pager.isAnimating = true
                    // This mirrors the forward case: a width of 3 gives 1, 2, 3 left-to-right and
                    // 3, 2, 1 right-to-left, and finalX is seeded the opposite way.
                    val pageNumbersAsProgress = (0 until pager.measuredWidth)
                        .map { it + 1 }
                        .toIntArray()
                        .let { if (pager.isRtl()) it.reversedArray() else it }

                    val animator = ValueAnimator.ofInt(*pageNumbersAsProgress)
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.setDuration(200)
                    val finalX = Ref.IntRef()
                    finalX.element = pager.isRtl().let {
                        if (it) {
                            pager.measuredWidth
                        } else {
                            0
                        }
                    }
                    animator.addUpdateListener(ScrollUpdateListener(finalX, pager, 1))

                    animator.addListener(GroupAnimatorListener(pager, 1))
                    animator.addListener(GroupAnimatorListener(pager, 2))
                    animator.start()
                }
            }
        }
    }

    /**
     * Kinds 1 and 2 both call advance, which branches on kind again; kinds 3 and 4 only toggle
     * isAnimating.
     */
    override fun invoke() {
        when (kind) {
            0 -> pager.onClosed()
            4 -> pager.isAnimating = false
            3 -> pager.isAnimating = true
            1 -> advance()
            2 -> advance()
            else -> {
                val peltedorGroup
                    = pager.peltedorGroupItems.getOrNull(pager.selectedPeltedorGroupIndex)

                // Dismissal is tracked and reported only when the selected index points at an
                // existing group; otherwise nothing happens.
                if (peltedorGroup != null) {
                    pager.peltedorTracker.track(
                        TrackingEventType.Dismissed,
                        peltedorGroup,
                        peltedorGroup.story
                    )
                    pager.onDismissed()
                }
            }
        }
    }
}
