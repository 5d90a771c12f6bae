/*
 * Relays user drags on the control bar's seek bar to MomentsView callbacks and keeps
 * PlayerControlsView.seeking true for the length of the drag. Progress changes during the drag are
 * ignored; the seek position is sent once, when the touch ends.
 */
package animation;

import android.widget.SeekBar;

import app.peltedor.cart.PlayerCallbackReference;
import kotlin.jvm.internal.Intrinsics;
import peltedor.callbacks.PeltedorFunctionRef;
import app.peltedor.layer.StoryItem;

public final class SeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
   public final MomentsView controller;
   public final PlayerControlsView owner;

   public SeekBarTouchListener(MomentsView controller, PlayerControlsView owner) {
      this.controller = controller;
      this.owner = owner;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      // An unset callback throws the Kotlin uninitialized-property exception before seeking is
      // set.
      PlayerCallbackReference onUserSeekStarted = this.controller.onUserSeekStarted;
      if(onUserSeekStarted != null) {
         onUserSeekStarted.invoke();
         this.owner.seeking = true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("onUserSeekStarted");
         throw null;
      }
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      if(seekBar != null) {
         MomentsView controller = this.controller;
         StoryItem item = (StoryItem)controller.itemDelegate.getValue(controller, MomentsView.delegatedProperties[0]);
         // With no current item, nothing is called and seeking stays true.
         if(item != null) {
            PeltedorFunctionRef onUserSeek = controller.onUserSeek;
            if(onUserSeek != null) {
               // Example: progress 40 with duration 60000 seeks to 24000, in whatever unit the
               // duration uses.
               double duration = item.duration;
               // progress is a percentage of the item's duration
               onUserSeek.invoke((long)(seekBar.getProgress() * 0.01 * duration));
               // The ended callback runs only after the seek callback, and seeking is cleared only
               // after both.
               PlayerCallbackReference onUserSeekEnded = controller.onUserSeekEnded;
               if(onUserSeekEnded != null) {
                  onUserSeekEnded.invoke();
                  this.owner.seeking = false;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("onUserSeekEnded");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("onUserSeek");
               throw null;
            }
         }
      }
   }
}
