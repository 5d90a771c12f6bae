/*
 * Holds the shared state of the moments overlay: its container, config, localization manager, the
 * current story group, the active footer or seek-bar holder, and several callback references. The
 * constructor creates the two property observers with this instance as their owner. The item
 * observer rebuilds the container and sets activeHolder, and the index observer forwards the
 * current index to that holder. storyGroup, and shouldAutoPlay where it matters, must be set
 * before the item changes, or nothing is built or the wrong flag is used.
 */
package animation;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.e0_2;

import app.reflect.v_2;

import peltedor.callbacks.PeltedorFunctionRef;
import app.peltedor.cart.LayerSelectionHandler;
import app.peltedor.cart.PlayerCallbackReference;
import app.peltedor.layer.StoryGroup2;

import com.appsamurai.peltedor.config.PeltedorConfig;
import kotlin.jvm.internal.Intrinsics;

public final class MomentsView {
    public final ViewGroup container;
    public final PeltedorConfig config;
    public final localization.Resources2 localizationManager;
    public final MomentsPropertyObserver peltedorIndexObserver;
    public final MomentsPropertyObserver peltedorItemObserver;
    /**
     * Index 0 is peltedorItem and index 1 is peltedorCurrentIndex. MomentsPropertyObserver reads
     * properties[1], so the order must stay fixed.
     */
    public static final v_2[] properties = {reflection.FlightStatusType.createProperty
            (MomentsView.class, "peltedorItem", "getPeltedorItem$peltedor_release()Lcom/appsamurai/peltedor/data/PeltedorItem;", 0), reflection.FlightStatusType.createProperty
            (MomentsView.class, "peltedorCurrentIndex", "getPeltedorCurrentIndex$peltedor_release()Ljava/lang/Integer;", 0)};
    /**
     * Written only by the item observer. Null until the first footer or seek bar is built, and
     * left unchanged when an item needs neither.
     */
    public e0_2 activeHolder;
    /**
     * Must be non-null before an item change, or the item observer skips the rebuild.
     */
    public StoryGroup2 storyGroup;
    public PlayerCallbackReference storyLikeIcon;
    public PeltedorFunctionRef momentsStyling;
    public PlayerCallbackReference progressDelegate;
    public LayerSelectionHandler storyTimer;
    public PlayerCallbackReference storyUnlikeIcon;

    public MomentsView(FrameLayout container, PeltedorConfig config, localization.Resources2 localizationManager) {

        // container is not null-checked, unlike config and localizationManager.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(localizationManager, "localizationManager");
        this.container = container;
        this.config = config;
        this.localizationManager = localizationManager;
        // Defaults to true. The item observer copies it into each footer holder when it builds
        // one, so changing it later does not affect a footer that already exists.
        this.shouldAutoPlay = true;
        // Kind 0 watches the item and kind 1 watches the index. Both keep a reference to this
        // instance, which they reach before the constructor returns.
        this.peltedorItemObserver = new MomentsPropertyObserver(this, 0);
        this.peltedorIndexObserver = new MomentsPropertyObserver(this, 1);
    }

    public boolean shouldAutoPlay;

    public PlayerCallbackReference timerDelegate;
}
