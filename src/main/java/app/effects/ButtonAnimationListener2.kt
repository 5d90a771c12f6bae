/*
 * Chains a follow-up animation onto another one. When the animation this listener is attached to
 * ends, it plays the same property values on both of host's buttons at once. The new set gets a
 * ButtonAnimationListener built from ref, host and pair, so the next step of the sequence is
 * handled there.
 */
package app.effects

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.animation.DecelerateInterpolator

class ButtonAnimationListener2(
   @JvmField val host: ButtonHost,
   @JvmField val holder: PropertyValuesHolder,
   @JvmField val ref: kotlin.jvm.internal.x_2,
   @JvmField val pair: Pair<*, *>,
) : Animator.AnimatorListener {

   override fun onAnimationCancel(animator: Animator) {
   }

   /**
    * Android also calls this right after onAnimationCancel, so the follow-up animation runs after
    * a cancel too.
    */
   override fun onAnimationEnd(animator: Animator) {
      val set = AnimatorSet()
      val animators = ArrayList<Animator>()
      set.addListener(ButtonAnimationListener(ref, host, pair))
      // Both animators share holder and a 100 ms duration, so the left and right buttons move in
      // step.
      val leftAnimator = ObjectAnimator.ofPropertyValuesHolder(host.leftButton, holder).setDuration(100L)
      val rightAnimator = ObjectAnimator.ofPropertyValuesHolder(host.rightButton, holder).setDuration(100L)
      animators.addAll(listOf(leftAnimator, rightAnimator))
      set.playTogether(animators)
      set.setInterpolator(DecelerateInterpolator())
      set.start()
   }

   override fun onAnimationRepeat(animator: Animator) {
   }

   override fun onAnimationStart(animator: Animator) {
   }
}
