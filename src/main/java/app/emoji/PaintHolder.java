package app.emoji;

import android.text.TextPaint;

/**
 * Holds a reusable TextPaint.
 */
public final class PaintHolder {
    /**
     * TextPaint to be re-used.
     */
    public final TextPaint paint = new TextPaint();

    /**
     * Empty until a caller stores a holder for its thread.
     */
    public static final ThreadLocal<PaintHolder> threadLocalPaint = new ThreadLocal<>();

    public PaintHolder() {
        paint.setTextSize(10.0f);
    }
}
