package animation;

import androidx.appcompat.app.e0_2;

import com.google.android.material.slider.b_2;

/**
 * Both kinds make the same call. Kind 0 is posted by PlayerControlsView.m and kind 1 by
 * PlayerControlsView.j.
 */
public final class ControlsHideRunnable implements Runnable {
   public final int kind;
   public final PlayerControlsView owner;

   public ControlsHideRunnable(PlayerControlsView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      e0_2 owner = this.owner;
      switch (kind) {
         case 0:
            b_2.s(owner, "this$0");
            owner.d();
            break;
         default:
            b_2.s(owner, "this$0");
            owner.d();
      }

   }
}
