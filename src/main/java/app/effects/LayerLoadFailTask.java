/*
 * Runnable bound to a MediaLayerView. Kind 0 runs the view's pending load through the static
 * runPendingLoad. Kind 1 and every other kind invoke the view's layer-load-fail callback, so those
 * two branches behave identically.
 */
package app.effects;

public final class LayerLoadFailTask implements Runnable {

    public final int kind;
    public final MediaLayerView owner;

    public LayerLoadFailTask(MediaLayerView mediaLayerView, int i) {
        this.kind = i;
        this.owner = mediaLayerView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MediaLayerView mediaLayerView = this.owner;
        switch (i) {
            case 0:
                MediaLayerView.runPendingLoad(mediaLayerView);
                return;
            case 1:
                mediaLayerView.getOnLayerLoadFail$peltedor_release().invoke();
                return;
            default:
                mediaLayerView.getOnLayerLoadFail$peltedor_release().invoke();
                return;
        }
    }
}
