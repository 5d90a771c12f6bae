/*
 * Watches one of MomentsView's two observed properties, chosen by kind. When the story item
 * changes, it rebuilds the container's single child: a footer with liked and unliked icons for
 * MomentsDefault groups, or a seek bar for LongVideo items in other groups. The resulting holder
 * is stored as the view's activeHolder. When the current index changes, the index is forwarded to
 * that holder, so index changes have no effect until an item change has built one.
 */
package animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.y0_2;

import binding.ViewBindingHolder;
import binding.ViewFinder;

import app.reflect.v_2;

import app.peltedor.layer.StoryGroup2;
import app.peltedor.layer.StoryItem;

import com.appsamurai.peltedor.StoryGroupType;
import com.appsamurai.peltedor.StoryType;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import xv.a_2;

public final class MomentsPropertyObserver extends a_2 {
    // 0 observes the story item, any other value the current index
    public final int kind;
    public final MomentsView owner;

    public MomentsPropertyObserver(MomentsView
                                           momentsView, int i) {
        // The property starts as null, so the first item change arrives with a null old value.
        super(null);
        this.kind = i;
        this.owner = momentsView;
    }

    @Override
    public final void a(v_2 property, Object oldValue, Object newValue) {
        e0_2 holder = null;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                StoryItem newItem = (StoryItem) newValue;
                StoryItem storyItem =
                        (StoryItem) oldValue;
                MomentsView momentsView = this.owner;
                StoryGroup2
                        storyGroup = momentsView.storyGroup;
                // Nothing is done until a story group is set and the new item is non-null. Any
                // footer or seek bar already shown stays in place.
                if (storyGroup != null && newItem != null) {
                    ViewGroup container = momentsView.container;
                    // Hide and empty the container first, so at most one footer or seek bar is
                    // ever attached.
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    if (storyGroup.groupType ==
                            StoryGroupType.MomentsDefault) {
                        Object companion = AlertDao.Companion;
                        View footerView = LayoutInflater.from(container.getContext())
                                .inflate(R.layout.st_moments_footer_view, null, false);
                        // missingId always holds the ID of the next child being looked up, so the
                        // exception names the first one that is absent. For example, if liked is
                        // found but unliked is not, the message names st_moments_unliked.
                        int missingId = R.id.st_moments_liked;
                        ImageView likedIcon = (ImageView) ViewFinder.findChildView(footerView, R.id.st_moments_liked);
                        if (likedIcon != null) {
                            missingId = R.id.st_moments_unliked;
                            ImageView unlikedIcon = (ImageView) ViewFinder.findChildView(footerView, R.id.st_moments_unliked);
                            if (unlikedIcon != null) {
                                y0_2 footerBinding = new y0_2(25, (FrameLayout) footerView, likedIcon, unlikedIcon);
                                boolean shouldAutoPlay = momentsView.shouldAutoPlay;
                                // shouldAutoPlay is read when the footer is built, so its value at
                                // this moment is the one handed to AlertDao.
                                holder = new AlertDao(momentsView, footerBinding, shouldAutoPlay);
                            }
                        }
                        if (holder == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(footerView.getResources().getResourceName(missingId)));
                        }
                    } else {
                        // Outside MomentsDefault groups, only LongVideo items get a seek bar.
                        // Other item types leave holder null, so the container stays hidden and
                        // empty while activeHolder keeps its earlier value.
                        if (newItem.type == StoryType.LongVideo) {
                            View seekBarView = LayoutInflater.from(container.getContext())
                                    .inflate(R.layout.st_seek_bar, null, false);
                            int missingId = R.id.st_play_pause;
                            // Same missing-ID tracking as the footer: play/pause, then seek bar,
                            // then time text. The exception names whichever child is found missing
                            // first.
                            ImageView playPause = (ImageView) ViewFinder.findChildView(seekBarView, R.id.st_play_pause);
                            if (playPause != null) {
                                missingId = R.id.st_seek_bar;
                                SeekBar seekBar = (SeekBar) ViewFinder.findChildView(seekBarView, R.id.st_seek_bar);
                                if (seekBar != null) {
                                    missingId = R.id.st_seek_bar_time;
                                    TextView timeView = (TextView) ViewFinder.findChildView(seekBarView, R.id.st_seek_bar_time);
                                    if (timeView != null) {
                                        ViewBindingHolder seekBarBinding = new ViewBindingHolder(
                                                (RelativeLayout) seekBarView, playPause, seekBar, timeView, 10);
                                        holder = new BoardingPassDao(momentsView, seekBarBinding);
                                    }
                                }
                            }
                            if (holder == null) {
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(seekBarView.getResources().getResourceName(missingId)));
                            }
                        }
                    }
                    if (holder != null) {
                        // activeHolder is replaced before the view is attached, so index changes
                        // from now on go to the new holder.
                        momentsView.activeHolder = holder;
                        container.addView((ViewGroup) holder.a);
                        // The container is made visible only after its new child is added, so an
                        // empty container is never shown.
                        container.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                // newValue is not used below. The index passed on is read back through
                // peltedorIndexObserver.
                Integer num = (Integer) newValue;
                // A null holder means no footer or seek bar has been built yet, and the index
                // change is dropped.
                e0_2 itemHandler = this.owner.activeHolder;
                if (itemHandler != null) {
                    MomentsView momentsView2 = this.owner;
                    // properties[1] is the peltedorCurrentIndex property, which is why that
                    // array's order is fixed.
                    v_2 kProperty = MomentsView.properties[1];
                    itemHandler.a((Integer) momentsView2.peltedorIndexObserver.c
                            (momentsView2, kProperty));
                    return;
                }
                return;
        }
    }
}
