// Stand-in for the swipe-to-reveal row layout (the library is not served): the last child is the main view, the
// first the secondary view that a horizontal drag of the main view to the left reveals.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void moveTo(float translation, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(translation).start();
        } else {
            main.animate().cancel();
            main.setTranslationX(translation);
        }
    }

    /**
     * Any nonzero offset counts as open here, so this reads true partway through a drag or a close
     * animation, while the library's isOpened reports only its settled open state.
     */
    public boolean isOpened() {
        View main = mainView();
        return main != null && main.getTranslationX() != 0f;
    }

    public void open(boolean animation) {
        moveTo(-revealWidth(), animation);
    }

    public void close(boolean animation) {
        moveTo(0f, animation);
    }

    /** The short name the callers use for {@link #close(boolean)}. */
    public void e(boolean animation) {
        close(animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                View main = mainView();
                startTranslation = main == null ? 0f : main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(-revealWidth(), Math.min(0f, startTranslation + event.getX() - downX));
                moveTo(translation, false);
                return true;
            // Release settles only by whether the main view has passed half the reveal width,
            // while the library also opens or closes on a fast fling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                View main = mainView();
                if (main != null && -main.getTranslationX() > revealWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
