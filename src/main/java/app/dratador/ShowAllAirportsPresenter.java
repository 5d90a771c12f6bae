/*
 * Loads the airport list for the show-all-airports screen and hands it back to the activity.
 * loadAirports picks a source: the cached BookingDefaults.airportBookings for origins, or a JSON
 * array from the launch bundle for destinations. When that source is empty, it requests all
 * booking airports or the airports filtered by the origin code. Both response tags arrive in
 * onSuccess, which stores the data through setAirports, asks the view to filter by the user's
 * input and hides loading. onError shows the error view, and invalid responses are only logged.
 */
package app.dratador;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity;
import com.mttnow.android.copa.production.R;

import app.api.ServiceHelpers;
import app.booking.ResponseCallback;
import app.booking3.BookingDefaults;
import collections.CollectionUtils;
import app.coroutines.ResultCallback;
import app.logging.ErrorLogger;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.util4.JsonHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShowAllAirportsPresenter implements ResultCallback, ResponseCallback {
    public final Bundle args;
    public List<AirportBooking> airports;
    public final String filterCode;
    public final boolean filterOtherCountry;
    public final boolean filterPanama;
    public AirportBooking selectedBooking;
    public final boolean showAllOrigins;
    /**
     * Declared as ActivityHost but cast to ShowAllAirportsActivity at every use.
     */
    public final ActivityHost view;

    public ShowAllAirportsPresenter(ShowAllAirportsActivity showAllAirportsActivity, ShowAllAirportsActivity context, Bundle bundle) {
        this.view = showAllAirportsActivity;
        this.args = bundle;
        // With no bundle, the screen shows origins, filters nothing and has no code to filter.
        this.showAllOrigins = bundle != null ? bundle.getBoolean("isToShowAllOrigins", true) : true;
        this.filterPanama = bundle != null ? bundle.getBoolean("needToFilterPanama", false) : false;
        this.filterOtherCountry = bundle != null ? bundle.getBoolean("needToFilterOtherCountry", false) : false;
        this.filterCode = bundle != null ? bundle.getString("codeToFilter") : null;
        this.airports = new ArrayList();
    }

    @Override
    public void onSuccess(Object result, TripOperation serviceTag, boolean isValid) {
        if (isValid) {
            AirportBooking[] bookings = null;
            if (serviceTag == TripOperation.AIRPORTS_BOOKING) {
                if (result instanceof AirportBooking[]) {
                    bookings = (AirportBooking[]) result;
                }
                // A null or empty result keeps the previous list, but loading is still hidden
                // below.
                if (bookings != null && bookings.length != 0) {
                    // this.airports gets the filtered list, while the shared cache below receives
                    // the full, unfiltered list.
                    setAirports(CollectionUtils.toList(bookings));
                    BookingDefaults bookingDefaults = BookingDefaults.INSTANCE;
                    List list = CollectionUtils.toList(bookings);
                    bookingDefaults.getClass();
                    // Kept for later loads of all origins
                    BookingDefaults.airportBookings = list;
                    if (this.view != null) {
                        ((ShowAllAirportsActivity) this.view).filterByInput();
                    }
                }
                if (this.view != null) {
                    ((ShowAllAirportsActivity) this.view).hideLoading();
                }
            } else if (serviceTag == TripOperation.AIRPORTS_BOOKING_FILTER) {
                if (result instanceof AirportBooking[]) {
                    bookings = (AirportBooking[]) result;
                }
                // Filtered results are not cached, so only the all-origins response feeds later
                // loads.
                if (bookings != null && bookings.length != 0) {
                    setAirports(CollectionUtils.toList(bookings));
                    if (this.view != null) {
                        ((ShowAllAirportsActivity) this.view).filterByInput();
                    }
                }
                if (this.view != null) {
                    ((ShowAllAirportsActivity) this.view).hideLoading();
                }
            } else {
                // A valid response with any other tag is only logged, and loading stays visible.
                ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isValid, Boolean.TRUE, 244));
            }
        } else {
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isValid, Boolean.TRUE, 244));
        }
    }

    public final void setAirports(List<AirportBooking> list) {
        // Filtering happens only when filterPanama is set; filterOtherCountry on its own changes
        // nothing. Example: default code D, filterCode B and list [D, B, C] give [C], or [B, C] if
        // filterOtherCountry is false.
        if (this.filterPanama) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AirportBooking airportBooking = (AirportBooking) next;
                String code = airportBooking.getCode();
                BookingDefaults.INSTANCE.getClass();
                // areEqual compares null-safely, so an airport with a null code is kept.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(code, BookingDefaults.defaultAirport.getCode()) && (!this.filterOtherCountry || !kotlin.jvm.internal.Intrinsics.areEqual(airportBooking.getCode(), this.filterCode))) {
                    arrayList.add(next);
                }
            }
            list = arrayList;
        }
        this.airports = list;
    }

    @Override
    public void onError(Throwable error, TripOperation serviceTag, boolean isValid) {
        if (isValid) {
            // Valid errors for other tags leave the screen unchanged.
            if (serviceTag == TripOperation.AIRPORTS_BOOKING || serviceTag == TripOperation.AIRPORTS_BOOKING_FILTER) {
                if (this.view != null) {
                    ((ShowAllAirportsActivity) this.view).getBinding().somethingWrong.setVisibility(View.VISIBLE);
                }
                if (this.view != null) {
                    ((ShowAllAirportsActivity) this.view).hideLoading();
                }
            }
        } else {
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isValid, Boolean.FALSE, 244));
        }
    }

    /**
     * Loading is shown and the error view hidden before any source is chosen, so a retry starts
     * from a clean state.
     */
    public final void loadAirports() {
        if (this.view != null) {
            ((ShowAllAirportsActivity) this.view).getBinding().loadingContent.setVisibility(View.VISIBLE);
            ((ShowAllAirportsActivity) this.view).getBinding().loaderContainer.loader.setVisibility(View.VISIBLE);
        }
        if (this.view != null) {
            ((ShowAllAirportsActivity) this.view).getBinding().somethingWrong.setVisibility(View.GONE);
        }
        Bundle bundle = this.args;
        List<AirportBooking> airports;
        if (this.showAllOrigins) {
            BookingDefaults.INSTANCE.getClass();
            // The cache is empty or null until an AIRPORTS_BOOKING response has stored it, and
            // then the network path below is taken.
            airports = BookingDefaults.airportBookings;
        } else {
            // A missing or unparsable "airports" string gives null here, which leads to a request
            // by origin code.
            AirportBooking[] airportBookings = JsonHelper.fromJson(AirportBooking[].class, bundle != null ? bundle.getString("airports") : null);
            if (airportBookings != null) {
                airports = CollectionUtils.toList(airportBookings);
            } else {
                airports = null;
            }
        }
        if (this.view != null) {
            ((ShowAllAirportsActivity) this.view).getBinding().titleName.setText(this.showAllOrigins ? ((ShowAllAirportsActivity) this.view).getString(R.string.booking_show_all_title_origin) : ((ShowAllAirportsActivity) this.view).getString(R.string.booking_show_all_title_destination));
        }
        // A non-empty local list is shown at once, with no network request.
        if (airports != null && !airports.isEmpty()) {
            setAirports(airports);
            if (this.view != null) {
                ((ShowAllAirportsActivity) this.view).filterByInput();
            }
            if (this.view != null) {
                ((ShowAllAirportsActivity) this.view).hideLoading();
                return;
            }
            return;
        }
        if (this.showAllOrigins) {
            // The response comes back through this presenter's onSuccess or onError.
            ServiceHelpers.fetchBookingAirports(this);
            return;
        }
        // If the origin can't be parsed, no request is sent and the loading views stay visible.
        AirportBooking airportBooking = JsonHelper.fromJson(AirportBooking.class, bundle != null ? bundle.getString("origin") : null);
        if (airportBooking != null) {
            ServiceHelpers.fetchFilteredAirports(this, airportBooking.getCode());
        }
    }

    /**
     * After a search the list shows its matches; with none, the empty state says so.
     */
    public final void updateEmptyState(String query, List<AirportBooking> airports) {
        if (this.view != null) {
            ShowAllAirportsActivity activity = (ShowAllAirportsActivity) this.view;
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.getBinding().airportRecyclerView.getAdapter();
            // A null adapter counts as showing no rows.
            boolean empty = adapter == null || adapter.getItemCount() == 0;
            // Shown only when the adapter is empty but airports exist, meaning the search matched
            // none; for example, 5 airports with 0 rows gives VISIBLE, and no airports gives GONE.
            activity.getBinding().emptyState.setVisibility(empty && !airports.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
