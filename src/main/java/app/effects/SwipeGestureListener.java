package app.effects;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.slider.b_2;

// An upward vertical fling or a single tap triggers the swipe action.
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchSwipeListener host;

    public SwipeGestureListener(TouchSwipeListener touchSwipeListener) {
        b_2.s(touchSwipeListener, "this$0");
        this.host = touchSwipeListener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        b_2.s(motionEvent, "e1");
        b_2.s(motionEvent2, "e2");
        float deltaY = motionEvent2.getY() - motionEvent.getY();
        // Screen Y grows downward, so an upward swipe gives a negative deltaY. The move must be
        // mostly vertical and longer than 30 pixels. For example, y 500 to 450 with a 10-pixel x
        // shift triggers the action.
        if (Math.abs(motionEvent2.getX() - motionEvent.getX()) < Math.abs(deltaY) && Math.abs(deltaY) > 30.0f && deltaY < 0.0f) {
            this.host.triggerSwipeAction();
        }
        // The fling is always consumed, even when no action fires.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // A confirmed single tap fires the same action as an upward fling.
        this.host.triggerSwipeAction();
        return super.onSingleTapConfirmed(motionEvent);
    }
}
