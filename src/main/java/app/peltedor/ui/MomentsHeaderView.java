/*
 * Header for MomentsDefault groups, built from the moments layout that HeaderViewDelegate binds
 * child by child. The constructor gives the group view's timing callbacks and group item to a
 * StoryGroupViewModel held lazily. It also gives the options button an icon and a click handler,
 * makes the icon frame clickable and attaches a listener to the passed-time label. Time updates,
 * pause, resume and destroy are passed to that view model. The story item and the index are held
 * in delegates keyed by the static properties array.
 */
package app.peltedor.ui;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.PassedTimeListener;

import androidx.fragment.app.LoadingIndicatorBinding;

import peltedor.callbacks.PropertyChangeObserver;

import com.google.android.material.slider.Intrinsics;

import app.emoji.EmojiLoaderRegistry;

import app.peltedor.cart.PlaybackLambda;
import app.peltedor.cart.ShareRequestHandler;

import lazy.LazyValue;

import listeners.ViewListeners;

import model.StoryGroup;
import app.peltedor.layer.StoryItem;

import kotlin.reflect.KProperty;

import reflection.FlightStatusType;

import peltedor.BindingObserver;

public final class MomentsHeaderView extends StoryHeaderView2 {

    /**
     * The order matters: the accessors below read slot 0 as the item and slot 1 as the index.
     */
    public static final KProperty[] properties = {
            FlightStatusType.mutableProperty(MomentsHeaderView.class, "peltedorItem",
                    "getPeltedorItem$peltedor_release()Lcom/appsamurai/peltedor/data/PeltedorItem;", 0),
            FlightStatusType.mutableProperty(MomentsHeaderView.class, "peltedorCurrentIndex",
                    "getPeltedorCurrentIndex$peltedor_release()Ljava/lang/Integer;", 0)};

    /**
     * Kept so that HeaderClickListener can reach the group view's options and header-icon
     * callbacks at click time.
     */
    public final PeltedorGroupView storyGroupView;

    public final EmojiLoaderRegistry binding;

    public final LazyValue viewModelLazy;
    public final PropertyChangeObserver peltedorCurrentIndexDelegate;
    public final BindingObserver peltedorItemDelegate;

    public MomentsHeaderView(PeltedorGroupView group, EmojiLoaderRegistry binding) {
        super(group, new LoadingIndicatorBinding(binding));
        this.storyGroupView = group;
        this.binding = binding;
        // Two providers take the same group view and header in swapped order. The cast at the
        // options button shows that the first yields the options icon drawable, and getViewModel
        // shows that the second yields the view model.
        LazyValue optionsIconLazy = new LazyValue(new HeaderLazyProvider(group, this));
        this.viewModelLazy = new LazyValue(new HeaderLazyProvider(this, group));
        this.peltedorItemDelegate = new BindingObserver(this, 17);
        this.peltedorCurrentIndexDelegate = new PropertyChangeObserver(this, group, 7);
        StoryGroupViewModel timeCompletedViewModel = getViewModel();
        ShareRequestHandler onTimeCompleted = group.onTimeCompleted;
        // An unset callback throws here, before the group item reaches the view model, so bars are
        // never built without callbacks.
        if (onTimeCompleted == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTimeCompleted");
            throw null;
        }
        timeCompletedViewModel.onTimeCompleted = onTimeCompleted;
        StoryGroupViewModel timeUpdatedViewModel = getViewModel();
        PlaybackLambda onTimeUpdated = group.onTimeUpdated;
        if (onTimeUpdated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdated");
            throw null;
        }
        timeUpdatedViewModel.onTimeUpdated = onTimeUpdated;

        StoryGroupViewModel viewModel = getViewModel();
        StoryGroup group1 = group.getPeltedorGroupItem();
        KProperty kProperty = StoryGroupViewModel.properties[0];
        // The group item goes to the view model only after both callbacks have been assigned to
        // it.
        viewModel.groupDelegate.setValue(kProperty, group1);
        ImageView optionsButton = (ImageView) binding.handlerLazy;
        optionsButton.setImageDrawable((Drawable) optionsIconLazy.getValue());
        // Kind 0 runs the group view's onOptionsClicked; kind 1, on the icon frame, runs
        // onHeaderIconClicked.
        optionsButton.setOnClickListener(new HeaderClickListener(this, 0));
        ((FrameLayout) binding.handler).setOnClickListener(new HeaderClickListener(this, 1));
        ((TextView) binding.callbackState).setMaxWidth(0);
        TextView stmPassedTimeView = (TextView) binding.fontRequestState;
        Intrinsics.checkNotNullExpressionValue(stmPassedTimeView, "binding.stmPassedTimeView");
        ViewListeners.attach(stmPassedTimeView, new PassedTimeListener(this));
    }

    @Override
    public final void onTimeUpdated(Long ms) {
        // The layout is refreshed first, then the view model receives the same value.
        refreshLayout();
        getViewModel().onTimeUpdated(ms);
    }

    @Override
    public final void setPeltedorItem(StoryItem value) {
        KProperty kProperty = properties[0];
        peltedorItemDelegate.setValue(kProperty, value);
    }

    @Override
    public final void setPeltedorCurrentIndex(Integer value) {
        KProperty kProperty = properties[1];
        peltedorCurrentIndexDelegate.setValue(kProperty, value);
    }

    @Override
    public final Integer getPeltedorCurrentIndex() {
        KProperty kProperty = properties[1];
        return (Integer) peltedorCurrentIndexDelegate.getValue(this, kProperty);
    }

    @Override
    public final StoryItem getPeltedorItem() {
        KProperty kProperty = properties[0];
        return (StoryItem) peltedorItemDelegate.getValue(this, kProperty);
    }

    @Override
    public final void pause() {
        getViewModel().pause();
    }

    @Override
    public final void resume() {
        getViewModel().resume();
    }

    @Override
    public final void destroy() {
        getViewModel().destroy();
    }

    /**
     * Time updates, pause, resume and destroy all reach the view model through this cast of the
     * lazy value.
     */
    public final StoryGroupViewModel getViewModel() {
        return (StoryGroupViewModel) viewModelLazy.getValue();
    }
}
