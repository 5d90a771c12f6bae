/*
 * Draws the background layer of the seek bar track as a row of stroked, round-capped lines, one
 * per entry in parts, separated by gaps of twice the padding. Each Pair2 holds a type in first
 * and, in second, the fraction of the width where that part ends, so the list is laid out from
 * left to right.
 */
package animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import tuples.Pair2;

import java.util.List;

public final class SegmentedTrackDrawable extends Drawable {
   public final float padding;
   public final List parts;
   public final Paint accentPaint;
   public final Paint backgroundPaint;

   public SegmentedTrackDrawable(PlayerControlsView owner, List parts) {
      super();
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(parts, "parts");
      this.parts = parts;
      // Thickness and padding come from the same dimension resources as ProgressFillDrawable, so
      // the fill and track gaps line up.
      float thickness = ((ViewGroup)owner.a).getContext().getResources().getDimension(R.dimen.st_seek_bar_background_thickness);
      this.padding = ((ViewGroup)owner.a).getContext().getResources().getDimension(R.dimen.st_seek_bar_background_padding);
      Paint background = new Paint(1);
      // -1 is opaque white as an ARGB int.
      background.setColor(-1);
      background.setStrokeWidth(thickness);
      background.setStrokeCap(Paint.Cap.ROUND);
      background.setStyle(Paint.Style.STROKE);
      this.backgroundPaint = background;
      Paint accent = new Paint(1);
      accent.setColor(Color.parseColor("#FF5F4A"));
      accent.setStrokeWidth(thickness);
      accent.setStrokeCap(Paint.Cap.ROUND);
      accent.setStyle(Paint.Style.STROKE);
      this.accentPaint = accent;
   }

   @Override
   public final void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Rect bounds = this.getBounds();
      float startX = (float)bounds.left;
      Object parts = this.parts;
      int index = 0;

      // each part ends at its fraction of the width; a part typed 0 uses the background paint
      for(int size = ((List)parts).size(); index < size; ++index) {
         // Example: left 0, width 300, padding 5 and parts (0, 0.4) then (1, 1.0) draw 0 to 115 in
         // the background paint, then 125 to 295 in the accent paint.
         Pair2 part = (Pair2)((List)parts).get(index);
         float centerY = bounds.centerY();
         float width = (float)bounds.width();
         float fraction = ((Number)part.second).floatValue();
         canvas.drawLine(startX, centerY, fraction * width - this.padding, (float)this.getBounds().centerY(), ((Number)part.first).intValue() == 0?this.backgroundPaint:this.accentPaint);
         width = (float)bounds.width();
         // Each part starts one padding past the previous end; the first starts at the left edge.
         startX = ((Number)part.second).floatValue() * width + this.padding;
      }

   }

   @Override
   public final int getOpacity() {
      // Reported as PixelFormat.TRANSLUCENT.
      return -3;
   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
   }
}
