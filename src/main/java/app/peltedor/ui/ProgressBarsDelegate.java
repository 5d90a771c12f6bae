/*
 * Keeps a StoryGroupViewModel's row of progress bars in step with its group and current index. A
 * new group clears the container and the bar list, then adds one equal-width bar per story item,
 * each wired to the view model's timing callbacks. A new index resumes playback and completes the
 * bars before that index; for Live groups it also completes the current bar. For other groups it
 * replays any saved play time on the current bar and then resets the saved time to zero.
 */
package app.peltedor.ui;

import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.collections.CollectionsKt;

import com.appsamurai.peltedor.StoryGroupType;
import com.google.android.material.slider.Intrinsics;
import com.mttnow.android.copa.production.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import helpers.DbUtil;

import model.StoryGroup;

import properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class ProgressBarsDelegate extends ObservableProperty {
    // 0 observes the group item, anything else the current index
    public final int kind;
    /**
     * The view model whose container, bar list, callbacks and play-time fields both branches read
     * and change.
     */
    public final StoryGroupViewModel viewModel;

    public ProgressBarsDelegate(StoryGroupViewModel storyGroupViewModel, int i) {
        super(null);
        this.kind = i;
        this.viewModel = storyGroupViewModel;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                StoryGroup storyGroup = (StoryGroup) obj;
                StoryGroup storyGroup2 = (StoryGroup) obj2;
                ViewGroup viewGroup = this.viewModel.container;
                // Clearing happens even for a null group, so setting the group to null leaves no
                // bars.
                viewGroup.removeAllViews();
                this.viewModel.progressBars.clear();
                if (storyGroup2 != null) {
                    StoryGroupViewModel storyGroupViewModel = this.viewModel;
                    // size is the last valid index. An empty item list gives -1, and no bars are
                    // added.
                    int size = storyGroup2.items.size() - 1;
                    if (size >= 0) {
                        int i = 0;
                        do {
                            int i2 = i + 1;
                            ProgressBarView progressBarView = new ProgressBarView(new ContextThemeWrapper(storyGroupViewModel.container.getContext(), R.style.PeltedorConfig), storyGroupViewModel.config);
                            // A width of 0 with weight 1/n makes n bars share the row equally;
                            // with 4 items each weight is 0.25. The height of -2 (WRAP_CONTENT) is
                            // replaced below by the dimension resource.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f / storyGroup2.items.size());
                            ViewGroup viewGroup2 = storyGroupViewModel.container;
                            layoutParams.setMargins(viewGroup2.getResources().getDimensionPixelSize(R.dimen.st_progress_bar_gap_left_padding), viewGroup2.getResources().getDimensionPixelSize(R.dimen.st_progress_bar_gap_top_padding), viewGroup2.getResources().getDimensionPixelSize(R.dimen.st_progress_bar_gap_right_padding), viewGroup2.getResources().getDimensionPixelSize(R.dimen.st_progress_bar_gap_bottom_padding));
                            layoutParams.height = viewGroup2.getResources().getDimensionPixelSize(R.dimen.st_progress_bar_height);
                            progressBarView.setLayoutParams(layoutParams);
                            // The callbacks are checked on every pass. A missing one throws after
                            // the earlier bars were already added, which leaves a partial row.
                            Function0 onTimeCompleted = storyGroupViewModel.onTimeCompleted;
                            if (onTimeCompleted != null) {
                                progressBarView.setOnTimeCompleted(onTimeCompleted);
                                Function1 onTimeUpdated = storyGroupViewModel.onTimeUpdated;
                                if (onTimeUpdated != null) {
                                    progressBarView.setOnTimeUpdated(onTimeUpdated);
                                    // Each bar is added to the list and to the container together,
                                    // so position i in the list is child i of the row and matches
                                    // item i.
                                    storyGroupViewModel.progressBars.add(progressBarView);
                                    storyGroupViewModel.container.addView(progressBarView);
                                    // The loop ends at this return once the bar for the last index
                                    // has been added.
                                    if (i == size) {
                                        return;
                                    }
                                    i = i2;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdated");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("onTimeCompleted");
                                throw null;
                            }
                        } while (i <= size);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                StoryGroupViewModel storyGroupViewModel2 = this.viewModel;
                // Playback resumes before any bar is completed or played.
                storyGroupViewModel2.resume();
                Integer currentIndex = storyGroupViewModel2.getCurrentIndex();
                if (currentIndex != null) {
                    int intValue = currentIndex.intValue();
                    int i3 = 0;
                    for (Object obj3 : storyGroupViewModel2.progressBars) {
                        int i4 = i3 + 1;
                        // Guards the counter against int overflow.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProgressBarView progressBarView2 = (ProgressBarView) obj3;
                        // With index 2 and four bars, bars 0 and 1 are completed, bar 2 is
                        // completed only for a Live group, and bar 3 is left as it is.
                        if (i3 < intValue) {
                            progressBarView2.complete();
                        } else if (i3 == intValue) {
                            StoryGroup storyGroup3 = (StoryGroup) storyGroupViewModel2.groupDelegate.getValue(storyGroupViewModel2, StoryGroupViewModel.properties[0]);
                            if ((storyGroup3 == null ? null : storyGroup3.type) == StoryGroupType.Live) {
                                progressBarView2.complete();
                            }
                        }
                        i3 = i4;
                    }
                }
                StoryGroup storyGroup4 = (StoryGroup) storyGroupViewModel2.groupDelegate.getValue(storyGroupViewModel2, StoryGroupViewModel.properties[0]);
                // Live groups return here with playTime left as it was.
                if ((storyGroup4 == null ? null : storyGroup4.type) != StoryGroupType.Live) {
                    // A positive saved playTime is replayed on the bar at the current index with
                    // the view model's duration. When getOrNull yields no bar, nothing plays.
                    if (storyGroupViewModel2.playTime > 0) {
                        ProgressBarView progressBarView3 = (ProgressBarView) DbUtil.getOrNull(storyGroupViewModel2.progressBars, storyGroupViewModel2.getCurrentIndex());
                        if (progressBarView3 != null) {
                            progressBarView3.play(storyGroupViewModel2.playTime, storyGroupViewModel2.duration);
                        }
                    }
                    // Reset after every non-Live index change, so a saved time is replayed at most
                    // once.
                    storyGroupViewModel2.playTime = 0L;
                    return;
                }
                return;
        }
    }
}
