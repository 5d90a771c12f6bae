/*
 * Builds a story group's header. The group view's timing callbacks are wired into a lazily created
 * StoryGroupViewModel presenter, and the close button, share button and sponsored label are set
 * up. Playback controls and progress changes are forwarded to that presenter. The current item and
 * index live in two delegated properties looked up through delegatedProperties. Construction
 * throws unless the group view has both onTimeCompleted and onTimeUpdated set. addTime and
 * setPlayTime move the progress bar at the presenter's current index, and addTime clamps the
 * result to the bar's duration.
 */
package app.peltedor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lazy.LazyValue;
import app.localization.Resources2;
import kotlin.reflect.KProperty;
import app.reflection.PropertyFactory;
import app.peltedor.cart.PlaybackLambda;
import app.peltedor.cart.ShareRequestHandler;
import app.peltedor.cart.ViewBuilderTask;
import app.peltedor.layer.StoryGroup2;
import app.peltedor.layer.StoryItem;

import com.appsamurai.peltedor.StoryGroupType;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import peltedor.BindingObserver;
import peltedor.callbacks.PropertyChangeObserver;

public final class StoryHeaderView extends StoryHeaderView2 {
    /**
     * Order matters: entry 0 backs peltedorItem and entry 1 backs peltedorCurrentIndex in the
     * accessors below.
     */
    public static final KProperty[] delegatedProperties = {PropertyFactory.property(StoryHeaderView.class, "peltedorItem", "getPeltedorItem$peltedor_release()Lcom/appsamurai/peltedor/data/PeltedorItem;", 0), PropertyFactory.property(StoryHeaderView.class, "peltedorCurrentIndex", "getPeltedorCurrentIndex$peltedor_release()Ljava/lang/Integer;", 0)};
    public final android.support.v4.media.d_2 headerViews;
    /**
     * Built through ViewBuilderTask and read through getPresenter; the constructor reads it
     * several times to configure the presenter.
     */
    public final LazyValue lazyPresenter;
    public final BindingObserver peltedorItemDelegate;
    public final PropertyChangeObserver peltedorCurrentIndexDelegate;

