// Stand-in for the document reader SDK's hologram rectangle (the vendor's reader, a device-side engine with a vendor service, is not
// served): a rectangle and its paint.
package com.ralnevio.documentreader.api.internal.utils;

import android.graphics.Paint;
import android.graphics.RectF;

public final class HologramRect {
    public final RectF rect;
    public final Paint paint;

    public HologramRect(RectF rect, Paint paint) {
        this.rect = rect;
        this.paint = paint;
    }
}
