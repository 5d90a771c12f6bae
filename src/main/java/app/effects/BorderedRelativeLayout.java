/*
 * Paints a RelativeLayout's background as a rounded rectangle with a semicircular notch cut into
 * the middle of the left and right sides. On each draw the outline is rebuilt into one reused Path
 * from the corner radius, notch radius and stroke width fields. It is then painted with two paints
 * that are created once, on first use. The fields are public and only read inside onDraw, so new
 * values show only after the view is redrawn.
 */
package app.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import lazy.LazyValue;

public final class BorderedRelativeLayout extends RelativeLayout {
    /**
     * cornerRadius rounds all four corners and innerRadius is the radius of the two side notches,
     * both in canvas pixels.
     */
    public float cornerRadius;
    public float innerRadius;
    public final Path path = new Path();
    public int fillColor = -16777216;
    public int strokeColor = -16777216;
    public float strokeWidth = 0.0f;
    /**
     * Each paint is built by PaintFactory the first time onDraw asks for it; the integer picks
     * which paint the factory builds, 1 here and 0 below.
     */
    public final LazyValue strokePaint = new LazyValue(new PaintFactory(this, 1));
    public final LazyValue fillPaint = new LazyValue(new PaintFactory(this, 0));

    public BorderedRelativeLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // A ViewGroup skips onDraw by default, so clearing the will-not-draw flag is what makes
        // the outline render at all.
        setWillNotDraw(false);
    }

    @Override // android.view.View, android.view.ViewGroup
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Every coordinate is inset by half the stroke width so a stroke centred on the path stays
        // inside the view; e.g. width 200 and stroke 4 put the right edge at x = 198.
        float halfStroke = this.strokeWidth / 2.0f;
        Path path = this.path;
        // Rounded outline with a semicircular notch cut into the middle of each side
        path.reset();
        // The outline starts on the top edge just right of the top-left corner and runs clockwise.
        path.moveTo(this.cornerRadius + halfStroke, halfStroke);
        path.lineTo(width - this.cornerRadius - halfStroke, halfStroke);
        float cornerDiameter = this.cornerRadius * 2.0f;
        float right = width - halfStroke;
        // Top-right corner: a 90-degree sweep from 270 (straight up) to 0 inside a box whose side
        // is twice the corner radius.
        path.arcTo(new RectF(width - cornerDiameter - halfStroke, halfStroke, right, cornerDiameter), 270.0f, 90.0f);
        float centerY = height / 2.0f;
        path.lineTo(right, centerY - this.innerRadius);
        float innerRadius = this.innerRadius;
        // Right notch: a circle of innerRadius centred on the right edge at mid-height, swept -180
        // from its top through its left-most point so it bulges inward; with height 100 and
        // innerRadius 10 it spans y 40 to 60.
        path.arcTo(new RectF(width - innerRadius - halfStroke, centerY - innerRadius, width + innerRadius - halfStroke, innerRadius + centerY), 270.0f, -180.0f);
        path.lineTo(right, height - this.cornerRadius - halfStroke);
        float cornerRadius = this.cornerRadius;
        float bottom = height - halfStroke;
        // Bottom-right corner, sweeping from 0 (right) to 90 (down).
        path.arcTo(new RectF(width - cornerRadius * 2.0f - halfStroke, height - cornerRadius * 2.0f - halfStroke, right, bottom), 0.0f, 90.0f);
        path.lineTo(this.cornerRadius + halfStroke, bottom);
        // Bottom-left corner, sweeping from 90 to 180.
        path.arcTo(new RectF(halfStroke, height - 2.0f * this.cornerRadius, this.cornerRadius * 2.0f + halfStroke, bottom), 90.0f, 90.0f);
        path.lineTo(halfStroke, this.innerRadius + centerY);
        // Left notch mirrors the right one: centred on the left edge and swept counterclockwise
        // from its bottom through its right-most point, so it also cuts into the shape.
        path.arcTo(new RectF(-this.innerRadius + halfStroke, centerY - this.innerRadius, this.innerRadius + halfStroke, centerY + this.innerRadius), 90.0f, -180.0f);
        path.lineTo(halfStroke, this.cornerRadius + halfStroke);
        float topLeftEdge = 2.0f * this.cornerRadius + halfStroke;
        // The top-left corner ends where the path began, with no close() call.
        path.arcTo(new RectF(halfStroke, halfStroke, topLeftEdge, topLeftEdge), 180.0f, 90.0f);
        // Stroke and fill share this single path and are drawn in that order.
        if (canvas != null) {
            canvas.drawPath(path, (Paint) this.strokePaint.getValue());
        }
        if (canvas != null) {
            canvas.drawPath(path, (Paint) this.fillPaint.getValue());
        }
    }
}
