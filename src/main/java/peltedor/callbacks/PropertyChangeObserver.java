/*
 * Reacts to changes of a delegated Kotlin property by refreshing one piece of story UI, chosen by
 * type. The branches start a PeltedorView's data load, apply a story group list to a RecyclerView,
 * request an image through Glide, update moments view and like counts, or sync a header's
 * indicator, title, icon and accessibility descriptions. target is the object being updated and
 * source supplies a context or state; afterChange casts both according to type. ObservableProperty
 * calls afterChange after the new value is stored. Only the list branch reads the old and new
 * values; the others read current state from target and source.
 */
package peltedor.callbacks;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.IconHeaderBinding;

import collections.CollectionHelpers;

import com.appsamurai.peltedor.PeltedorInit;
import com.appsamurai.peltedor.PeltedorView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import scope.CoroutineLauncher;

import diff.DiffHelper;

import java.util.List;
import java.util.Locale;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import peltedor.analytics.LikeStats;
import peltedor.analytics.PeltedorTracker;
import peltedor.data.PeltedorDataManager;
import peltedor.data.PeltedorDataType;
import peltedor.header.HeaderContext;
import app.peltedor.ui.StoryHeaderView;
import peltedor.header.StoryIconHeaderView;
import peltedor.header.StoryIndexHeaderView;
import peltedor.header.StoryIndicatorView;
import peltedor.header.StoryTitleHeaderView;
import peltedor.list.StoryDiffCallback;
import peltedor.list.StoryImageHolder;
import peltedor.list.StoryListAdapter;
import peltedor.list.PeltedorRecyclerView;
import peltedor.localization.LocalizationManager;
import peltedor.model.Story;
import peltedor.model.StoryGroup;
import peltedor.moments.LikeStatsView;
import peltedor.moments.MomentsController;
import peltedor.moments.MomentsState;
import peltedor.moments.ViewStatsView;
import duration.format.CurrencyFormatter;
import peltedor.tasks.DataLoadTask;

import text.regex.StringUtils;

import views.ViewUtils;

/** Observable property whose change handling is selected by {@code type}. */
public final class PropertyChangeObserver extends ObservableProperty {
    /**
     * Chooses the afterChange branch and fixes what target and source must be. 0 is PeltedorView
     * with a Context. 1 is StoryListAdapter with PeltedorRecyclerView and List values. 2 is
     * StoryImageHolder with a Context. 3 is MomentsController with MomentsState. 4, 5 and 6 are
     * the story, title and index headers with HeaderContext. Any other value is the icon header. A
     * mismatch throws ClassCastException when the property changes.
     */
    public final int type;
    /**
     * Object the change is applied to; its runtime class must match the branch chosen by type.
     */
    public final Object target;
    /**
     * Helper for the branch: a Context, PeltedorRecyclerView, MomentsState or HeaderContext,
     * depending on type.
     */
    public final Object source;

    /**
     * The property starts at initialValue; ObservableProperty does not call afterChange for this
     * starting value.
     */
    public PropertyChangeObserver(int type, Object initialValue, Object target, Object source) {
        super(initialValue);
        this.type = type;
        this.target = target;
        this.source = source;
    }

    /**
     * Starts the property at null. Unlike the first constructor, type comes last here.
     */
    public PropertyChangeObserver(Object target, Object source, int type) {
        super(null);
        this.type = type;
        this.target = target;
        this.source = source;
    }

    /**
     * Fixes type to 2 for the image branch and stores the holder as target and the context as
     * source, the reverse of the parameter order.
     */
    public PropertyChangeObserver(String initialValue, Context context, StoryImageHolder imageHolder) {
        super(initialValue);
        this.type = 2;
        this.source = context;
        this.target = imageHolder;
    }

