/*
 * Animator listener that turns an animation's absolute Int value into relative horizontal scrollBy
 * calls on a HorizontalRecyclerView. The shared IntRef records the value already applied, so each
 * frame scrolls by the change since the last one. Both mode branches are identical.
 */
package app.peltedor.cart

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class ScrollUpdateListener(
    private val previousValue: Ref.IntRef,
    private val recyclerView: HorizontalRecyclerView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val animatedValue = animator.getAnimatedValue()
                // E.g. stored 40, value 55: scrolls 15 pixels right, then stores 55.
                if (animatedValue as Int - previousValue.element != 0) {
                    recyclerView.scrollBy(animator.getAnimatedValue() as Int - previousValue.element, 0)
                    previousValue.element = animator.getAnimatedValue() as Int
                }
            }

            else -> {
                val animatedValue = animator.getAnimatedValue()
                if (animatedValue as Int - previousValue.element != 0) {
                    recyclerView.scrollBy(animator.getAnimatedValue() as Int - previousValue.element, 0)
                    previousValue.element = animator.getAnimatedValue() as Int
                }
            }
        }
    }
}
