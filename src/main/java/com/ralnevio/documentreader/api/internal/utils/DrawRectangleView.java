/*
 * Draws a camera-style frame over a preview and dims everything outside a clipping rectangle.
 * onDraw paints in a fixed order: an optional custom drawable fitted into the frame, an optional
 * inflated logo in the frame's bottom-right corner, the frame itself as a rounded rectangle or
 * four corner brackets, and last a translucent black mask over all pixels outside clippingRect.
 * Frame geometry comes from public fields, and the setters only store values or rebuild color
 * filters; none of them calls invalidate.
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
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mttnow.android.copa.production.R;
import com.ralnevio.documentreader.api.ReaderProvider;

import orientation.OrientationHelper;

/**
 * Customizable view that draws a rectangle and dims the rest of the screen.
 */
public class DrawRectangleView extends View {
    public final int poweredMargin;

    public static final int SHAPE_RECT = 0;
    public final Paint framePaint;
    public final Paint fillPaint;

    public final Path framePath = new Path();
    public Paint maskPaint;
    public Rect clippingRect;
    public RectF clipRectF;

    public float cornerRadius;

    public Drawable customDrawable;
    public int frameTop;
    public int frameLeft;
    public int frameWidth;
    public int frameHeight;

    public int strokeWidth = 10;

    /**
     * 0 draws a full rounded rectangle and 1 draws corner brackets; any other value draws no
     * frame, though the mask is still drawn.
     */
    public int shapeType;
    public int cameraFrameLineLength;

    public boolean showLogo;

    public ColorMatrixColorFilter drawingColorFilter;
    public int fadeAfter;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final tasks.ViewTask frameAnimator = new tasks.ViewTask(15, this);

    public DrawRectangleView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        setDrawingColor(Color.WHITE);
        // Calls the override below rather than View.setAlpha, so it builds maskPaint with alpha 0,
        // leaving the area outside the clip fully transparent until a caller sets a higher value.
        setAlpha(0);

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setColor(Color.TRANSPARENT);

        shapeType = DrawRectangleView.SHAPE_RECT;
        cameraFrameLineLength = (int) ctx.getResources().getDimension(R.dimen.reg_frame_corner_length);
        poweredMargin = (int) ctx.getResources().getDimension(R.dimen.reg_frame_powered_margin);

        clippingRect = new Rect();
        // RectF(Rect) copies the values, so onDraw copies clippingRect into clipRectF again to
        // pick up edits made through getClippingRect.
        clipRectF = new RectF(clippingRect);

