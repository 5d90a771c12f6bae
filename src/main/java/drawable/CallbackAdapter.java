/*
 * Routes a Drawable's invalidate, schedule and unschedule callbacks to one of three targets chosen
 * by type. With type 0, scheduling calls go to an optional wrapped Drawable.Callback. With type 1,
 * all three calls go to a ScreenHost's own invalidateSelf, scheduleSelf and unscheduleSelf. Any
 * other type treats the target as a FieldType: invalidation bumps its frame counter and refreshes
 * its size, and scheduled work runs on AddressDao's main Handler. The target's runtime class must
 * match the type, or the casts throw ClassCastException.
 */
package drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import geometry.Size;

import graphics.ScreenHost;

import painter.AddressDao;
import painter.FieldType;

public final class CallbackAdapter implements Drawable.Callback {

    /**
     * Selects the routing branch in every callback and never changes after construction.
     */
    public final int type;

    /**
     * Cast on each call to the class the type expects: a possibly null Drawable.Callback for 0, a
     * ScreenHost for 1, and a FieldType for anything else.
     */
    public Object target;

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.type) {
            case 0:
                // Invalidation is deliberately not forwarded to the wrapped callback.
                return;
            case 1:
                ((ScreenHost) this.target).invalidateSelf();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "");
                FieldType fieldType = (FieldType) this.target;
                // Increments the stored frame count, for example from 4 to 5, so readers of that
                // state see a change on each invalidation.
                fieldType.frameCount.setValue(Integer.valueOf(((Number) fieldType.frameCount.getValue()).intValue() + 1));
                FieldType fieldType2 = (FieldType) this.target;
                // Replaces the stored size with the drawable's current intrinsic size, so it stays
                // current after every invalidation.
                fieldType2.summary.setValue(new Size(AddressDao.intrinsicSize(fieldType2.drawable)));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                // A null wrapped callback silently drops the request.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            case 1:
                ((ScreenHost) this.target).scheduleSelf(runnable, when);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) AddressDao.mainHandler.getValue()).postAtTime(runnable, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            case 1:
                ((ScreenHost) this.target).unscheduleSelf(runnable);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) AddressDao.mainHandler.getValue()).removeCallbacks(runnable);
                return;
        }
    }
}
