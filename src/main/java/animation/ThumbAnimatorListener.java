/*
 * Animator listener that puts the owner's like animation view into a known state: kind 0 acts when
 * an animation ends, any other kind when one starts. Cancel and repeat events are ignored.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public final class ThumbAnimatorListener implements Animator.AnimatorListener {
   public final int kind;
   public final AlertDao owner;

   public ThumbAnimatorListener(AlertDao owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Case 0 falls through to an empty default, so only kind 0 resets on end.
      switch(this.kind) {
      case 0:
         AlertDao owner = this.owner;
         // Restores the start pose and hides the view as INVISIBLE, so the next run begins
         // from the same state.
         owner.likeAnimationView.setScaleX(0.3F);
         ImageView animationView = owner.likeAnimationView;
         animationView.setScaleY(0.3F);
         animationView.setAlpha(1.0F);
         animationView.setRotation(30.0F);
         animationView.setTranslationY(0.0F);
         animationView.setTranslationX(0.0F);
         animationView.setVisibility(View.INVISIBLE);
      default:
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // Kind 0 does nothing on start; its reset on end leaves the view at the same 0.3 scale that
      // the other branch sets.
      switch(this.kind) {
      case 0:
         break;
      default:
         AlertDao owner = this.owner;
         // Begins at scale 0.3 and VISIBLE. Other properties are left untouched.
         owner.likeAnimationView.setScaleX(0.3F);
         ImageView animationView = owner.likeAnimationView;
         animationView.setScaleY(0.3F);
         animationView.setVisibility(View.VISIBLE);
      }
   }
}
