/*
 * Hosts a single StoryGroupView, made by the config's group view factory or by SeatMapUtils when
 * the config has none, and keeps the current StoryGroup2 in a property backed by a
 * BindingObserver.
 */
package app.presentation.views;

import android.content.Context;
import android.widget.FrameLayout;

import peltedor.BindingObserver;

import com.appsamurai.peltedor.config.PeltedorConfig;
import com.appsamurai.peltedor.config.styling.group.StoryGroupView;
import com.appsamurai.peltedor.config.styling.group.StoryGroupViewFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import properties.DelegatedProperty;

import reflect.PropertyReflection;

import app.peltedor.layer.StoryGroup2;

public final class StoryGroupContainer extends FrameLayout {

    public StoryGroupView storyGroupView;
    public final BindingObserver groupItemObserver;
    public final PeltedorConfig config;


    public StoryGroupContainer(Context context, PeltedorConfig config) {
        super(context, null, 0);
        this.config = config;
        // Backs peltedorGroupItem; reads and writes both pass the property descriptor from
        // delegatedProperties[0].
        groupItemObserver = new BindingObserver(this, 2);
        StoryGroupViewFactory viewFactory = this.config.getGroup$peltedor_release().getGroupViewFactory$peltedor_release();
        if (viewFactory == null) {
            viewFactory = new SeatMapUtils(context, this.config);
        }
        StoryGroupView view = viewFactory.createView();
        storyGroupView = view;
        // The new view is added at once with wrap-content width and height, so the container sizes
        // to it.
        addView(view, new LayoutParams(-2, -2));
    }

    @NotNull
    public final PeltedorConfig getConfig() {
        return config;
    }

    @Nullable
    public final StoryGroupView getStoryGroupView$peltedor_release() {
        return storyGroupView;
    }

    public final void setStoryGroupView$peltedor_release(@Nullable StoryGroupView storyGroupView) {
        // Only the field changes here; the child added in the constructor stays in the layout.
        this.storyGroupView = storyGroupView;
    }

    @Nullable
    public final StoryGroup2 getPeltedorGroupItem() {
        return (StoryGroup2) groupItemObserver.getValue(this, delegatedProperties[0]);
    }

    public final void setPeltedorGroupItem(@Nullable StoryGroup2 peltedorGroup) {
        groupItemObserver.setValue(delegatedProperties[0], peltedorGroup);
    }

    public static final DelegatedProperty[] delegatedProperties;

    static {
        // A single entry at index 0, for the peltedorGroupItem property that the getter and setter
        // both use; the static block builds it before any instance exists.
        delegatedProperties = new DelegatedProperty[]{PropertyReflection.property(StoryGroupContainer.class, "peltedorGroupItem", "getPeltedorGroupItem()Lcom/appsamurai/peltedor/data/PeltedorGroupItem;", 0)};
    }
}
