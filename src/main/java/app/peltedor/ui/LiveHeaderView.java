/*
 * Header for Live story groups, built on the shared HeaderBinding layout. The constructor copies
 * the group view's two timing callbacks and its current group into a StoryGroupViewModel held
 * lazily. It then sets the close and share descriptions, the share icon and click handler, and the
 * passed-time label's visibility. The story item and the current index are held in two delegates
 * keyed by the static properties array, and onCurrentIndexChanged passes an index on to the view
 * model.
 */
package app.peltedor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.media.HeaderBinding;

import androidx.fragment.app.LoadingIndicatorBinding;

import peltedor.callbacks.PropertyChangeObserver;

import com.appsamurai.peltedor.StoryGroupType;
import com.google.android.material.slider.Intrinsics;
import com.mttnow.android.copa.production.R;

import app.peltedor.cart.PlaybackLambda;
import app.peltedor.cart.ShareRequestHandler;
import app.peltedor.cart.ViewBuilderTask;

import lazy.LazyValue;

import localization.LocalizationManager;

import model.StoryGroup;
import app.peltedor.layer.StoryItem;

import kotlin.reflect.KProperty;

import reflection.FlightStatusType;

import peltedor.BindingObserver;

public final class LiveHeaderView extends StoryHeaderView2 {
    public final HeaderBinding binding;
    /**
     * Holds the StoryGroupViewModel produced by a ViewBuilderTask, which receives this header and
     * the group view. Each getValue call below casts the result to that type.
     */
    public final LazyValue viewModelLazy;
    public static final KProperty[] properties;
    public final PropertyChangeObserver peltedorCurrentIndexDelegate;
    public final BindingObserver peltedorItemDelegate;

    static {
        // Slot 0 is peltedorItem and slot 1 is peltedorCurrentIndex. The getters and setters below
        // index by these positions, so the order must not change.
        KProperty[] properties2 = new KProperty[2];
        properties2[0] = FlightStatusType.mutableProperty(LiveHeaderView.class, "peltedorItem", "getPeltedorItem$peltedor_release()Lcom/appsamurai/peltedor/data/PeltedorItem;", 0);
        properties2[1] = FlightStatusType.mutableProperty(LiveHeaderView.class, "peltedorCurrentIndex", "getPeltedorCurrentIndex$peltedor_release()Ljava/lang/Integer;", 0);
        properties = properties2;
    }

    public LiveHeaderView(PeltedorGroupView group, HeaderBinding binding) {
        super(group, new LoadingIndicatorBinding(binding));
        this.binding = binding;
        this.viewModelLazy = new LazyValue(new ViewBuilderTask(this, 5, group));
        this.peltedorItemDelegate = new BindingObserver(this, 16);
        this.peltedorCurrentIndexDelegate = new PropertyChangeObserver(this, group, 6);
        // The view model is read before the group view's callbacks are checked, so it exists even
        // if the constructor later throws.
        StoryGroupViewModel viewModel = (StoryGroupViewModel) this.viewModelLazy.getValue();
        ShareRequestHandler shareRequestHandler = group.onTimeCompleted;
        StoryGroupType storyGroupType = null;
        // Both timing callbacks must be set on the group view before a Live header is built. If
        // onTimeUpdated is missing, onTimeCompleted has already been copied to the view model by
        // the time the throw happens.
        if (shareRequestHandler != null) {
            viewModel.onTimeCompleted = shareRequestHandler;
            StoryGroupViewModel viewModel2 = (StoryGroupViewModel) this.viewModelLazy.getValue();
            PlaybackLambda onTimeUpdated = group.onTimeUpdated;
            if (onTimeUpdated != null) {
                viewModel2.onTimeUpdated = onTimeUpdated;
                StoryGroupViewModel viewModel3 = (StoryGroupViewModel) this.viewModelLazy.getValue();
                StoryGroup group2 = group.getPeltedorGroupItem();
                // Both callbacks are in place before the group reaches the view model.
                // ProgressBarsDelegate throws while building bars if either callback is unset on
                // the view model.
                viewModel3.groupDelegate.setValue(StoryGroupViewModel.properties[0], group2);
                ImageView imageView = (ImageView) binding.closeButton;
                LocalizationManager localizationManager = group.localizationManager;
                // Both descriptions come from the group view's localization manager. The close
                // text uses getStringDefault and the share text uses getString.
                imageView.setContentDescription(LocalizationManager.getStringDefault(localizationManager, R.string.st_desc_story_close));
                ((ImageView) binding.shareButton).setContentDescription(localizationManager.getString(R.string.st_desc_story_share));
                ImageView imageView2 = (ImageView) binding.shareButton;
                Drawable shareButtonIcon = group.config.getStory$peltedor_release().getShareButtonIcon$peltedor_release();
                // A share icon set in the story config is used first; only when it is null does
                // the default icon take its place.
                if (shareButtonIcon == null) {
                    shareButtonIcon = (Drawable) defaultShareIcon.getValue();
                }
                imageView2.setImageDrawable(shareButtonIcon);
                ((ImageView) binding.shareButton).setOnClickListener(new ActivityHost(group, 2));
                TextView textView = (TextView) binding.passedTimeView;
                StoryGroup peltedorGroupItem = group.getPeltedorGroupItem();
                if (peltedorGroupItem != null) {
                    storyGroupType = peltedorGroupItem.type;
                }
                // The passed-time label is VISIBLE only for Ad groups. Any other type, or a
                // null group, makes it GONE.
                textView.setVisibility(storyGroupType == StoryGroupType.Ad ? View.VISIBLE : View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdated");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onTimeCompleted");
        throw null;
    }

    /**
     * Passes the index unchanged to the view model's setCurrentIndex.
     */
    @Override
    public final void onCurrentIndexChanged(Integer num) {
        ((StoryGroupViewModel) this.viewModelLazy.getValue()).setCurrentIndex(num);
    }

    @Override
    public final void setPeltedorCurrentIndex(Integer num) {
        // Writes through the delegate, so the delegate sees the change; the field itself is never
        // assigned directly.
        this.peltedorCurrentIndexDelegate.setValue(properties[1], num);
    }

    @Override
    public final void setPeltedorItem(StoryItem storyItem) {
        this.peltedorItemDelegate.setValue(properties[0], storyItem);
    }

    @Override
    public final Integer getPeltedorCurrentIndex() {
        return (Integer) this.peltedorCurrentIndexDelegate.getValue(this, properties[1]);
    }

    @Override
    public final StoryItem getPeltedorItem() {
        return (StoryItem) this.peltedorItemDelegate.getValue(this, properties[0]);
    }
}
