/*
 * Draws the filled part of the segmented seek bar track as the SeekBar's progress layer. Each
 * entry in parts is a Pair2 whose second value is where a segment ends, as a fraction of the
 * width. The fill stops short of each passed end by the padding and resumes after it, using the
 * same formula as SegmentedTrackDrawable so the gaps line up.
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

import java.util.Iterator;
import java.util.List;

public final class ProgressFillDrawable extends Drawable {
   public final float padding;
   public final List parts;
   public final Paint fillPaint;

   public ProgressFillDrawable(PlayerControlsView owner, List parts) {
      super();
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(parts, "parts");
      this.parts = parts;
      float thickness = ((ViewGroup)owner.a).getContext().getResources().getDimension(R.dimen.st_seek_bar_background_thickness);
      this.padding = ((ViewGroup)owner.a).getContext().getResources().getDimension(R.dimen.st_seek_bar_background_padding);
      Paint paint = new Paint(1);
      paint.setColor(Color.parseColor("#00E0E4"));
      paint.setStrokeWidth(thickness);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStyle(Paint.Style.STROKE);
      this.fillPaint = paint;
   }

   @Override
   public final void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // the level runs from 0 to 10000
      float level = (float)this.getLevel();
      // Example: level 2500 gives percent 25 and progress 0.25.
      float percent = level / 100.0F;
      float progress = percent / 100.0F;
      Rect bounds = this.getBounds();
      float startX = (float)bounds.left;
      Iterator iterator = this.parts.iterator();

      Paint paint;
      while(true) {
         boolean hasNext = iterator.hasNext();
         paint = this.fillPaint;
         if(!hasNext) {
            break;
         }

         Pair2 part = (Pair2)iterator.next();
         // Only ends already passed get a gap; entries at or past the progress are skipped. This
         // keeps startX moving right only when the ends are in ascending order.
         if(((Number)part.second).floatValue() < progress) {
            float centerY = bounds.centerY();
            float width = (float)bounds.width();
            float endX = ((Number)part.second).floatValue() * width;
            canvas.drawLine(startX, centerY, endX - this.padding, (float)bounds.centerY(), paint);
            width = (float)bounds.width();
            startX = ((Number)part.second).floatValue() * width + this.padding;
         }
      }

      // Example: left 0, width 200, one end at 0.5, padding 4 and progress 0.75 draw a line from 0
      // to 96, then one from 104 to 150.
      canvas.drawLine(startX, (float)bounds.centerY(), (float)bounds.width() * progress, (float)bounds.centerY(), paint);
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, since the round-capped lines leave the rest of the bounds
      // clear.
      return -3;
   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
   }
}
