/*
 * Either holds the views of one layout for view binding or, when built from an int, turns
 * MotionEvents into click, double-click and swipe reports, reusing the same Object fields for both
 * roles. ACTION_DOWN records a start point and schedules a delayed runnable; ACTION_MOVE measures
 * distance and angle from that point and fixes one swipe direction; ACTION_UP turns the gesture
 * into callbacks and keeps its result for the next tap; ACTION_CANCEL drops it. State lives in
 * unlocked instance fields, so events must come from one thread in arrival order.
 */
package app.emoji;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.peltedor.cart.GestureType;
import app.peltedor.cart.LongPressRunnable;
import app.peltedor.cart.MainHandlerFactory;
import app.peltedor.cart.MainLooperHandlerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import callbacks.ExpirationCallback;

import kotlin.Lazy;
import lazy.LazyValue;
import android.util.Pair;

public final class EmojiLoaderRegistry implements ViewBinding {

    /**
     * In the gesture form, handler holds the ExpirationCallback for swipes, contextRef and
     * loaderCallback the Function1 for click and double click, lock the Function0 for finished
     * left and right swipes, handlerThread the start Pair, observedTypeface the current gesture
     * and callbackState the previous one; each callback is skipped when null.
     */
    public Object lock;
    public Object handlerLazy;
    public Object contextRef;
    public Object loaderCallback;
    public Object loaderRegistry;
    public Object handler;
    public Object handlerThread;
    public Object callbackState;
    public Object fontRequestState;
    public Object observedTypeface;

    /**
     * View-binding form: the fields hold views only, and getRoot returns root.
     */
    public EmojiLoaderRegistry(RelativeLayout root, ImageView icon, LinearLayout text, LinearLayout delayText, FrameLayout priceCard, RelativeLayout timer, ImageView timerIcon, TextView timerText, LinearLayout specialGiftContainer, TextView specialGiftText) {
        // Each view goes into a field named for the gesture form; getRoot casts contextRef back,
        // so the root must stay in contextRef.
        this.contextRef = root;
        this.loaderCallback = icon;
        this.loaderRegistry = text;
        this.lock = delayText;
        this.handler = priceCard;
        this.handlerThread = timer;
        this.handlerLazy = timerIcon;
        this.fontRequestState = timerText;
        this.observedTypeface = specialGiftContainer;
        this.callbackState = specialGiftText;
    }

    /**
     * Any value other than 3 sets up only the two lazy main-thread handlers that onTouchEvent
     * uses. The value 3 (the image loader's registries) is in EmojiLoaderRegistryLibraryKinds.java,
     * which is not built.
     */
    public EmojiLoaderRegistry(int a) {
        if (a != 3) {
            this.handlerLazy = new LazyValue(MainLooperHandlerFactory.INSTANCE);
            this.fontRequestState = new LazyValue(MainHandlerFactory.INSTANCE);
        }
    }

    public final Handler getMainHandler() {
        // Every removeCallbacksAndMessages(null) below clears all pending callbacks and messages
        // on the handler returned here, not only the runnable posted by ACTION_DOWN.
        return (Handler) ((Lazy) handlerLazy).getValue();
    }

