package app.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * A bar shown over the bottom of a parent view for a while: show() adds its frame to the parent,
 * and it leaves again after duration milliseconds or on dispatchDismiss. Durations follow the
 * snackbar's: -2 stays until dismissed, -1 is short and 0 long.
 */
public abstract class BaseTransientBar {
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int ANIMATION_MODE_FADE = 1;

    public final Context context;
    public final ViewGroup parent;
    /** The frame that holds the content and is added to the parent. */
    public final BarLayout view;
    public int duration;
    public List<Callback> callbacks;

    protected BaseTransientBar(Context context, ViewGroup parent, View content) {
        this.context = context;
        this.parent = parent;
        this.view = new BarLayout(context);
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAnimationMode(int animationMode) {
        view.setAnimationMode(animationMode);
    }

    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params;
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams barParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                barParams.gravity = Gravity.BOTTOM;
                params = barParams;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
            parent.addView(view, params);
            if (view.animationMode == ANIMATION_MODE_FADE) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(150);
            }
            if (callbacks != null) {
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    callbacks.get(i).onShown(this);
                }
            }
        }
        int shownFor = duration == -1 ? 1500 : duration == 0 ? 2750 : duration;
        if (shownFor > 0) {
            view.removeCallbacks(view.timeout);
            view.timeout = () -> dispatchDismiss(DISMISS_EVENT_TIMEOUT);
            view.postDelayed(view.timeout, shownFor);
        }
    }

    /** Takes the bar off the screen and tells the callbacks why (event, as the snackbar's dismiss events). */
    public void dispatchDismiss(int event) {
        view.removeCallbacks(view.timeout);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            if (callbacks != null) {
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    callbacks.get(i).onDismissed(this, event);
                }
            }
        }
    }

    /** Told when a bar is shown and when it leaves; both do nothing unless overridden. */
    public abstract static class Callback {
        public void onShown(BaseTransientBar bar) {
        }

        public void onDismissed(BaseTransientBar bar, int event) {
        }
    }

    public static final class BarLayout extends FrameLayout {
        public int animationMode;
        Runnable timeout;

        public BarLayout(Context context) {
            super(context);
        }

        public void setAnimationMode(int animationMode) {
            this.animationMode = animationMode;
        }
    }
}
