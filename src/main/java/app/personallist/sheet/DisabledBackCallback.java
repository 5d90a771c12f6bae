/*
 * Subclass of s_2 whose a() reports Boolean.FALSE to the ResultCallback passed in. The mode is
 * stored and switched on, but all of its branches make the same call, so the result never depends
 * on it.
 */
package app.personallist.sheet;

import androidx.activity.s_2;

import animation2.ResultCallback;

public final class DisabledBackCallback extends s_2 {
    /**
     * Read only by a(); 0, 1 and any other value all lead to the same call.
     */
    public final int mode;
    public final ResultCallback callback;

    public DisabledBackCallback(ResultCallback callback, int mode) {
        super(true);
        this.mode = mode;
        this.callback = callback;
    }

    @Override // androidx.activity.s_2
    public final void a() {
        switch (this.mode) {
            case 0:
                this.callback.onResult(Boolean.FALSE);
                return;
            case 1:
                this.callback.onResult(Boolean.FALSE);
                return;
            default:
                this.callback.onResult(Boolean.FALSE);
                return;
        }
    }
}