    public final void onTouchEvent(MotionEvent touchEvent) {

        if (touchEvent == null) {
            return;
        }
        Float rawX = touchEvent.getRawX();
        Float rawY = touchEvent.getRawY();
        Pair pair2 = new Pair(rawX, rawY);

        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point anchors every distance and angle until ACTION_UP or
                // ACTION_CANCEL clears it; the runnable tagged 1 runs after 200 ms unless a swipe,
                // release or cancel removes it first.
                handlerThread = new Pair(touchEvent.getRawX(), touchEvent.getRawY());
                getMainHandler().postDelayed(new LongPressRunnable(this, 1), 200L);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded start, as after a cancel, takes the current point as
                // start, so this event measures zero distance.
                if (((Pair) handlerThread) == null) {
                    handlerThread = new Pair(touchEvent.getRawX(), touchEvent.getRawY());
                }
                Pair pair2_move = (Pair) handlerThread;
                if (pair2_move == null) {
                    return;
                }

                float shortSwipeDistanceThreshold = 30;
                // Straight-line distance in pixels from the start: start (100, 100) and current
                // (118, 124) give sqrt(324 + 576) = 30, which is not above the threshold, so no
                // swipe is chosen yet.
                float offset = (float) Math.sqrt((float) Math.pow(touchEvent.getRawX() - ((Number) pair2_move.first).floatValue(), 2.0) + (float) Math.pow(touchEvent.getRawY() - ((Number) pair2_move.second).floatValue(), 2.0));
                // Once SwipeDown is chosen, each later move that stays below the start reports
                // SwipeDown again with the current distance; this runs before the early return
                // below.
                if (observedTypeface == GestureType.SwipeDown && ((Number) pair2.second).floatValue() > ((Number) pair2_move.second).floatValue()) {
                    ExpirationCallback analyticsCallback = (ExpirationCallback) handler;
                    if (analyticsCallback != null) {
                        analyticsCallback.invoke(GestureType.SwipeDown, pair2_move, pair2, offset);
                    }
                }

                // A swipe direction is reported only once per gesture.
                if ((GestureType) observedTypeface != null) {
                    return;
                }

                if (offset > shortSwipeDistanceThreshold) {
                    getMainHandler().removeCallbacksAndMessages(null);
                    // atan2 of the y and x change, folded by abs into 0 to 180 degrees so up and
                    // down share one range: a change of (-30, 10) gives about 161.6, cast to 161,
                    // horizontal and left; (10, -30) gives 71, vertical, and since y fell it is
                    // Up.
                    int derivedAngleDegree = (int) Math.abs(Math.toDegrees((float) Math.atan2(((Number) pair2.second).floatValue() - ((Number) pair2_move.second).floatValue(), ((Number) pair2.first).floatValue() - ((Number) pair2_move.first).floatValue())));
                    int horizontalAngleRange = 45;
                    // Within 45 degrees of either end of the x axis counts as horizontal, 46
                    // through 134 as vertical; the int cast truncates, so 45.9 counts as
                    // horizontal.
                    boolean isHorizontalAngle = (derivedAngleDegree >= 0 && derivedAngleDegree <= horizontalAngleRange) || (derivedAngleDegree >= 135 && derivedAngleDegree <= 180);
                    if (isHorizontalAngle) {
                        if (((Number) pair2.first).floatValue() > ((Number) pair2_move.first).floatValue()) {
                            //Right
                            observedTypeface = GestureType.SwipeRight;
                            ExpirationCallback analyticsCallback = (ExpirationCallback) handler;
                            if (analyticsCallback != null) {
                                analyticsCallback.invoke((GestureType.SwipeRight), pair2_move, pair2, offset);
                            }
                        } else if (((Number) pair2.first).floatValue() < ((Number) pair2_move.first).floatValue()) {
                            //Left
                            observedTypeface = GestureType.SwipeLeft;
                            ExpirationCallback analyticsCallback = (ExpirationCallback) handler;
                            if (analyticsCallback != null) {
                                analyticsCallback.invoke((GestureType.SwipeLeft), pair2_move, pair2, offset);
                            }
                        }
                    } else {
                        // Screen y grows downward, so a larger current y is a swipe down.
                        if (((Number) pair2.second).floatValue() > ((Number) pair2_move.second).floatValue()) {
                            //Down
                            observedTypeface = GestureType.SwipeDown;
                            ExpirationCallback analyticsCallback = (ExpirationCallback) handler;
                            if (analyticsCallback != null) {
                                analyticsCallback.invoke((GestureType.SwipeDown), pair2_move, pair2, offset);
                            }
                        } else if (((Number) pair2.second).floatValue() < ((Number) pair2_move.second).floatValue()) {
                            //Up
                            observedTypeface = GestureType.SwipeUp;
                            ExpirationCallback analyticsCallback = (ExpirationCallback) handler;
                            if (analyticsCallback != null) {
                                analyticsCallback.invoke((GestureType.SwipeUp), pair2_move, pair2, offset);
                            }
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Releasing cancels the runnable from ACTION_DOWN if it has not run yet.
                getMainHandler().removeCallbacksAndMessages(null);

                Pair pair2_up = (Pair) handlerThread;
                // Without a recorded start, as after a cancel, nothing is reported and
                // callbackState keeps the previous result.
                if (pair2_up == null) {
                    return;
                }

                // After a swipe, SwipeDown is reported once more with NaN as the distance and
                // SwipeUp ends silently. Any other recorded gesture invokes the Function0 held in
                // lock.
                GestureType gestureType = (GestureType) observedTypeface;
                if (gestureType != null) {
                    if (gestureType == GestureType.SwipeDown) {
                        ExpirationCallback analyticsCallback = (ExpirationCallback) handler;
                        if (analyticsCallback != null) {
                            analyticsCallback.invoke((GestureType.SwipeDown), pair2_up, pair2, Float.NaN);
                        }
                    } else if (gestureType != GestureType.SwipeUp) {
                        Function0 function0 = (Function0) lock;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                } else {
                    ((Handler) ((Lazy) fontRequestState).getValue()).removeCallbacksAndMessages(null);
                    ((Handler) ((Lazy) fontRequestState).getValue()).postDelayed(new LongPressRunnable(this, 0), 350L);
                    // A click that follows a click counts as a double click.
                    if (((GestureType) callbackState) != GestureType.Click && ((GestureType) callbackState) != GestureType.DoubleClick) {
                        // callbackState holds the previous gesture's result, so after a swipe or
                        // with nothing before, this tap reports a Click with the start point;
                        // after a DoubleClick, a further tap reports DoubleClick again.
                        Function1 function1 = (Function1) contextRef;
                        if (function1 != null) {
                            function1.invoke(pair2_up);
                        }
                        observedTypeface = GestureType.Click;
                    } else {
                        Function1 function1 = (Function1) loaderCallback;
                        if (function1 != null) {
                            function1.invoke(pair2_up);
                        }
                        observedTypeface = GestureType.DoubleClick;
                    }
                }
                // The result becomes what the next ACTION_UP compares against; clearing the
                // current gesture and start readies the fields for the next ACTION_DOWN.
                callbackState = (GestureType) observedTypeface;
                observedTypeface = null;
                handlerThread = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the pending runnables and the current gesture with no report and
                // leaves callbackState as it was.
                getMainHandler().removeCallbacksAndMessages(null);
                observedTypeface = null;
                handlerThread = null;
                break;
        }
    }

    @Override
    public final View getRoot() {
        // Valid only in the view-binding form; in the gesture form contextRef holds a Function1 or
        // null, not a view.
        return (RelativeLayout) contextRef;
    }

}
