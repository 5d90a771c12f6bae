/*
 * Routes the two image-load listener callbacks to one of several hosts, chosen by kind. For kinds
 * 0 and 3, runAction and dispatchResult make the same call. Kind 1 gets null from runAction but
 * the drawable from dispatchResult. Kind 2 reacts only in dispatchResult. The default kind posts a
 * task from runAction but calls onImageReady directly from dispatchResult.
 */
package peltedor;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import animation.StoryGroupView2;

import app.effects.ImageReadyHost;
import app.effects.LayerHost;
import app.effects.LayerLoadFailTask;

import imageload.ImageLoadListener;

import uv.k_2;

/**
 * kind selects the action and fixes target's type: 0 PeltedorGroupsManager, 1 k_2, 2
 * StoryGroupView2, 3 LayerHost, any other ImageReadyHost.
 */
public final class ResultDispatcher implements ImageLoadListener {

    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runAction() {
        switch (this.kind) {
            case 0: {
                PeltedorGroupsManager manager = (PeltedorGroupsManager) this.target;
                // Nulling glideTarget before loadNext means that once the list is exhausted, no
                // finished target remains for clear to hand back.
                manager.glideTarget = null;
                manager.loadNext();
                return;
            }
            case 1:
                ((k_2) this.target).invoke(null);
                return;
            case 2:
                // Kind 2 takes no action on this callback.
                return;
            case 3:
                ((LayerHost) this.target).getOnLayerLoad$peltedor_release().invoke();
                return;
            default:
                ((Handler) new Handler(Looper.getMainLooper())).post(new LayerLoadFailTask((ImageReadyHost) this.target, 2));
                return;
        }
    }

    @Override
    public final void dispatchResult(Object obj, boolean ready) {
        switch (this.kind) {
            case 0: {
                PeltedorGroupsManager manager = (PeltedorGroupsManager) this.target;
                manager.glideTarget = null;
                manager.loadNext();
                return;
            }
            case 1:
                ((k_2) this.target).invoke((Drawable) obj);
                return;
            case 2:
                // Dim the group icon once its image has loaded
                ((View) ((StoryGroupView2) this.target).iconView.getValue()).setAlpha(0.6F);
                return;
            case 3:
                ((LayerHost) this.target).getOnLayerLoad$peltedor_release().invoke();
                return;
            default:
                // The host is told only when ready is true; otherwise the result is dropped.
                if (ready) {
                    ((ImageReadyHost) this.target).getOnImageReady$peltedor_release().invoke();
                }
                return;
        }
    }
}
