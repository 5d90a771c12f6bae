/*
 * Binds a video control bar to MomentsView: a play button, a time label and a seek bar whose track
 * is drawn in parts. The overridden b, c, e and i push position, part layout and play state into
 * the views. The seek bar listener reports user drags back to the controller and sets the seeking
 * flag that b checks. j and m schedule a ControlsHideRunnable three seconds out on a main-thread
 * handler, and k cancels it; at most one task stays pending because each call clears the handler
 * first.
 */
package animation;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.e0_2;

import bindings.ColorSchemeBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ClickHandler;
import strings.Resources2;

import com.mttnow.android.copa.production.R;

import java.util.List;

public final class PlayerControlsView extends e0_2 {
   public final ColorSchemeBuilder binding;
   public final Handler handler;
   /**
    * Set and cleared by SeekBarTouchListener; while it is true, b leaves the seek bar alone so a
    * drag is not overwritten.
    */
   public boolean seeking;
   public final MomentsView controller;

   public PlayerControlsView(MomentsView controller, ColorSchemeBuilder binding) {
      super((RelativeLayout)binding.root);
      this.controller = controller;
      this.binding = binding;
      // The handler runs on the main looper, so hide tasks run on the UI thread; the label starts
      // at formatTime(null), which returns the default time text.
      this.handler = new Handler(Looper.getMainLooper());
      ((SeekBar)binding.seekBar).setProgress(0);
      ((TextView)binding.timeText).setText(controller.localizationManager.getString(R.string.st_long_video_time_text, this.formatTime((Long)null)));
      ((ImageView)binding.playButton).setOnClickListener(new ClickHandler(this, 2, controller));
      ((SeekBar)binding.seekBar).setOnSeekBarChangeListener(new SeekBarTouchListener(controller, this));
   }

   @Override
   public final void b(Long position, Long duration) {
      if(position != null) {
         position.longValue();
         if(duration != null) {
            duration.longValue();
            // Example: position 30000 and duration 120000 give 30000 * 100 / 120000 = 25. A
            // duration of 0 makes the long division throw.
            if(!this.seeking) {
               ((SeekBar)this.binding.seekBar).setProgress((int)(position.longValue() * 100L / duration.longValue()));
            }

            ((TextView)this.binding.timeText).setText(this.controller.localizationManager.getString(R.string.st_long_video_time_text, this.formatTime(position)));
         }
      }
   }

   @Override
   public final void c(List parts) {
      Intrinsics.checkNotNullParameter(parts, "parts");
      Drawable[] layers = new Drawable[]{(Drawable)(new SegmentedTrackDrawable(this, parts)), (Drawable)(new ProgressFillDrawable(this, parts))};
      LayerDrawable drawable = new LayerDrawable(layers);
      // The ids let the SeekBar find its progress layer and drive its level from 0 to 10000; the
      // background layer is drawn as it is.
      drawable.setId(0, android.R.id.background);
      drawable.setId(1, android.R.id.progress);
      ((SeekBar)this.binding.seekBar).setProgressDrawable((Drawable)drawable);
   }

   @Override
   public final void e() {
      ((ImageView)this.binding.playButton).setSelected(true);
   }

   @Override
   public final void i() {
      ((ImageView)this.binding.playButton).setSelected(false);
   }

   @Override
   public final void j() {
      Handler handler = this.handler;
      // Clearing with a null token drops every pending callback on this handler, so repeated calls
      // restart the three-second delay.
      handler.removeCallbacksAndMessages((Object)null);
      handler.postDelayed((Runnable)(new ControlsHideRunnable(this, 1)), 3000L);
   }

   @Override
   public final void k() {
      this.handler.removeCallbacksAndMessages((Object)null);
   }

   @Override
   public final void m() {
      super.m();
      Handler handler = this.handler;
      handler.removeCallbacksAndMessages((Object)null);
      handler.postDelayed((Runnable)(new ControlsHideRunnable(this, 0)), 3000L);
   }

   // formats milliseconds as minutes:seconds with the seconds zero-padded
   public final String formatTime(Long time) {
      if(time != null) {
         time.longValue();
         // Example: 75500 ms is 75.5 s; 75.5 % 60 truncates to 15 and 75.5 / 60 to 1, which gives
         // 1:15.
         float seconds = (float)time.longValue();
         seconds /= 1000.0F;
         float perMinute = (float)60;
         int secondPart = (int)(seconds % perMinute);
         int minutes = (int)((float)time.longValue() / 1000.0F / perMinute);
         StringBuilder builder = new StringBuilder();
         builder.append(minutes);
         builder.append(':');
         builder.append(secondPart < 10 ? "0" + Integer.valueOf(secondPart) : String.valueOf(secondPart));
         return builder.toString();
      } else {
         return Resources2.getString(this.controller.localizationManager, R.string.st_default_long_video_time_text);
      }
   }
}