    /**
     * Each branch begins by rejecting a null property with checkNotNullParameter.
     */
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Object source = this.source;
        Object target = this.target;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                PeltedorView view = (PeltedorView) target;
                // Runs before the blank-id check, so it happens even when the rest of the setup is
                // skipped.
                PeltedorView.k(view);
                // All setup below is skipped when the peltedor id is blank, so setting the property
                // then has no effect.
                if (!StringUtils.isBlank(view.getPeltedorInit().getPeltedorId())) {
                    // Gives the product config a CurrencyFormatter built from the source Context.
                    view.getPeltedorInit().getConfig().getProduct$peltedor_release()
                            .setPriceFormatter$peltedor_release(new CurrencyFormatter((Context) source));
                    PeltedorTracker tracker = PeltedorView.i(view);
                    PeltedorInit peltedorInit = view.getPeltedorInit();
                    Intrinsics.checkNotNullParameter(peltedorInit, "peltedorInit");
                    // The tracker receives the current PeltedorInit before the data load is
                    // launched.
                    tracker.peltedorInit = peltedorInit;
                    PeltedorDataManager dataManager = PeltedorView.g(view);
                    PeltedorInit peltedorInit1 = view.getPeltedorInit();
                    Intrinsics.checkNotNullParameter(peltedorInit1, "peltedorInit");
                    // The load runs as a coroutine in the data manager's scope, so this call
                    // returns before any data arrives.
                    CoroutineLauncher.launch((CoroutineScope) dataManager.scope.getValue(), null, 0,
                            new DataLoadTask(dataManager, peltedorInit1, null, 2), 3);
                    LocalizationManager localization = PeltedorView.f(view);
                    String language = view.getPeltedorInit().getConfig().getLanguage$peltedor_release();
                    if (language != null) {
                        String lowerCase = language.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        localization.language = lowerCase;
                        // Works on a copy of the current resource configuration. When no language
                        // is set, the localization keeps its earlier language and configuration.
                        Configuration configuration = new Configuration(localization.context.getResources().getConfiguration());
                        String currentLanguage = localization.language;
                        if (currentLanguage != null) {
                            configuration.setLocale(new Locale(currentLanguage));
                        }
                        localization.configuration = configuration;
                    }
                    // Registers the data update callback on the config before the two data
                    // requests below are made.
                    view.getPeltedorInit().getConfig().setOnDataUpdate$peltedor_release(new DataUpdateCallback(view, 0));
                    // Requests PeltedorLocalData first and then PeltedorData, with the same
                    // trailing arguments for both.
                    PeltedorView.c(view, PeltedorDataType.PeltedorLocalData, null, 6);
                    PeltedorView.c(view, PeltedorDataType.PeltedorData, null, 6);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                List newList = (List) newValue;
                List oldList = (List) oldValue;
                StoryListAdapter adapter = (StoryListAdapter) target;
                // Same size and every group equal: only pending data has to be applied.
                boolean sameItems = oldList.size() == newList.size();
                if (sameItems) {
                    // Compares the lists position by position with isSameGroup, so the same groups
                    // in a new order count as a change.
                    for (int index = 0; index < oldList.size(); index++) {
                        if (!StoryListAdapter.isSameGroup((StoryGroup) oldList.get(index), (StoryGroup) newList.get(index))) {
                            sameItems = false;
                            break;
                        }
                    }
                }
                if (sameItems) {
                    PeltedorRecyclerView recyclerView = (PeltedorRecyclerView) source;
                    List pendingData = recyclerView.pendingData;
                    if (pendingData != null) {
                        // Clearing the field before applying the list keeps the same pending list
                        // from being applied a second time.
                        recyclerView.pendingData = null;
                        recyclerView.setPeltedorAdapterData$peltedor_release(pendingData);
                    }
                } else {
                    PeltedorRecyclerView recyclerView = (PeltedorRecyclerView) source;
                    // The layout manager state is saved before the diff is dispatched and restored
                    // afterwards, so inserted or removed rows do not reset the visible scroll
                    // position.
                    Parcelable savedState = null;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        savedState = layoutManager.onSaveInstanceState();
                    }
                    StoryListAdapter peltedorAdapter = recyclerView.peltedorAdapter;
                    Intrinsics.checkNotNullParameter(peltedorAdapter, "receiver");
                    // The diff callback gets the old list, the new list and target, but the
                    // updates are dispatched to the recycler view's own peltedorAdapter.
                    DiffHelper.calculateDiff(new StoryDiffCallback(oldList, newList, adapter, 0)).dispatchUpdatesTo(peltedorAdapter);
                    RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                    if (layoutManager1 != null) {
                        layoutManager1.onRestoreInstanceState(savedState);
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(property, "property");
                // Using the application context ties the Glide request to the application rather
                // than to an activity.
                RequestManager requestManager = Glide.with(((Context) source).getApplicationContext());
                StoryImageHolder imageHolder = (StoryImageHolder) target;
                // The holder's image source goes to m and its image target goes to t; the new
                // property value is not read here.
                requestManager.m(StoryImageHolder.getImageSource(imageHolder)).t(StoryImageHolder.getImageTarget(imageHolder));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(property, "property");
                MomentsController controller = (MomentsController) target;
                controller.update();
                Number number = controller.getCurrentIndex();
                // With no current index, neither stats view is updated.
                if (number != null) {
                    int intValue = number.intValue();
                    ViewStatsView viewStatsView = (ViewStatsView) controller.viewStatsView.getValue();
                    MomentsState state = (MomentsState) source;
                    StoryGroup group = state.storyGroup;
                    Integer views;
                    List stories;
                    Story story;
                    LikeStats stats;
                    // Any missing link shows 0 views: a null group, null stories, an index out of
                    // range, null stats or null views. For example, index 3 in a group of two
                    // stories shows 0.
                    if (group == null || (stories = group.stories) == null
                            || (story = (Story) CollectionHelpers.getOrNull(intValue, stories)) == null
                            || (stats = story.stats) == null || (views = stats.views) == null) {
                        views = 0;
                    }
                    viewStatsView.setViewStats$peltedor_release(views);
                    LikeStatsView likeStatsView = controller.getLikeStatsView();
                    // Unlike the view count, missing data here leaves likeStats null instead of
                    // zero. Otherwise a new LikeStats is built from the story's views, likes and
                    // liked.
                    LikeStats likeStats = null;
                    StoryGroup group2 = state.storyGroup;
                    if (group2 != null) {
                        List stories2 = group2.stories;
                        if (stories2 != null) {
                            Story story2 = (Story) CollectionHelpers.getOrNull(intValue, stories2);
                            if (story2 != null) {
                                LikeStats storyStats = story2.stats;
                                if (storyStats != null) {
                                    Integer likes = storyStats.likes;
                                    likeStats = new LikeStats(storyStats.views, likes, storyStats.liked);
                                }
                            }
                        }
                    }
                    likeStatsView.setLikeStats$peltedor_release(likeStats);
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(property, "property");
                StoryHeaderView header = (StoryHeaderView) target;
                header.getSelectedIndex();
                StoryIndicatorView indicator = header.getIndicatorView();
                Integer selectedIndex = header.getSelectedIndex();
                KProperty indexProperty = StoryIndicatorView.properties[1];
                indicator.selectedIndexDelegate.d(indexProperty, selectedIndex);
                HeaderContext headerContext = (HeaderContext) source;
                LocalizationManager localization = headerContext.localization;
                Object[] args = new Object[2];
                Integer index = header.getSelectedIndex();
                // The description uses a 1-based position. For example, selected index 2 in a
                // group of 5 stories gives the arguments 3 and 5. A null index or missing stories
                // passes null instead.
                args[0] = index == null ? null : Integer.valueOf(index.intValue() + 1);
                Object storyCount = null;
                StoryGroup group = headerContext.getStoryGroup();
                if (group != null) {
                    List stories = group.stories;
                    if (stories != null) {
                        storyCount = stories.size();
                    }
                }
                args[1] = storyCount;
                // st_desc_story_index is filled with the position and the story count, and the
                // result becomes the content description of the header layout.
                String description = localization.getString(R.string.st_desc_story_index, args);
                ((LinearLayout) header.binding.d).setContentDescription(description);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(property, "property");
                StoryTitleHeaderView header = (StoryTitleHeaderView) target;
                TextView titleView = (TextView) header.binding.d;
                Story selectedStory = header.getSelectedStory();
                // The title is cleared when no story is selected.
                titleView.setText(selectedStory == null ? null : selectedStory.title);
                HeaderContext headerContext = (HeaderContext) source;
                LocalizationManager localization = headerContext.localization;
                Object[] args = new Object[2];
                Integer index = header.getSelectedIndex();
                args[0] = index == null ? null : Integer.valueOf(index.intValue() + 1);
                StoryGroup group = headerContext.getStoryGroup();
                Integer storyCount;
                List stories;
                if (group != null && (stories = group.stories) != null) {
                    storyCount = stories.size();
                } else {
                    storyCount = null;
                }
                args[1] = storyCount;
                // The index description is built first, then nested with the story title inside
                // st_desc_title_text for the title container.
                String indexDescription = localization.getString(R.string.st_desc_story_index, args);
                androidx.fragment.app.f_2 binding = header.binding;
                View titleContainer = (RelativeLayout) binding.c;
                Object[] titleArgs = new Object[2];
                titleArgs[0] = indexDescription;
                Story story = header.getSelectedStory();
                titleArgs[1] = story != null ? story.title : null;
                titleContainer.setContentDescription(headerContext.localization.getString(R.string.st_desc_title_text, titleArgs));
                ViewUtils.updateView((RelativeLayout) binding.c);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(property, "property");
                StoryIndexHeaderView header = (StoryIndexHeaderView) target;
                header.getSelectedIndex();
                // This header gets its indicator through indicatorView.getValue() instead of a
                // getter.
                StoryIndicatorView indicator = (StoryIndicatorView) header.indicatorView.getValue();
                Integer selectedIndex = header.getSelectedIndex();
                KProperty indexProperty = StoryIndicatorView.properties[1];
                indicator.selectedIndexDelegate.d(indexProperty, selectedIndex);
                HeaderContext headerContext = (HeaderContext) source;
                LocalizationManager localization = headerContext.localization;
                Object[] args = new Object[2];
                Integer index = header.getSelectedIndex();
                // Same 1-based position and story count as the other header branches.
                args[0] = index == null ? null : Integer.valueOf(index.intValue() + 1);
                Object storyCount = null;
                StoryGroup group = headerContext.getStoryGroup();
                if (group != null) {
                    List stories = group.stories;
                    if (stories != null) {
                        storyCount = stories.size();
                    }
                }
                args[1] = storyCount;
                String description = localization.getString(R.string.st_desc_story_index, args);
                ((LinearLayout) header.binding.d).setContentDescription(description);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(property, "property");
                StoryIconHeaderView header = (StoryIconHeaderView) target;
                header.getSelectedIndex();
                StoryIndicatorView indicator = header.getIndicatorView();
                Integer selectedIndex = header.getSelectedIndex();
                KProperty indexProperty = StoryIndicatorView.properties[1];
                indicator.selectedIndexDelegate.d(indexProperty, selectedIndex);
                Number number = header.getSelectedIndex();
                IconHeaderBinding binding = header.binding;
                // Icon visibility changes only when an index is selected and the group exists;
                // otherwise the icon keeps its previous state.
                if (number != null) {
                    int intValue = number.intValue();
                    StoryGroup group = ((HeaderContext) source).getStoryGroup();
                    if (group != null) {
                        List stories = group.stories;
                        // The size check keeps get from going out of range. A story with
                        // iconHidden makes the icon INVISIBLE, which keeps its space in the
                        // layout. For example, index 4 in a group of 3 stories makes the icon
                        // visible.
                        if (stories != null && stories.size() > intValue && ((Story) stories.get(intValue)).iconHidden) {
                            ((ImageView) binding.icon).setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) binding.icon).setVisibility(View.VISIBLE);
                        }
                    }
                }
                HeaderContext headerContext = (HeaderContext) source;
                LocalizationManager localization = headerContext.localization;
                Object[] args = new Object[2];
                Integer index = header.getSelectedIndex();
                // The description is built the same way as in the other header branches, but it is
                // set on the binding's container.
                args[0] = index == null ? null : Integer.valueOf(index.intValue() + 1);
                Object storyCount = null;
                StoryGroup group = headerContext.getStoryGroup();
                if (group != null) {
                    List stories = group.stories;
                    if (stories != null) {
                        storyCount = stories.size();
                    }
                }
                args[1] = storyCount;
                String description = localization.getString(R.string.st_desc_story_index, args);
                ((LinearLayout) binding.container).setContentDescription(description);
                return;
            }
        }
    }
}
