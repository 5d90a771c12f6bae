/*
 * Moves one horizontal edge of a bar with an Int-valued animator, which edge depending on whether
 * the host is right-aligned.
 */
package app.effects

import android.animation.ValueAnimator
import android.view.View

class BarAnimationListener(
    private val offset: Int,
    private val bar: View,
    private val owner: HideBarHost,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Right-aligned bars take the value as their right edge; otherwise, with offset 300 and
        // value 100, the left edge lands at 200.
        if (owner.isRightAligned())
            bar.right = animator.animatedValue as Int
        else
            bar.left = offset - animator.animatedValue as Int
    }
}
