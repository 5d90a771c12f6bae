/*
 * Performs one of five UI updates on MyTripsFragment's binding when run, chosen by the action
 * given to the constructor. Actions 0 through 3 show the empty-state message, move focus to the
 * first trip, end a pull-to-refresh and hide the toolbar progress bar; any other value also moves
 * focus to the first trip. Each step re-reads fragment.binding and null-checks the part it needs,
 * skipping any view whose binding or holder is null.
 */
package app.mytrips.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.f_2;

import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;
import com.mttnow.android.copa.production.R;

/**
 * UI update handler for MyTripsFragment
 * Single Runnable implementation with action varies based on usage
 */
public final class MyTripsUiUpdater implements Runnable {
    public final int action;
    public final MyTripsFragment fragment;

    public MyTripsUiUpdater(MyTripsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /** Executes action based on action type */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                showEmptyState();
                break;
            case 1:
                focusFirstTrip();
                break;
            case 2:
                finishRefresh();
                break;
            case 3:
                hideProgress();
                break;
            default:
                restoreFirstTripFocus();
                break;
        }
    }

    // Private methods for specific actions

    private void restoreFirstTripFocus() {
        // Runs only while the fragment's title-focused flag is set; the flag is cleared afterwards
        // even when the list has no child, so focus moves at most once each time the flag is set.
        if (fragment.getTitleFocused()) {
            // Focus first trip item
            View firstTripView = null;
            if (fragment.binding != null && fragment.binding.recyclerView != null) {
                // getChildAt(0) is the first child currently attached, which after scrolling need
                // not be adapter position 0, and is null when the RecyclerView holds no children.
                firstTripView = fragment.binding.recyclerView.getChildAt(0);
            }
            if (firstTripView != null) firstTripView.requestFocus();
            View firstTripViewForAccessibility = null;
            if (fragment.binding != null && fragment.binding.recyclerView != null) {
                firstTripViewForAccessibility = fragment.binding.recyclerView.getChildAt(0);
            }
            // The TYPE_VIEW_FOCUSED event announces the newly focused row to accessibility
            // services.
            if (firstTripViewForAccessibility != null) firstTripViewForAccessibility.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            fragment.setTitleFocused(false);
        }
    }

    /**
     * Shows the message layout, hides the loading layout and
     * moves accessibility focus to the content container.
     */
    private void showEmptyState() {
        // Show the message layout and hide the loading layout
        View messageView = null;
        // The message and loading layouts are each cast from the f_2 held in emptyState.first and
        // emptyState.second; each is checked on its own, so one changes even if the other is
        // missing.
        if (fragment.binding != null && fragment.binding.emptyState != null && fragment.binding.emptyState.first != null) {
            messageView = (LinearLayout) ((f_2) fragment.binding.emptyState.first).e;
        }
        if (messageView != null) messageView.setVisibility(View.VISIBLE);
        View loadingView = null;
        if (fragment.binding != null && fragment.binding.emptyState != null && fragment.binding.emptyState.second != null) {
            loadingView = (LinearLayout) ((f_2) fragment.binding.emptyState.second).e;
        }
        if (loadingView != null) loadingView.setVisibility(View.GONE);

        LinearLayout errorContentContainer = null;
        // emptyState.third is cast directly to the LinearLayout container, unlike first and
        // second.
        if (fragment.binding != null && fragment.binding.emptyState != null && fragment.binding.emptyState.third != null) {
            errorContentContainer = (LinearLayout) fragment.binding.emptyState.third;
        }
        if (errorContentContainer != null) {
            // Marking the container important for accessibility before the focus event is sent
            // exposes it to accessibility services, so the event is reported.
            errorContentContainer.setImportantForAccessibility(android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        LinearLayout errorContentContainerForAccessibility = null;
        if (fragment.binding != null && fragment.binding.emptyState != null && fragment.binding.emptyState.third != null) {
            errorContentContainerForAccessibility = (LinearLayout) fragment.binding.emptyState.third;
        }
        if (errorContentContainerForAccessibility != null) {
            errorContentContainerForAccessibility.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void finishRefresh() {
        // Stop refreshing indicator


        if (fragment.binding != null && fragment.binding.refreshLayout != null) {
            fragment.binding.refreshLayout.finishRefresh();
        }
        // Reset loading text to pulltorefresh
        f_2 loadingHiddenBinding = null;
        // The message text view is field f of the f_2 in emptyState.second, cast to TextView.
        if (fragment.binding != null && fragment.binding.emptyState != null) {
            loadingHiddenBinding = (f_2) fragment.binding.emptyState.second;
        }
        TextView loadingHiddenMessage = null;
        if (loadingHiddenBinding != null) {
            loadingHiddenMessage = (TextView) loadingHiddenBinding.f;
        }
        // getContext() returns null once the fragment is detached, in which case the text is set
        // to null instead of the pull-to-refresh string.
        if (loadingHiddenMessage != null) loadingHiddenMessage.setText(fragment.getContext() != null ? fragment.getContext().getString(R.string.refresh_pull_to_refresh) : null);
    }

    /**
     * GONE: the bar also stops taking up space in the toolbar.
     */
    private void hideProgress() {
        // Hide loading indicator


        ProgressBar toolbarProgressBar = null;
        if (fragment.binding != null && fragment.binding.toolbarBinding != null) {
            // A null binding or toolbar binding leaves the bar's visibility unchanged.
            toolbarProgressBar = (ProgressBar) fragment.binding.toolbarBinding.progressBar;
        }
        if (toolbarProgressBar != null) toolbarProgressBar.setVisibility(View.GONE);
    }

    private void focusFirstTrip() {
        // Same steps as restoreFirstTripFocus: focus and announce child 0 only while the
        // title-focused flag is set, then clear the flag.
        if (fragment.getTitleFocused()) {
            // Focus first trip item
            View firstTripView = null;
            if (fragment.binding != null && fragment.binding.recyclerView != null) {
                firstTripView = fragment.binding.recyclerView.getChildAt(0);
            }
            if (firstTripView != null) firstTripView.requestFocus();
            View firstTripViewForAccessibility = null;
            if (fragment.binding != null && fragment.binding.recyclerView != null) {
                firstTripViewForAccessibility = fragment.binding.recyclerView.getChildAt(0);
            }
            if (firstTripViewForAccessibility != null) firstTripViewForAccessibility.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            fragment.setTitleFocused(false);
        }
    }
}
