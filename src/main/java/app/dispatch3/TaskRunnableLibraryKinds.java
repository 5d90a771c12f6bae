// Library internals moved out of TaskRunnable (not built): the story SDK's player
// (kind 7: ActionManager's tap zones, posted only by the SDK's DelayedSeekHandler; kind 9: adding a layer view
// to the SDK's StoryLayerController; both the SDK's own and not built, the SDK is a stand-in).
// Lines moved verbatim from TaskRunnable.java, in run's switch (taskId) again, in a class of this file's name;
// see the README.
package app.dispatch3;

import android.widget.FrameLayout;
import app.effects.ClearableLayer;
import app.effects.SafeFrame;
import app.effects.StoryLayerController;
import kotlin.Pair;
import app.peltedor.cart.ActionManager;
import app.peltedor.cart.PlayerCallbackReference;
import app.peltedor.layer.AnimationScheme;
import kotlin.jvm.internal.Intrinsics;
// ---- moved imports end ----

public final class TaskRunnableLibraryKinds implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;

    public TaskRunnableLibraryKinds(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 7:
                Pair clickCoordinates = (Pair) this.target;
                ActionManager actionManager = (ActionManager) payload;
                Intrinsics.checkNotNullParameter(clickCoordinates, "$clickCoordinates");
                Intrinsics.checkNotNullParameter(actionManager, "this$0");
                Number clickX = (Number) clickCoordinates.getFirst();
                // Splits the view width into tap zones using integer division. With width 1000, x
                // below 250 is the start zone, x above 750 is the end zone, and anything between
                // toggles the controls.
                if (clickX.floatValue() < ((Number) actionManager.viewSize.getFirst()).intValue() / 4) {
                    // In right-to-left layouts the start and end zones swap, so the left zone
                    // means next instead of previous.
                    if ((Boolean) actionManager.getIsLayoutDirectionLtr().invoke()) {
                        actionManager.getOnPreviousClick().invoke();
                        break;
                    } else {
                        actionManager.getOnNextClick().invoke(Boolean.TRUE);
                        break;
                    }
                } else if (clickX.floatValue() > ((Number) actionManager.viewSize.getFirst()).intValue() * 3 / 4) {
                    if ((Boolean) actionManager.getIsLayoutDirectionLtr().invoke()) {
                        actionManager.getOnNextClick().invoke(Boolean.TRUE);
                        break;
                    } else {
                        actionManager.getOnPreviousClick().invoke();
                        break;
                    }
                } else {
                    PlayerCallbackReference playerCallbackReference = actionManager.onControlsVisibilityToggle;
                    // An unset toggle callback ends in an exception rather than being silently
                    // ignored.
                    if (playerCallbackReference != null) {
                        playerCallbackReference.invoke();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onControlsVisibilityToggle");
                        throw null;
                    }
                }
            case 9:
                StoryLayerController layerController = (StoryLayerController) this.target;
                ClearableLayer layerView = (ClearableLayer) payload;
                Intrinsics.checkNotNullParameter(layerController, "this$0");
                Intrinsics.checkNotNullParameter(layerView, "$layerView");
                FrameLayout frameLayout = layerController.layerContainer;
                // The layer is added before the safe frame is computed, and the frame uses the
                // container's last measured size.
                frameLayout.addView(layerView);
                float frameWidth = frameLayout.getMeasuredWidth();
                float frameHeight = frameLayout.getMeasuredHeight();
                // Fit a 16:9 portrait frame into the measured container
                if (((float) frameLayout.getMeasuredHeight()) / ((float) frameLayout.getMeasuredWidth()) >= 1.7777778f) {
                    frameHeight = ((float) frameLayout.getMeasuredWidth()) * 1.7777778f;
                } else {
                    frameWidth = frameLayout.getMeasuredHeight() / 1.7777778f;
                }
                layerView.setSafeFrame$peltedor_release(new SafeFrame(new Pair(Float.valueOf(frameWidth), Float.valueOf(frameHeight)), new Pair(Float.valueOf(0.0f), Float.valueOf(0.0f))));
                AnimationScheme animationScheme = layerView.getPeltedorLayerItem$peltedor_release().animationScheme;
                // Layers without their own animation get a default fade-in from transparent over
                // 400 ms.
                if ((animationScheme != null ? animationScheme.enter : null) == null) {
                    layerView.setAlpha(0.0f);
                    layerView.animate().alpha(1.0f).setDuration(400);
                    break;
                }
                break;
        }
    }
}
