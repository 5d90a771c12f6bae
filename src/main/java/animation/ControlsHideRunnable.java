/*
 * Delayed task that PlayerControlsView posts to its main-thread handler; when it runs, it calls
 * the owner's d method.
 */
package animation;

import androidx.appcompat.app.e0_2;

import kotlin.jvm.internal.Intrinsics;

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
      // Both kinds take the same path; PlayerControlsView posts kind 0 from m and kind 1 from j.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.d();
            break;
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.d();
      }

   }
}
