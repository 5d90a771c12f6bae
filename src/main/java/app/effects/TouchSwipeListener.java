/*
 * Turns raw touches on a LayerItemView into its swipe action. Every touch event goes to a
 * GestureDetector whose SwipeGestureListener calls triggerSwipeAction back on this object. That
 * method passes the layer item, the swipe layer's action URL and its action list to the shared
 * layer-item click handler.
 */
package app.effects;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.prinevex.ui.ClubPassengerCards;
import kotlin.jvm.internal.Intrinsics;
import app.peltedor.layer.PeltedorLayerItem;
import app.peltedor.layer.SwipeActionLayer;

import java.util.List;

public final class TouchSwipeListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final LayerItemView layerView;

    public TouchSwipeListener(LayerItemView layerItemView) {
        Intrinsics.checkNotNullParameter(layerItemView, "this$0");
        this.layerView = layerItemView;
        // The detector uses the view's context and a listener that holds this object, so its
        // gesture callbacks route back here.
        this.gestureDetector = new GestureDetector(layerItemView.getContext(), new SwipeGestureListener(this));
    }

    public final void triggerSwipeAction() {
        LayerItemView layerItemView = this.layerView;
        PeltedorLayerItem peltedorLayerItem = layerItemView.getPeltedorLayerItem$peltedor_release();
        SwipeActionLayer swipeActionLayer = layerItemView.swipeActionLayer;
        // swipeActionLayer is late-initialized; triggering the action before it is set throws
        // UninitializedPropertyAccessException.
        if (swipeActionLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeActionLayer");
            throw null;
        }
        if (swipeActionLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeActionLayer");
            throw null;
        }
        List actions = swipeActionLayer.getActions();
        ClubPassengerCards.handleLayerItemClick(layerItemView, peltedorLayerItem, swipeActionLayer.actionUrl, actions);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning true claims every touch sequence, so the view keeps receiving the follow-up
        // events the detector needs, whether or not a gesture is recognised.
        return true;
    }
}
