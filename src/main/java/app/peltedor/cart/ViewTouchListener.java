/*
 * Touch listener for three kinds of target. Kind 0 passes the event to StoryPageView.handleTouch,
 * kind 1 refreshes the ActionManager's view size from the group view's container and feeds the
 * event to its gestures, and any other kind acts only on ACTION_UP. Kinds 0 and 1 return true and
 * consume the event; the last kind returns false so the view still handles it.
 */
package app.peltedor.cart;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import animation.StoryGroupView;
import app.emoji.EmojiLoaderRegistry;
import kotlin.Pair;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which kind of view the target is
    public final int kind;
    public final Object target;

    public ViewTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                StoryPageView.handleTouch((StoryPageView) this.target, motionEvent);
                return true;
            case 1:
                StoryGroupView groupView = (StoryGroupView) this.target;
                ActionManager actionManager = groupView.actionManager;
                if (actionManager != null) {
                    // The size is taken on every touch, so handlers split against the container's
                    // current width even after a layout change.
                    actionManager.viewSize = new Pair(Integer.valueOf(groupView.getContainer().getWidth()), Integer.valueOf(groupView.getContainer().getHeight()));
                    EmojiLoaderRegistry emojiLoaderRegistry = actionManager.gestures;
                    if (emojiLoaderRegistry != null) {
                        emojiLoaderRegistry.onTouchEvent(motionEvent);
                    }
                    return true;
                }
                // Throws UninitializedPropertyAccessException when the group view has no
                // ActionManager yet; a null gesture registry is accepted.
                Intrinsics.throwUninitializedPropertyAccessException("actionManager");
                throw null;
            default:
                com.google.android.material.textfield.i_2 textField = (com.google.android.material.textfield.i_2) this.target;
                textField.getClass();
                if (motionEvent.getAction() == 1) {
                    // Time since the value stored on the target at the last ACTION_UP: outside 0
                    // to 300 ms the flag is cleared before the target's call, so 120 ms keeps it,
                    // while 450 ms or a clock set back clears it.
                    long currentTimeMillis = System.currentTimeMillis() - ((com.google.android.material.textfield.i_2) textField).o;
                    if (!(currentTimeMillis >= 0 && currentTimeMillis <= 300)) {
                        ((com.google.android.material.textfield.i_2) textField).m = false;
                    }
                    textField.u();
                    ((com.google.android.material.textfield.i_2) textField).m = true;
                    ((com.google.android.material.textfield.i_2) textField).o = System.currentTimeMillis();
                }
                return false;
        }
    }
}
