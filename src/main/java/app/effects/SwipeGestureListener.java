/*
 * Gesture callbacks for the GestureDetector that TouchSwipeListener owns; each recognised gesture
 * calls back into that host's swipe action.
 */
package app.effects;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

// An upward vertical fling or a single tap triggers the swipe action.
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchSwipeListener host;

    public SwipeGestureListener(TouchSwipeListener touchSwipeListener) {
        Intrinsics.checkNotNullParameter(touchSwipeListener, "this$0");
        this.host = touchSwipeListener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(motionEvent, "e1");
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        float deltaY = motionEvent2.getY() - motionEvent.getY();
        // A fling counts only if it moved more vertically than horizontally, covered over 30
        // pixels, and went up because y falls; e.g. from (100, 500) to (120, 440) gives dx 20 and
        // dy -60, so it triggers.
        if (Math.abs(motionEvent2.getX() - motionEvent.getX()) < Math.abs(deltaY) && Math.abs(deltaY) > 30.0f && deltaY < 0.0f) {
            this.host.triggerSwipeAction();
        }
        // Returns true for every fling, consuming it even when it did not qualify.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.host.triggerSwipeAction();
        // After the action runs, the superclass result is returned, which is false for
        // SimpleOnGestureListener.
        return super.onSingleTapConfirmed(motionEvent);
    }
}
