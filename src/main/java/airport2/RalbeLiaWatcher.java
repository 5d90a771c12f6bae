/*
 * Runs an airport search on each edit of one of the picker's text fields. Type 0 works on the
 * presenter's displayedList and any other type on its filteredList, but both apply the same rule:
 * in miles mode, text of three or more characters sends fetchAllAirports once per new
 * TextSlicer.take(3, text) value, shorter text clears the stored query and list, and in every
 * other case the text is shown against the current list. The clear buttons are refreshed after
 * every edit.
 */
package airport2;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity;

import app.api.ServiceHelpers;
import collections.EmptyList;
import app.booking3.BookingDefaults;

import java.util.List;

import text.TextSlicer;

/** Searches airports while the origin (type 0) or destination field is edited. */
public final class RalbeLiaWatcher implements TextWatcher {
    /**
     * 0 selects the displayedList branch; every other value uses the filteredList branch.
     */
    public final int watcherType;
    public final DrataDorActivity activity;

    public RalbeLiaWatcher(DrataDorActivity activity, int watcherType) {
        this.watcherType = watcherType;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (watcherType) {
            case 0:
                // Nothing is searched when the results list has no adapter or the editable is
                // null, but the clear buttons are still updated.
                if (activity.getBinding().resultsList.getAdapter() != null && editable != null) {
                    DrataDorPresenter presenter = activity.getViewModel();
                    String text = editable.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                    BookingDefaults bookingDefaults = BookingDefaults.INSTANCE;
                    boolean payWithMiles = bookingDefaults.getPayWithMiles();
                    DrataDorView view = presenter.view;
                    // The stored searchText suppresses repeat requests: while take(3, text) equals
                    // it, further typing falls to the last branch and only re-shows the current
                    // list.
                    if (payWithMiles && text.length() >= 3
                            && !kotlin.jvm.internal.Intrinsics.areEqual(presenter.searchText, TextSlicer.take(3, text))) {
                        if (view != null) {
                            ((DrataDorActivity) view).showProgress();
                        }
                        String query = presenter.searchText = TextSlicer.take(3, text);
                        // Set before the request, and the presenter is passed as the request's
                        // callback.
                        presenter.searching = true;
                        ServiceHelpers.fetchAllAirports(presenter, query);
                    } else if (bookingDefaults.getPayWithMiles() && text.length() < 3) {
                        if (view != null) {
                            ((DrataDorActivity) view).showProgress();
                        }
                        // Clearing the query lets the next text of three or more characters send a
                        // request again, even if it starts with the same characters.
                        presenter.searchText = "";
                        if (bookingDefaults.getPayWithMiles()) {
                            // payWithMiles was already checked on this branch, so currentList is
                            // emptied. displayedList is rebuilt from it, or from the shared cache
                            // in the multi-city stop-over tab.
                            presenter.currentList = emptyList;
                        } else {
                            BookingDefaults.airportBookings = emptyList;
                        }
                        List list = presenter.displayedList = presenter.computeVisibleBookings();
                        if (view != null) {
                            DrataDorView.showSearchResults(view, text, list, true);
                        }
                    } else if (view != null) {
                        // Outside miles mode, or with an unchanged query, the full text is shown
                        // against the existing displayedList.
                        DrataDorView.showSearchResults(view, text, presenter.displayedList, true);
                    }
                }
                activity.updateClearButtons();
                return;
            default:
                if (activity.getBinding().resultsList.getAdapter() != null && editable != null) {
                    DrataDorPresenter presenter = activity.getViewModel();
                    String text = editable.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                    BookingDefaults bookingDefaults = BookingDefaults.INSTANCE;
                    boolean payWithMiles = bookingDefaults.getPayWithMiles();
                    DrataDorView view = presenter.view;
                    if (payWithMiles && text.length() >= 3
                            && !kotlin.jvm.internal.Intrinsics.areEqual(presenter.searchText, TextSlicer.take(3, text))) {
                        if (view != null) {
                            ((DrataDorActivity) view).showProgress();
                        }
                        String query = presenter.searchText = TextSlicer.take(3, text);
                        presenter.searching = true;
                        ServiceHelpers.fetchAllAirports(presenter, query);
                    } else if (bookingDefaults.getPayWithMiles() && text.length() < 3) {
                        if (view != null) {
                            ((DrataDorActivity) view).showProgress();
                        }
                        presenter.searchText = "";
                        // setFilteredList stores an empty list unchanged, since filtering leaves
                        // it empty.
                        presenter.setFilteredList(emptyList);
                        if (view != null) {
                            DrataDorView.showSearchResults(view, text, presenter.filteredList, false);
                        }
                    } else if (view != null) {
                        // Same as the last case of the type-0 branch, but with filteredList and
                        // false as the third argument.
                        DrataDorView.showSearchResults(view, text, presenter.filteredList, false);
                    }
                }
                activity.updateClearButtons();
                return;
        }
    }

    /**
     * TextWatcher requires this method and onTextChanged; all work happens after the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
