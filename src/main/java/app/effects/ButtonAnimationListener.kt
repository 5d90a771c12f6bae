/*
 * Rearranges a pair of buttons at the moment an animation starts. The layout is chosen from the
 * ordinal of the kind held in a shared reference, so it follows whatever the reference holds at
 * start time, not at construction.
 */
package app.effects

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

/** Animation listener that rearranges the two buttons when the animation starts. */
class ButtonAnimationListener(
    private val typeRef: Ref.ObjectRef<LayerKind>,
    private val holder: LayerViewHolder,
    private val labels: Pair<*, *>,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Ordinals other than 0, 1 and 2 leave every view unchanged.
        when (typeRef.element.ordinal) {
            0 -> {
                // Hidden views keep their layout space.
                holder.primaryView.visibility = View.INVISIBLE
                holder.rightButton.visibility = View.INVISIBLE
                holder.leftButton.apply {
                    gravity = 3
                    gravity = 17
                    // The two edge shifts split the gap so that together they cover all of it,
                    // even when it is odd. With a gap of 9, the left button's right edge grows by
                    // 9 - 4 = 5.
                    right += holder.buttonGap - holder.buttonGap / 2
                    text = labels.first as CharSequence
                }
            }
            1 -> {
                holder.primaryView.visibility = View.INVISIBLE
                holder.leftButton.visibility = View.INVISIBLE
                holder.rightButton.apply {
                    // With the same gap of 9, the right button's left edge moves by 4, which is
                    // the other share.
                    left -= holder.buttonGap / 2
                    gravity = 3
                    gravity = 17
                    text = labels.second as CharSequence
                }
            }
            // Both buttons take their labels here, and the primary view keeps its visibility.
            2 -> {
                holder.leftButton.apply {
                    gravity = 19
                    text = labels.first as CharSequence
                }
                holder.rightButton.apply {
                    gravity = 21
                    text = labels.second as CharSequence
                }
            }
        }
    }

    /**
     * Only the start of the animation triggers a change; ending, cancelling and repeating do
     * nothing.
     */
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
