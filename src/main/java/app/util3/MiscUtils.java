/*
 * Static helpers for null-tolerant equality and hashing, bitmap memory sizes, dropping nulls from
 * a set and checking the calling thread.
 */
package app.util3;

import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Set;

public abstract class MiscUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] hexBuffer = new char[64];

    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Bytes per pixel follow the config: ALPHA_8 uses 1, RGB_565 and ARGB_4444 use 2, RGBA_F16
     * uses 8 and anything else uses 4, and a null config counts as ARGB_8888. A 10 by 20 RGB_565
     * bitmap gives 200 * 2 = 400.
     */
    public static int getBitmapByteCount(int i, int i2, Bitmap.Config config) {
        int i3 = i * i2;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        return i3 * ((config == Bitmap.Config.ALPHA_8) ? 1 : ((config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (config == Bitmap.Config.RGBA_F16 ? 8 : 4)));
    }

    public static int getBitmapSize(Bitmap bm) {
        // A recycled bitmap is rejected, and the message lists its width, height and config.
        if (bm.isRecycled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot obtain size for recycled Bitmap: ");
            sb.append(bm);
            sb.append("[");
            sb.append(bm.getWidth());
            sb.append("x");
            sb.append(bm.getHeight());
            sb.append("] ");
            sb.append(bm.getConfig());
            throw new IllegalStateException(sb.toString());
        }
        try {
            return bm.getAllocationByteCount();
        } catch (NullPointerException ignored) {
        }
        // When getAllocationByteCount throws NullPointerException, the size falls back to rows
        // times bytes per row.
        return bm.getHeight() * bm.getRowBytes();
    }

    public static <T> ArrayList<T> nonNullList(Set<T> source) {
        // Capacity is the full set size, so the result is shorter than the capacity whenever the
        // set holds null.
        ArrayList<T> list = new ArrayList(source.size());
        for (T item : source)
            if (item != null)
                list.add(item);
        return list;
    }

    public static int hashCombine(int i, Object obj) {
        // Same 31-based step the data classes use in hashCode, with a null object adding 0.
        return i * 31 + (obj == null ? 0 : obj.hashCode());
    }

    public static boolean isBackgroundThread() {
        // Also true on a thread that has no Looper, since myLooper then returns null.
        return Looper.myLooper() != Looper.getMainLooper();
    }

    // Integer.MIN_VALUE is accepted as a valid value as well.
    public static boolean bothPositive(int i1, int i2) {
        // Zero and every negative value other than Integer.MIN_VALUE make the result false.
        return (i1 > 0 || i1 == Integer.MIN_VALUE) && (i2 > 0 || i2 == Integer.MIN_VALUE);
    }
}
