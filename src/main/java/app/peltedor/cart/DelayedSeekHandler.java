/*
 * Defers taps and turns a long press into a seek. A tap posts a task on the Handler held by
 * lazyHandler with a 350 ms delay. A long press first removes every pending callback and message
 * from that Handler, so a tap still waiting is dropped, then shows the overlay and seeks by 10000
 * backwards or forwards depending on the half pressed and the layout direction.
 */
package app.peltedor.cart;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import callbacks.FunctionRef;
import kotlin.Pair;
import hv.n_2;
import app.dispatch3.TaskRunnable;

public final class DelayedSeekHandler extends ActionHandler {

    public final ActionManager state;

    public final n_2 lazyHandler;

    public DelayedSeekHandler(ActionManager state) {
        super(state);
        this.state = state;
        lazyHandler = new n_2(HandlerInitializer.INSTANCE);
    }

    // The tap is acted on only after a short wait, so that a second tap can cancel it
    @Override
    public final void onTap(final Pair clickCoordinates) {
        ((Handler) lazyHandler.getValue()).postDelayed(new TaskRunnable(clickCoordinates, 7, state), 350);
    }

    @Override
    public final void onLongPress(final Pair clickCoordinates) {
        ((Handler) lazyHandler.getValue()).removeCallbacksAndMessages(null);
        FunctionRef onOverlayVisibilityChange = state.onOverlayVisibilityChange;
        if (onOverlayVisibilityChange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onOverlayVisibilityChange");
            throw null;
        }
        onOverlayVisibilityChange.invoke(true);
        // Integer division splits the view: with width 1080 the limit is 540, so a press at x 300
        // seeks -10000 in a left-to-right layout and +10000 in a right-to-left one.
        if (((Number) clickCoordinates.getFirst()).floatValue() < ((Number) state.viewSize.getFirst()).intValue() / 2) {
            FunctionRef onSeek = state.onSeek;
            if (onSeek == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onSeek");
                throw null;
            }
            onSeek.invoke((Boolean) state.isLayoutDirectionLtr().invoke() ? -10000L : 10000L);
        } else {
            FunctionRef onSeek = state.onSeek;
            if (onSeek == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onSeek");
                throw null;
            }
            // On the other half the condition is negated, so the sign flips: x 800 with width 1080
            // seeks +10000 in a left-to-right layout.
            onSeek.invoke(!(Boolean) state.isLayoutDirectionLtr().invoke() ? -10000L : 10000L);
        }
    }
}
