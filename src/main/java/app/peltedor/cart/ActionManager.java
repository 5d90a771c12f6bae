/*
 * Holds the state that the action handlers share: the measured view size, the active handler, the
 * gesture registry and one callback per player event. Every field is public and assigned by other
 * code. ViewTouchListener replaces viewSize on each touch before passing the event to the
 * gestures, so a handler always compares against the latest container width. The three getters
 * below throw UninitializedPropertyAccessException when their callback was never assigned;
 * handlers that read other callback fields directly make the same null check themselves.
 */
package app.peltedor.cart;

import kotlin.jvm.internal.Intrinsics;

import peltedor.BindingObserver;
import app.reflect.v_2;
import callbacks.FunctionRef;
import app.emoji.EmojiLoaderRegistry;
import kotlin.Pair;
import uv.a_2;

public final class ActionManager {

    public static final v_2[] properties = new v_2[]{
            b2.s_2.q(ActionManager.class, "peltedorItem", "getPeltedorItem$peltedor_release()Lcom/appsamurai/peltedor/data/PeltedorItem;", 0)
    };

    public final BindingObserver observer;

    public a_2 onPause;

    public ActionCallback onResume;

    public ActionCallback onPlayPause;

    public FunctionRef onOverlayTap;

    public FunctionRef onNextClick;

    public ActionCallback onPreviousClick;

    public FunctionRef onOverlayVisibilityChange;

    public FunctionRef onStoryChange;

    public ActionCallback onLoad;

    public ActionCallback onSeekStart;

    public ActionCallback onSeekEnd;

    public FunctionRef onSeek;

    public a_2 onReady;

    public ActionCallback isLayoutDirectionLtr;

    /**
     * Width first, height second, as ViewTouchListener builds it.
     */
    public Pair viewSize;

    public ActionHandler handler;

    public EmojiLoaderRegistry gestures;

    public ActionManager() {
        // Until the first touch sets it the width is 0, so the check x < 0 / 2 fails for any
        // non-negative x and every tap counts as a trailing-half tap.
        this.viewSize = new Pair(0, 0);
        observer = new BindingObserver(this, 3);
    }

    public final FunctionRef getOnNextClick() {
        FunctionRef functionRef = this.onNextClick;
        if (functionRef != null) {
            return functionRef;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onNextClick");
        throw null;
    }

    public final ActionCallback getOnPreviousClick() {
        ActionCallback callback = this.onPreviousClick;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onPreviousClick");
        throw null;
    }

    public final ActionCallback isLayoutDirectionLtr() {
        ActionCallback callback = this.isLayoutDirectionLtr;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("isLayoutDirectionLtr");
        throw null;
    }
}
