/*
 * Dims a camera preview everywhere except a rounded rectangle. setRadius must be called before
 * setRect, because setRect builds the inverse-filled path only when both a rectangle and radii are
 * present; until then onDraw draws nothing. The two color setters rebuild maskPaint's color
 * matrix, which replaces every pixel with the stored red, green and blue and scales alpha by
 * maskAlpha.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PreviewMaskView extends View {
    public Path maskPath;
    /**
     * Passed to Path.addRoundRect, which expects eight values: an x and a y radius for each corner
     * in turn.
     */
    public float[] radii;

    public final Paint maskPaint = new Paint();

    public final Paint clearPaint = new Paint();

    public int maskRed;
    public int maskGreen;
    public int maskBlue;
    public float maskAlpha;

    public PreviewMaskView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (maskPath == null) {
            return;
        }

        canvas.drawPath(maskPath, clearPaint);
        canvas.clipPath(maskPath);
        canvas.drawPaint(maskPaint);
    }

    public void setBackgroundMaskAlpha(float alpha) {
        maskAlpha = alpha;
        float[] maskMatrix = new float[]{
                0, 0, 0, 0, maskRed,
                0, 0, 0, 0, maskGreen,
                0, 0, 0, 0, maskBlue,
                0, 0, 0, alpha, 0
        };

        ColorMatrixColorFilter maskFilter = new ColorMatrixColorFilter(maskMatrix);
        maskPaint.setColorFilter(maskFilter);
    }

    public void setBackgroundMaskColor(int color) {

        maskRed = Color.red(color);
        maskGreen = Color.green(color);
        maskBlue = Color.blue(color);

        // An opaque color keeps the earlier maskAlpha, so setting a solid color after
        // setBackgroundMaskAlpha(0.6f) still dims at 0.6. Any translucent color replaces it with
        // its own alpha; for example, 0x80000000 gives about 0.5.
        float colorAlpha = (float) (color >> 24 & 0x000000ff) / 255.0f;
        if (colorAlpha != 1.0) {
            maskAlpha = colorAlpha;
        }

        float[] colorMatrix = new float[]{
                0, 0, 0, 0, maskRed,
                0, 0, 0, 0, maskGreen,
                0, 0, 0, 0, maskBlue,
                0, 0, 0, maskAlpha, 0
        };
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        maskPaint.setColorFilter(colorFilter);
    }

    public void setRadius(float[] radius) {
        radii = radius;
    }

    public void setRect(Rect rect) {
        if (rect != null && radii != null) {
            maskPath = new Path();
            clearPaint.setColor(0);
            maskPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            maskPath.addRoundRect(new RectF(rect), radii, Path.Direction.CW);
        }
    }
}
