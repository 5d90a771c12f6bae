package animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.e0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the action: 0 marks NotShowing, and 1 sets the view GONE. Any other kind marks
 * NotHiding and sets the view VISIBLE.
 */
public final class VisibilityRunnable implements Runnable {
   public final int kind;
   public final e0_2 owner;

   public VisibilityRunnable(e0_2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      e0_2 owner = this.owner;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.b = VisibilityState.NotShowing;
            break;
         case 1:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            ((ViewGroup)owner.a).setVisibility(View.GONE);
            break;
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.b = VisibilityState.NotHiding;
            ((ViewGroup)owner.a).setVisibility(View.VISIBLE);
      }

   }
}