        setCornerRadius(10);
    }

    /**
     * Returns the field itself, so callers set the uncovered area by editing the Rect in place.
     */
    public Rect getClippingRect() {
        return clippingRect;
    }

    @Override
    public final void onDraw(Canvas originalCanvas) {
        super.onDraw(originalCanvas);

        framePaint.setColorFilter(drawingColorFilter);
        framePaint.setStrokeWidth(strokeWidth);

        Canvas canvas = originalCanvas;
        if (canvas == null) {
            return;
        }

        if (customDrawable != null) {
            try {
                int imageW;
                int imageH;
                // Aspect-fit: the drawable's size comes from its minimum width and height, is
                // scaled to fill one frame dimension, then centered. For a 400x200 frame and a
                // 100x100 drawable, frameRatio 2 exceeds imgRatio 1, so the image is 200x200 with
                // dx 100 and dy 0.
                double frameRatio = (double) frameWidth / frameHeight;
                double imgRatio = (double) customDrawable.getMinimumWidth() / customDrawable.getMinimumHeight();

                if (frameRatio > imgRatio) {
                    imageH = frameHeight;
                    imageW = (int) (imageH * imgRatio);
                } else {
                    imageW = frameWidth;
                    imageH = (int) (imageW / imgRatio);
                }

                int dx = (frameWidth - imageW) / 2;
                int dy = (frameHeight - imageH) / 2;

                customDrawable.setBounds(frameLeft + dx, frameTop + dy, frameLeft + dx + imageW, frameTop + dy + imageH);
                canvas.save();
                // Rotated about the frame's center by the angle OrientationHelper.getDegrees(0)
                // returns; save and restore keep the rotation from affecting the frame and mask
                // drawn next.
                canvas.rotate(OrientationHelper.getDegrees(0), frameLeft + frameWidth / 2, frameTop + frameHeight / 2);
                customDrawable.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
                ReaderProvider.getInstance().logger.log(e);
            }
        }

        if (showLogo) {
            // When showLogo is true the logo layout is inflated, measured and laid out on every
            // draw. It is then placed inside the frame's bottom-right corner, inset by
            // poweredMargin and strokeWidth, and horizontally also by half the corner radius.
            View logo = LayoutInflater.from(this.getContext()).inflate(R.layout.reg_powered, null);

            logo.measure(MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED));
            logo.layout(0, 0, logo.getMeasuredWidth(), logo.getMeasuredHeight());

            canvas.save();
            canvas.translate(frameLeft + frameWidth - logo.getMeasuredWidth() - poweredMargin - cornerRadius / 2 - strokeWidth,
                    frameTop + frameHeight - logo.getMeasuredHeight() - poweredMargin - strokeWidth);
            canvas.rotate(OrientationHelper.getDegrees(0));
            logo.draw(canvas);
            canvas.restore();
        }

        framePath.reset();

        switch (shapeType) {
            case SHAPE_RECT:
                canvas.drawRoundRect(frameLeft, frameTop, frameLeft + frameWidth, frameTop + frameHeight, cornerRadius, cornerRadius, framePaint);
                break;
            case 1:
                if (cameraFrameLineLength <= 0) {
                    break;
                }

                // Corner brackets: rounded corners when a radius is set, sharp corners otherwise
                if (cornerRadius > 0) {
                    // Straight bracket segments are drawn only when they reach past the arc; for
                    // example, length 40 with radius 10 gives segments from 10 to 40 along each
                    // edge. The four quarter arcs are drawn in either case, starting at 180, 90,
                    // 270 and 0 degrees for top-left, bottom-left, top-right and bottom-right.
                    if (cameraFrameLineLength > cornerRadius) {
                        canvas.drawLine(frameLeft + cornerRadius, frameTop, frameLeft + cameraFrameLineLength, frameTop, framePaint);
                        canvas.drawLine(frameLeft, frameTop + cornerRadius, frameLeft, frameTop + cameraFrameLineLength, framePaint);

                        canvas.drawLine(frameLeft + cornerRadius, frameTop + frameHeight, frameLeft + cameraFrameLineLength, frameTop + frameHeight, framePaint);
                        canvas.drawLine(frameLeft, frameTop + frameHeight - cornerRadius, frameLeft, frameTop + frameHeight - cameraFrameLineLength, framePaint);

                        canvas.drawLine(frameLeft + frameWidth - cameraFrameLineLength, frameTop, frameLeft + frameWidth - cornerRadius, frameTop, framePaint);
                        canvas.drawLine(frameLeft + frameWidth, frameTop + cornerRadius, frameLeft + frameWidth, frameTop + cameraFrameLineLength, framePaint);

                        canvas.drawLine(frameLeft + frameWidth - cameraFrameLineLength, frameTop + frameHeight, frameLeft + frameWidth - cornerRadius, frameTop + frameHeight, framePaint);
                        canvas.drawLine(frameLeft + frameWidth, frameTop + frameHeight - cameraFrameLineLength, frameLeft + frameWidth, frameTop + frameHeight - cornerRadius, framePaint);
                    }

                    canvas.drawArc(frameLeft, frameTop, frameLeft + cornerRadius * 2, frameTop + cornerRadius * 2, 180, 90, false, framePaint);
                    canvas.drawArc(frameLeft, frameTop + frameHeight - cornerRadius * 2, frameLeft + cornerRadius * 2, frameTop + frameHeight, 90, 90, false, framePaint);
                    canvas.drawArc(frameLeft + frameWidth - cornerRadius * 2, frameTop, frameLeft + frameWidth, frameTop + cornerRadius * 2, 270, 90, false, framePaint);
                    canvas.drawArc(frameLeft + frameWidth - cornerRadius * 2, frameTop + frameHeight - cornerRadius * 2, frameLeft + frameWidth, frameTop + frameHeight, 0, 90, false, framePaint);
                } else {
                    int right = frameLeft + frameWidth;
                    int bottom = frameTop + frameHeight;

                    Path path = new Path();
                    path.moveTo(frameLeft, frameTop + cameraFrameLineLength);
                    path.lineTo(frameLeft, frameTop);
                    path.lineTo(frameLeft + cameraFrameLineLength, frameTop);

                    path.moveTo(right - cameraFrameLineLength, frameTop);
                    path.lineTo(right, frameTop);
                    path.lineTo(right, frameTop + cameraFrameLineLength);

                    path.moveTo(frameLeft, bottom - cameraFrameLineLength);
                    path.lineTo(frameLeft, bottom);
                    path.lineTo(frameLeft + cameraFrameLineLength, bottom);

                    path.moveTo(right - cameraFrameLineLength, bottom);
                    path.lineTo(right, bottom);
                    path.lineTo(right, bottom - cameraFrameLineLength);

                    canvas.drawPath(path, framePaint);
                }
                break;
        }

        // excessShift works out to cornerRadius plus half the stroke width, so the hole's corners
        // follow the outer edge of the stroke. With strokeWidth 10 and cornerRadius 10, delta is 1
        // and the radius is 10 * 1.5 = 15.
        float delta = strokeWidth / cornerRadius;
        float adjustedDelta = cornerRadius * (delta / 2 + 1);
        float excessShift = Math.max(adjustedDelta, cornerRadius);

        clipRectF.set(clippingRect);
        framePath.addRoundRect(clipRectF, excessShift, excessShift, Path.Direction.CW);
        // INVERSE_EVEN_ODD makes the path cover everything outside the round rectangle, so
        // clipping to it and painting maskPaint over the canvas darkens only the area around
        // clippingRect. An empty clippingRect leaves the whole view masked.
        framePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        canvas.drawPath(framePath, fillPaint);
        canvas.clipPath(framePath);
        canvas.drawPaint(maskPaint);
    }

    @Override
    public void setAlpha(float alpha) {
        // Does not call the View implementation, so the view's own alpha is untouched; alpha
        // instead becomes the alpha scale in a matrix that zeroes red, green and blue. Since a new
        // Paint is opaque black, 0.5 gives a mask of about half opacity and 0 gives none.
        maskPaint = new Paint();

        float[] maskMatrix = new float[]{
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, alpha, 0
        };
        ColorMatrixColorFilter maskFilter = new ColorMatrixColorFilter(maskMatrix);
        maskPaint.setColorFilter(maskFilter);
    }

    public void setCameraFrameLineCap(Paint.Cap cap) {
        framePaint.setStrokeCap(cap);
    }

    public void setCameraFrameLineLength(int cameraFrameLineLength) {
        this.cameraFrameLineLength = cameraFrameLineLength;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setCustomDrawable(Drawable customDrawable) {
        this.customDrawable = customDrawable;
    }

    public void setDocFrameRatio(double ratio) {
    }

    public void setDrawingColor(int color) {
        // Integer division moves each channel of color into the 0–255 offset range of its row. For
        // white, red is 16711680 / 65535 = 255 and green 65280 / 255 = 256, which ColorMatrix
        // clamps to 255. The alpha row scales source alpha by the color's alpha fraction, and
        // framePaint picks up this filter in onDraw.
        float[] colorMatrix = new float[]{
                0, 0, 0, 0, (color & 0x00ff0000) / 0x0000ffff,
                0, 0, 0, 0, (color & 0x0000ff00) / 0x000000ff,
                0, 0, 0, 0, (color & 0x000000ff),
                0, 0, 0, (color >> 24 & 0x000000ff) / 255.0f, 0
        };
        drawingColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    public void setFadeAfter(int fadeAfter) {
        this.fadeAfter = fadeAfter;
    }

    public void setFramePositionMultiplier(double multiplier) {
    }

    public void setFrameWidthOffset(int offset) {
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
