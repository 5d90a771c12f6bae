/*
 * Holds what a story group header needs: the container it draws into, the config, localized
 * strings, the click and timing callbacks, and the current header. Setting the group item through
 * groupItemDelegate rebuilds the header, and setting the index through currentIndexDelegate
 * updates it; both are handled by HeaderViewDelegate. The callback fields are public and must be
 * assigned before a header is built or clicked, because the headers and the listeners throw when a
 * callback is unset.
 */
package app.peltedor.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appsamurai.peltedor.config.PeltedorConfig;
import com.google.android.material.slider.Intrinsics;
import com.mttnow.android.copa.production.R;

import app.peltedor.cart.PlaybackLambda;
import app.peltedor.cart.PlayerActionProvider;
import app.peltedor.cart.ShareRequestHandler;

import localization.LocalizationManager;

import model.StoryGroup;

import kotlin.reflect.KProperty;

import reflection.FlightStatusType;

import util.LineSpacingUtils;

public final class PeltedorGroupView {
    public static final KProperty[] properties;
    public final ViewGroup container;
    public final PeltedorConfig config;
    public final int borderDistance;
    public final int borderThickness;
    /**
     * Null until the first non-null group item arrives; HeaderViewDelegate replaces it on each
     * later group change.
     */
    public StoryHeaderView2 headerView;
    public final LocalizationManager localizationManager;
    public PlayerActionProvider onShareClicked;
    public ShareRequestHandler onCloseClicked;
    public ShareRequestHandler onTimeCompleted;
    public PlaybackLambda onTimeUpdated;
    public final float remainingIconSize;
    public final HeaderViewDelegate groupItemDelegate;
    public final HeaderViewDelegate currentIndexDelegate;
    public PlayerActionProvider onOptionsClicked;
    public PlayerActionProvider onHeaderIconClicked;

    static {
        // Slot 0 is peltedorGroupItem and slot 1 is peltedorCurrentIndex. Both the delegates and
        // HeaderViewDelegate read slot 1 by position.
        KProperty[] kPropertyArr = new KProperty[2];
        kPropertyArr[0] = FlightStatusType.mutableProperty(PeltedorGroupView.class, "peltedorGroupItem", "getPeltedorGroupItem$peltedor_release()Lcom/appsamurai/peltedor/data/PeltedorGroupItem;", 0);
        kPropertyArr[1] = FlightStatusType.mutableProperty(PeltedorGroupView.class, "peltedorCurrentIndex", "getPeltedorCurrentIndex$peltedor_release()Ljava/lang/Integer;", 0);
        properties = kPropertyArr;
    }

    public PeltedorGroupView(FrameLayout container, PeltedorConfig config, LocalizationManager localizationManager) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(localizationManager, "localizationManager");
        this.container = container;
        this.config = config;
        this.localizationManager = localizationManager;
        this.borderDistance = container.getResources().getDimensionPixelSize(R.dimen.st_story_group_icon_distance_to_border);
        this.borderThickness = container.getResources().getDimensionPixelSize(R.dimen.st_story_group_icon_border_thickness);
        // 40 dp in pixels, minus the border distance and thickness, floored at zero. At a density
        // where 40 dp is 120 px, with a 6 px distance and a 3 px thickness, the result is 111 px;
        // borders totalling 130 px give 0.
        this.remainingIconSize = Math.max((float) LineSpacingUtils.dpToPx(Integer.valueOf(40)) - (this.borderDistance + this.borderThickness), 0.0f);
        // Kind 0 reacts to the group item and kind 1 to the index. Both start at null.
        this.groupItemDelegate = new HeaderViewDelegate(this, 0);
        this.currentIndexDelegate = new HeaderViewDelegate(this, 1);
    }

    public final StoryGroup getPeltedorGroupItem() {
        // Reads slot 0, the group item, through its delegate.
        return (StoryGroup) this.groupItemDelegate.getValue(this, properties[0]);
    }
}