    public StoryHeaderView(PeltedorGroupView peltedorGroupView, android.support.v4.media.d_2 headerViews) {
        super(peltedorGroupView, new androidx.fragment.app.f_2(headerViews));
        this.headerViews = headerViews;
        this.lazyPresenter = new LazyValue(new ViewBuilderTask(this, 4, peltedorGroupView));
        final int i = 14;
        this.peltedorItemDelegate = new BindingObserver(this, i);
        this.peltedorCurrentIndexDelegate = new PropertyChangeObserver(this, peltedorGroupView, 4);
        // The presenter gets onTimeCompleted, then onTimeUpdated, then the group item; the button
        // and label setup runs only after both callbacks are found.
        StoryGroupViewModel presenter = getPresenter();
        ShareRequestHandler shareRequestHandler = peltedorGroupView.onTimeCompleted;
        if (shareRequestHandler != null) {
            presenter.getClass();
            presenter.onTimeCompleted = shareRequestHandler;
            StoryGroupViewModel presenter2 = getPresenter();
            PlaybackLambda playbackLambda = peltedorGroupView.onTimeUpdated;
            if (playbackLambda != null) {
                presenter2.getClass();
                presenter2.onTimeUpdated = playbackLambda;
                StoryGroupViewModel presenter3 = getPresenter();
                StoryGroup2 storyGroup = peltedorGroupView.getPeltedorGroupItem();
                presenter3.getClass();
                // The group item is written through the presenter's first delegated property
                // rather than a plain field.
                KProperty kProperty = StoryGroupViewModel.delegatedProperties[0];
                presenter3.peltedorGroupItemDelegate.setValue(kProperty, storyGroup);
                ImageView imageView = (ImageView) headerViews.c;
                Resources2 resources2 = peltedorGroupView.localizationManager;
                // The close button's description is resolved through the static resolveText, while
                // the share button and label read text straight from the same localization
                // manager.
                imageView.setContentDescription(Resources2.resolveText(resources2, R.string.st_desc_story_close));
                ((ImageView) headerViews.g).setContentDescription(resources2.getText(R.string.st_desc_story_share));
                ImageView imageView2 = (ImageView) headerViews.g;
                Drawable shareIcon = peltedorGroupView.config.getStory$peltedor_release().getShareButtonIcon$peltedor_release();
                // If the story config supplies no share icon, the inherited defaultShareIcon value
                // is used.
                if (shareIcon == null) {
                    shareIcon = (Drawable) defaultShareIcon.getValue();
                }
                imageView2.setImageDrawable(shareIcon);
                ((ImageView) headerViews.g).setOnClickListener(new StoryClickListener(peltedorGroupView, 0));
                ((TextView) headerViews.h).setText(resources2.getText(R.string.sponsored_text));
                TextView textView = (TextView) headerViews.h;
                StoryGroup2 peltedorGroupItem = peltedorGroupView.getPeltedorGroupItem();
                // The sponsored label shows only when the group item is non-null and its type is
                // Ad; a null group item hides it.
                textView.setVisibility(((peltedorGroupItem != null ? peltedorGroupItem.groupType : null) == StoryGroupType.Ad ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdated");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onTimeCompleted");
        throw null;
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void addTime(long j) {
        StoryGroupViewModel presenter = getPresenter();
        // With no current index there is no bar to move, so the call does nothing.
        Number number = (Number) presenter.currentIndex();
        if (number != null) {
            int intValue = number.intValue();
            ProgressBarView progressBarView = (ProgressBarView) presenter.progressBars.get(intValue);
            Long l = progressBarView.duration;
            // A bar without a duration is left untouched, and its animation is not stopped.
            if (l != null) {
                progressBarView.stopAnimation();
                long currentPlayTime$peltedor_release = progressBarView.getCurrentPlayTime$peltedor_release();
                // Example with duration 5000: at 4500, j = 1000 gives 5500, which is clamped to
                // 5000; j = -6000 gives -1500, which is clamped to 0; j = 200 gives 4700, which is
                // used as is.
                long j2 = currentPlayTime$peltedor_release + j;
                if (j2 > l.longValue()) {
                    progressBarView.setProgress(l.longValue(), l.longValue());
                } else if (j2 < 0.0d) {
                    progressBarView.setProgress(0L, l.longValue());
                } else {
                    progressBarView.setProgress(j2, l.longValue());
                }
            }
        }
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final Integer getPeltedorCurrentIndex() {
        // Index 1 of delegatedProperties is the peltedorCurrentIndex entry; the setter below uses
        // the same one.
        return (Integer) this.peltedorCurrentIndexDelegate.getValue(this, delegatedProperties[1]);
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final StoryItem getPeltedorItem() {
        // Index 0 of delegatedProperties is the peltedorItem entry, shared with setPeltedorItem.
        return (StoryItem) this.peltedorItemDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void pause() {
        getPresenter().pause();
    }

    public final StoryGroupViewModel getPresenter() {
        return (StoryGroupViewModel) this.lazyPresenter.getValue();
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void resume() {
        getPresenter().resume();
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void setCurrentIndex(Integer num) {
        getPresenter().setCurrentIndex(num);
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void setDuration(Long l) {
        // The inherited reset runs before the presenter receives the new duration.
        reset();
        getPresenter().setDuration(l);
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void setPlayTime(long j) {
        StoryGroupViewModel presenter = getPresenter();
        Number number = (Number) presenter.currentIndex();
        if (number != null) {
            // Unlike addTime, this sets the position without clamping and passes the bar's
            // duration as is.
            ProgressBarView progressBarView = (ProgressBarView) presenter.progressBars.get(number.intValue());
            progressBarView.stopAnimation();
            progressBarView.setProgress(j, progressBarView.duration);
        }
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void setPeltedorCurrentIndex(Integer num) {
        this.peltedorCurrentIndexDelegate.setValue(delegatedProperties[1], num);
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void setPeltedorItem(StoryItem storyItem) {
        this.peltedorItemDelegate.setValue(delegatedProperties[0], storyItem);
    }

    @Override // app.peltedor.ui.StoryHeaderView2
    public final void stop() {
        getPresenter().stop();
    }
}
