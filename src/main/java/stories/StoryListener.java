/*
 * Reacts to callbacks from a PeltedorView on behalf of a StoriesActivity. When the view reports a
 * non-empty set of loaded groups, the listener passes the stored group ID and PlayMode.Default to
 * the view's d method. Dismissing a story finishes the activity. An action click opens a valid URL
 * in the browser and otherwise logs an error report, and load failures are logged the same way.
 * The remaining callbacks only check their parameters.
 */
package stories;

import app.service.ErrorReport;

import android.webkit.URLUtil;

import analytics.AppUtils;

import kotlin.reflect.KProperty;

import com.appsamurai.peltedor.PlayMode;
import com.appsamurai.peltedor.Story;
import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryGroup;
import com.appsamurai.peltedor.PeltedorDataSource;
import com.appsamurai.peltedor.PeltedorListener;
import com.appsamurai.peltedor.PeltedorView;
import com.appsamurai.peltedor.analytics.PeltedorEvent;
import com.weldaro.copaAirlines.mvvm.stories.StoriesActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import logging.ErrorLogger;

/**
 * Handles story events from a PeltedorView for one StoriesActivity, opening the story group whose
 * ID is passed in.
 */
public final class StoryListener implements PeltedorListener {
    public final String storyGroupId;
    public final StoriesActivity activity;

    public StoryListener(String storyGroupId, StoriesActivity activity) {
        this.storyGroupId = storyGroupId;
        this.activity = activity;
    }

    @Override
    public final void peltedorActionClicked(PeltedorView peltedorView, Story story) {
        // checkNotNullParameter throws when a parameter declared non-null arrives as null, before
        // any other work is done.
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        Intrinsics.checkNotNullParameter(story, "story");
        // URLUtil.isValidUrl returns false for null or empty input, so a missing action URL takes
        // the logging path.
        if (URLUtil.isValidUrl(story.getMedia().getActionUrl())) {
            String actionUrl = story.getMedia().getActionUrl();
            AppUtils.openUrlInBrowser(this.activity, actionUrl, false);
            return;
        }
        String actionUrl = story.getMedia().getActionUrl();
        // The Throwable message carries the rejected URL, or the text null when it is absent, so
        // the log shows what failed validation.
        ErrorReport errorReport = new ErrorReport(33, new Throwable(actionUrl == null ? "null" : actionUrl), null, null, null, null, null, null, null, 1020);
        ErrorLogger.instance.log(errorReport);
    }

    @Override
    public final void peltedorEvent(PeltedorView peltedorView, PeltedorEvent peltedorEvent, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        Intrinsics.checkNotNullParameter(peltedorEvent, "event");
    }

    @Override
    public final void peltedorLoadFailed(PeltedorView peltedorView, String errorMessage) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Same report shape as the invalid-URL case, but built with 32 and carrying the view's
        // error message.
        ErrorReport errorReport = new ErrorReport(32, new Throwable(errorMessage), null, null, null, null, null, null, null, 1020);
        ErrorLogger.instance.log(errorReport);
    }

    @Override
    public final void peltedorLoaded(PeltedorView peltedorView, List list, PeltedorDataSource dataSource) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        Intrinsics.checkNotNullParameter(list, "storyGroupList");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // An empty group list leaves the view untouched.
        if (!list.isEmpty()) {
            KProperty[] properties = PeltedorView.y;
            Intrinsics.checkNotNullParameter(this.storyGroupId, "storyGroupId");
            Intrinsics.checkNotNullParameter(PlayMode.Default, "play");
            // The null second argument and the false flag are passed exactly as given.
            peltedorView.d(this.storyGroupId, (String) null, PlayMode.Default, false);
        }
    }

    @Override
    public final void peltedorStoryDismissed(PeltedorView peltedorView) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        // Dismissal finishes the hosting activity, so closing the stories also leaves this screen.
        this.activity.finish();
    }

    /**
     * Unlike a load failure, a failure to show a story is not logged.
     */
    @Override
    public final void peltedorStoryShowFailed(PeltedorView peltedorView, String errorMessage) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public final void peltedorStoryShown(PeltedorView peltedorView) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
    }

    @Override
    public final void peltedorUserInteracted(PeltedorView peltedorView, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
        Intrinsics.checkNotNullParameter(peltedorView, "peltedorView");
        Intrinsics.checkNotNullParameter(storyGroup, "storyGroup");
        Intrinsics.checkNotNullParameter(story, "story");
        Intrinsics.checkNotNullParameter(storyComponent, "storyComponent");
    }
}
