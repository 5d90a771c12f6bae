/*
 * Draws a horizontal slider track in two layers. First comes a full-width rounded bar in
 * backgroundPaint. Over it goes a bar of the same height covering the progress fraction of the
 * width, painted with a gradient from startColor to endColor. The gradient shader is rebuilt only
 * from the bounds in onBoundsChange, so colour changes show after the next bounds change or
 * updateShader call. As a Drawable.Callback it turns child invalidations into its own.
 */
package app.slider;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class TrackDrawable extends Drawable implements Drawable.Callback {

    public float intrinsicHeight;

    public int startColor;

    public int endColor;

    public float trackHeight;

    public float cornerRadius;

    public final Paint backgroundPaint = new Paint(1);

    public final Paint progressPaint = new Paint(1);

    public final RectF trackRect = new RectF();

    /**
     * Fraction of the width filled. Example: with width 200 the progress bar ends at x 180.
     */
    public float progress = 0.9f;

    public final void updateShader(Rect bounds) {
        // Spans local x from 0 to the width, matching draw, which translates to the top-left of
        // the bounds first. CLAMP repeats the edge colours beyond either end.
        this.progressPaint.setShader(new LinearGradient(0.0f, bounds.exactCenterY(), bounds.width(), bounds.exactCenterY(),
                startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);

        // Centres the track vertically. Example: height 40 with trackHeight 8 gives top 16 and
        // bottom 24.
        this.trackRect.set(
                0.0f, 
                (getBounds().height() / 2.0f) - (this.trackHeight / 2),
                getBounds().width(),
                (getBounds().height() / 2.0f) + (this.trackHeight / 2));
        canvas.drawRoundRect(this.trackRect, this.cornerRadius, this.cornerRadius, this.backgroundPaint);

        this.trackRect.set(
                0.0f, 
                (getBounds().height() / 2.0f) - (this.trackHeight / 2),
                this.progress * getBounds().width(), 
                (getBounds().height() / 2.0f) + (this.trackHeight / 2));

        canvas.drawRoundRect(this.trackRect, this.cornerRadius, this.cornerRadius, this.progressPaint);

        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        this.progressPaint.setAlpha(i);
        this.backgroundPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.progressPaint.setColorFilter(colorFilter);
        this.backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        invalidateSelf();
    }

    /**
     * Scheduling requests are checked for null and otherwise ignored.
     */
    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
    }

    @Override
    public void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        updateShader(rect);
    }

    @Override
    public int getIntrinsicHeight() {
        // Truncates the float height toward zero.
        return (int) this.intrinsicHeight;
    }
}
