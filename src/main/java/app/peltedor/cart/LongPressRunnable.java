/*
 * Delayed task on a gesture registry chosen by kind: kind 0 clears callbackState, and any other
 * kind reports a long press.
 */
package app.peltedor.cart;

import app.emoji.EmojiLoaderRegistry;

import kotlin.jvm.functions.Function0;

public final class LongPressRunnable implements Runnable {
    public final int kind;
    public final EmojiLoaderRegistry gestures;

    public LongPressRunnable(EmojiLoaderRegistry gestures, int kind) {
        this.kind = kind;
        this.gestures = gestures;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiLoaderRegistry registry = this.gestures;
                registry.callbackState = null;
                return;
            default:
                EmojiLoaderRegistry registry2 = this.gestures;
                // Report a long press only if no other gesture was recognized first
                if (registry2.observedTypeface == null) {
                    // The type is set before the callback runs, so a second run of this task finds
                    // it non-null and does nothing.
                    registry2.observedTypeface = GestureType.LongPress;
                    // The callback is optional; with none set, LongPress is still recorded as the
                    // observed type.
                    Function0 callback = (Function0) registry2.loaderRegistry;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
