/*
 * Builds Paint objects that apply a Porter-Duff transfer mode set at construction. They clamp any
 * alpha they are given and do nothing when text locales are set.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import util.GraphicsDefaults;

public final class AlphaPaint extends Paint {
  public AlphaPaint(PorterDuff.Mode mode) {
    this.setXfermode(new PorterDuffXfermode(mode));
  }

  public AlphaPaint(PorterDuff.Mode mode, int unused) {
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    super(1);
    this.setXfermode(new PorterDuffXfermode(mode));
  }

  // Alpha is clamped to 0..255; before API 30 it is written into the color directly.
  @Override
  public void setAlpha(int alpha) {
    int paintColor = Build.VERSION.SDK_INT;
    if (paintColor < 30) {
      paintColor = this.getColor();
      PointF point = GraphicsDefaults.DEFAULT_POINT;
      // The alpha goes into the top byte and the RGB bits are kept. For example, an alpha of 300
      // clamps to 255 and turns the color 0x80112233 into 0xFF112233.
      this.setColor((Math.max(0, Math.min(255, alpha)) << 24) | (paintColor & 0x00FFFFFF));
    } else {
      PointF point = GraphicsDefaults.DEFAULT_POINT;
      // From API 30 on, the clamped value goes through Paint's own setAlpha.
      super.setAlpha(Math.max(0, Math.min(255, alpha)));
    }
  }

  // Text locales are ignored.
  @Override
  public void setTextLocales(LocaleList locales) {
  }
}
