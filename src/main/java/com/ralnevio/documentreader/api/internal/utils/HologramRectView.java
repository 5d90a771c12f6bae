/*
 * Draws rounded rectangles at positions given as fractions of the view size. setDocLivenessRects
 * converts each normalized rectangle into view pixels and replaces the list, first fading the view
 * in over 250 ms when it held no rectangles before. onDraw then draws each entry whose paint has a
 * shader, with corners of 10 density-independent pixels.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import geometry.NormalizedRect;

/**
 * Class describing simple view that displays hologram screens rectangles
 */
public class HologramRectView extends View {
    public ArrayList rects;

    public float roundRadius = getRound();

    public HologramRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float getRound(){
        float scale = getResources().getDisplayMetrics().density;
        return 10f * scale;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rects != null && rects.size() != 0) {
            for (Object o : rects) {
                HologramRect curRect = (HologramRect)o;
                if(curRect != null){
                    Paint p = curRect.paint;
                    if(p != null && p.getShader() != null)
                        canvas.drawRoundRect(curRect.rect, roundRadius, roundRadius, p);
                }
            }
        }
    }

    public void setDocLivenessRects(List<NormalizedRect> rectangles){
        if(rectangles == null || rectangles.size() == 0)
            return;

        if(rects == null || rects.size() == 0) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
            anim.setDuration(250);
            anim.start();
        }

        rects = new ArrayList();

        for (NormalizedRect curRegion : rectangles){
            // Uses the current width and height, so a call before layout, when both are 0, puts
            // every rectangle at 0,0.
            int viewWidth = getWidth();
            int viewHeight = getHeight();

            int rectLeft = (int)(curRegion.x * viewWidth);
            // y is measured from the bottom, so top is flipped and bottom ends up numerically
            // above it: in a 1000-pixel-tall view, y 0.2 and height 0.1 give top 800 and bottom
            // 700.
            int rectTop = (int)((1 - curRegion.y) * viewHeight);
            int rectRight = (int)(rectLeft + curRegion.width * viewWidth);
            int rectBottom = (int)(rectTop - curRegion.height * viewHeight);

            RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
            Paint p = new Paint();
            rects.add(new HologramRect(rect, p));
        }
    }
}
