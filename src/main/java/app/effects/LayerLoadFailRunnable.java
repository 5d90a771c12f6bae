/*
 * Runnable that reports a failed layer load by invoking the host StoryItem's on-layer-load-fail
 * callback; every type code leads to that same call.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

public final class LayerLoadFailRunnable implements Runnable {
    public final int type;
    public final StoryItem host;

    public LayerLoadFailRunnable(StoryItem storyItem, int type) {
        this.type = type;
        this.host = storyItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        LayerHost layerHost = this.host;
        switch (i) {
            case 0:
                // The host is checked when the runnable runs, not when it is built, so a null host
                // fails with a null-parameter exception at that point.
                Intrinsics.checkNotNullParameter(layerHost, "this$0");
                layerHost.getOnLayerLoadFail$peltedor_release().invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(layerHost, "this$0");
                layerHost.getOnLayerLoadFail$peltedor_release().invoke();
                return;
        }
    }
}
