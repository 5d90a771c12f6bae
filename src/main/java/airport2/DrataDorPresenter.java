/*
 * Backs the airport picker. It reads the segment airports and flags from the launch bundle, keeps
 * the lists the screen filters by text, and sends airport requests whose replies come back through
 * onSuccess or onError. reloadBookings fills the first list from the miles list, from the
 * BookingDefaults.airportBookings cache or from a request, and selectBooking records the origin
 * and narrows the second list. updateBookings and updateFilteredBookings store each result,
 * recompute the visible list and pass it with the field text to DrataDorActivity.searchAirports.
 */
package airport2;

import android.os.Bundle;

import android.view.View;
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportMiles;
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity;

import app.api.ServiceHelpers;
import app.coroutines.ResultCallback;
import collections.CollectionUtils;
import collections.EmptyList;
import app.booking3.BookingDefaults;
import app.util4.JsonHelper;
import lazy.LazyValue;
import logging.ErrorLogger;
import app.booking.ResponseCallback;
import app.service.ErrorReport;
import app.service.TripOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the airport selection state (selected origin and destination, the airports shown
 * for each field and the current search text), requests airports through
 * {@link ServiceHelpers} and receives the service responses.
 */
public final class DrataDorPresenter implements ResultCallback, ResponseCallback {
    /**
     * Screen calls go through this reference cast to DrataDorActivity, and every use checks for
     * null first, so the presenter still updates its own state without a view.
     */
    public final DrataDorView view;

    /**
     * Read once from the bundle and fixed afterwards. fromTab 2 marks the multi-city tab, and
     * together with stopOverMultiCity it selects the stop-over JSON keys and the extra filtering.
     */
    public final boolean openedFromOrigin;
    public final int fromTab;
    public final boolean fromMultiCityTab;
    public final boolean stopOverMultiCity;
    public final boolean isGoing;
    public final int position;

    /**
     * Parsed once from bundle JSON and never null: a missing key or bundle gives an empty array.
     */
    public final AirportBooking[] origins;
    public final AirportBooking[] destinations;
    /**
     * Miles-mode airports, replaced by updateBookings and emptied by the watcher when the text is
     * shorter than three characters.
     */
    public List currentList;
    /**
     * List for the second field, assigned only through setFilteredList.
     */
    public List filteredList;
    /**
     * List for the first field, rebuilt by computeVisibleBookings.
     */
    public List displayedList;
    public AirportBooking selectedOrigin;
    public AirportBooking selectedDestination;
    public final LazyValue originFilterFlag;
    public final LazyValue destinationFilterFlag;
    public final LazyValue stopOverFilterFlag;
    public final LazyValue isGoingFilterFlag;
    /**
     * Set true before a request and false when a reply arrives or a branch finishes without
     * sending one.
     */
    public boolean searching;
    /**
     * The last query sent in miles mode. An empty value lets the next long enough text send a
     * request.
     */
    public String searchText;

    /**
     * Fixed at 1 and 2 and used as indexes into origins and destinations.
     */
    public final int firstIndex;
    public final int secondIndex;

    /**
     * Every bundle read has a default, so a null bundle gives an origin-side, going picker at
     * position 0 with empty airport arrays.
     */
    public DrataDorPresenter(DrataDorActivity view, DrataDorActivity context, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        firstIndex = 1;
        secondIndex = 2;
        this.view = view;
        this.openedFromOrigin = bundle != null ? bundle.getBoolean("wasOpenFromOrigin", true) : true;
        this.fromTab = bundle != null ? bundle.getInt("isFromTab", 0) : 0;
        this.fromMultiCityTab = fromTab == 2;
        this.stopOverMultiCity = bundle != null ? bundle.getBoolean("STOP_OVER_MULTI_CITY") : false;
        if (bundle != null) {
            bundle.getBoolean("STOP_OVER_ROUND_TRIP");
        }
        if (bundle != null) {
            bundle.getBoolean("STOP_OVER_ONE_WAY");
        }
        this.isGoing = bundle != null ? bundle.getBoolean("STOP_MULTI_CITY_IS_GOING", true) : true;
        this.position = bundle != null ? bundle.getInt("position") : 0;
        this.currentList = new ArrayList<AirportBooking>();

        // In the multi-city tab with a stop-over, the stop-over key is read instead. A null bundle
        // or string is passed to JsonHelper, and a null result becomes an empty array.
        AirportBooking[] originBookings = JsonHelper.fromJson(AirportBooking[].class, bundle != null ? bundle.getString(fromMultiCityTab && stopOverMultiCity ? "ORIGINS_STOP_OVER_MULTI_CITY" : "ORIGINS") : null);
        if (originBookings == null) {
            originBookings = new AirportBooking[0];
        }
        this.origins = originBookings;

        AirportBooking[] destinationBookings = JsonHelper.fromJson(AirportBooking[].class, bundle != null ? bundle.getString(fromMultiCityTab && stopOverMultiCity ? "DESTINATIONS_STOP_OVER_MULTI_CITY" : "DESTINATIONS") : null);
        if (destinationBookings == null) {
            destinationBookings = new AirportBooking[0];
        }
        this.destinations = destinationBookings;

        // The origin comes from origins at this position, or else from the destination one
        // position earlier. For example, at position 2 with only two origins, destinations[1] is
        // used.
        AirportBooking originAtPosition = (AirportBooking) CollectionUtils.getOrNull(position, origins);
        this.selectedOrigin = originAtPosition == null ? (AirportBooking) CollectionUtils.getOrNull(position - 1, destinations) : originAtPosition;
        this.selectedDestination = (AirportBooking) CollectionUtils.getOrNull(position, destinations);
        this.filteredList = new ArrayList();
        // Runs after origins and currentList are set because computeVisibleBookings reads them; it
        // does not read the filter flags assigned below.
        this.displayedList = computeVisibleBookings();

        this.originFilterFlag = new LazyValue(new AirportStateCondition(this, 2));
        this.destinationFilterFlag = new LazyValue(new AirportStateCondition(this, 0));
        this.stopOverFilterFlag = new LazyValue(new AirportStateCondition(this, 3));
        this.isGoingFilterFlag = new LazyValue(new AirportStateCondition(this, 1));
        this.searchText = "";
    }

    /** Shows the cached airports or requests them from the service. */
    public final void reloadBookings() {
        // Clears any earlier error and shows progress. Each branch below either sends a request,
        // whose reply is handled in onSuccess or onError, or hides progress itself.
        DrataDorView view2 = this.view;
        if (view2 != null) {
            ((DrataDorActivity) view2).getBinding().errorView.setVisibility(View.GONE);
        }
        if (view2 != null) {
            ((DrataDorActivity) view2).showProgress();
        }

        AirportBooking firstDestination = (AirportBooking) CollectionUtils.getOrNull(firstIndex, destinations);
        AirportBooking secondDestination = (AirportBooking) CollectionUtils.getOrNull(secondIndex, destinations);
        boolean payWithMiles = BookingDefaults.INSTANCE.getPayWithMiles();
        this.searching = true;
        // In miles mode with nothing loaded, nothing is requested here, and the list stays empty
        // until a search fills currentList.
        if (payWithMiles && currentList.isEmpty()) {
            this.searching = false;
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        } else if (!payWithMiles && ((Boolean) stopOverFilterFlag.getValue()).booleanValue() && secondDestination != null) {
            // The stop-over flag is checked before the origin flag, so when both hold the request
            // uses destinations[2] rather than destinations[1]. Each branch needs its destination
            // to exist.
            ServiceHelpers.fetchFilteredAirports(this, secondDestination.getCode());
        } else if (!payWithMiles && ((Boolean) originFilterFlag.getValue()).booleanValue() && firstDestination != null) {
            ServiceHelpers.fetchFilteredAirports(this, firstDestination.getCode());
        } else if (!payWithMiles && BookingDefaults.airportBookings.isEmpty()) {
            // Runs only while the shared cache is empty; once the cache is filled, later non-miles
            // reloads reuse it without a request.
            ServiceHelpers.fetchBookingAirports(this);
        } else {
            // Reached in miles mode with a non-empty currentList, or with a filled cache.
            // updateBookings stores the same items back and refreshes the shown list.
            List list = payWithMiles ? currentList : BookingDefaults.airportBookings;
            this.searching = false;
            updateBookings((AirportBooking[]) ((Collection) list).toArray(new AirportBooking[0]));
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        }
    }

    /**
     * In the multi-city stop-over tab, a plain pick (forceSearch false) at position 0 when going,
     * or at position 1 when returning, only records the origin and closes the screen. Every other
     * call shows progress, narrows the second list and records the origin last.
     */
    public final void selectBooking(AirportBooking airportBooking, boolean forceSearch) {
        String code;
        DrataDorView view2 = this.view;

        if (fromMultiCityTab && stopOverMultiCity) {
            if (((isGoing && position == 0) || (!isGoing && position == firstIndex)) && !forceSearch) {
                setSelectedOrigin(airportBooking);
                if (view2 != null) {
                    ((DrataDorActivity) view2).finishWithResult();
                }
                return;
            }
        }

        if (view2 != null) {
            ((DrataDorActivity) view2).getBinding().errorView.setVisibility(View.GONE);
        }
        if (view2 != null) {
            ((DrataDorActivity) view2).showProgress();
        }

        // The request code is the second origin when isGoingFilterFlag holds, then the first
        // origin when destinationFilterFlag holds, and otherwise the picked airport. A missing
        // origin moves on to the next choice.
        AirportBooking firstOrigin = (AirportBooking) CollectionUtils.getOrNull(0, origins);
        AirportBooking secondOrigin = (AirportBooking) CollectionUtils.getOrNull(firstIndex, origins);

        if (((Boolean) isGoingFilterFlag.getValue()).booleanValue() && secondOrigin != null) {
            code = secondOrigin.getCode();
        } else if (((Boolean) destinationFilterFlag.getValue()).booleanValue() && firstOrigin != null) {
            code = firstOrigin.getCode();
        } else {
            code = airportBooking.getCode();
        }

        boolean payWithMiles = BookingDefaults.INSTANCE.getPayWithMiles();
        // Miles mode filters currentList locally and keeps every airport whose code differs from
        // the pick; picking B from A, B, C leaves A, C.
        if (payWithMiles && currentList.isEmpty()) {
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        } else if (payWithMiles) {
            Iterable iterable = currentList;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((AirportBooking) next).getCode(), airportBooking.getCode())) {
                    arrayList.add(next);
                }
            }
            updateFilteredBookings((AirportBooking[]) arrayList.toArray(new AirportBooking[0]));

            if (view2 != null) {
                ((DrataDorActivity) view2).getBinding().errorView.setVisibility(View.GONE);
            }
        } else {
            // Non-miles mode asks the service, with this presenter as the callback for the reply.
            searching = true;
            ServiceHelpers.fetchFilteredAirports(this, code);
        }

        // Runs even while a request is out, so the origin field shows the pick before the filtered
        // list arrives.
        setSelectedOrigin(airportBooking);
    }

    /**
     * Outside the multi-city stop-over tab, the list is stored as given. Inside it, the default
     * airport is dropped, and when going so is the airport matching destinations[2]. With no
     * destination there, the comparison is against null, so airports that have a code are kept.
     */
    public final void setFilteredList(List list) {
        if (stopOverMultiCity && fromTab == 2) {
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AirportBooking airportBooking = (AirportBooking) next;

                boolean matchesDefault = kotlin.jvm.internal.Intrinsics.areEqual(airportBooking.getCode(), BookingDefaults.defaultAirport.getCode());
                boolean keep = false;
                if (!matchesDefault) {
                    if (isGoing) {
                        AirportBooking secondDestination = (AirportBooking) CollectionUtils.getOrNull(secondIndex, destinations);
                        keep = !kotlin.jvm.internal.Intrinsics.areEqual(airportBooking.getCode(), secondDestination != null ? secondDestination.getCode() : null);
                    } else {
                        keep = true;
                    }
                }

                if (keep) {
                    arrayList.add(next);
                }
            }
            list = arrayList;
        }
        filteredList = list;
    }

    /**
     * An empty array changes nothing, and the previous results stay on screen. Otherwise the list
     * goes through setFilteredList and is shown with the origin field's text.
     */
    public final void updateFilteredBookings(AirportBooking[] airportBookings) {
        if (!(airportBookings.length == 0)) {
            setFilteredList(CollectionUtils.asList(airportBookings));

            DrataDorView view2 = this.view;
            if (view2 != null) {
                DrataDorActivity activity = (DrataDorActivity) view2;
                activity.searchAirports(String.valueOf(activity.getBinding().originEdit.getText()), activity.getViewModel().filteredList, false, true);
            }
        }
    }

    /**
     * Empty arrays are ignored, so a blank reply never wipes the stored airports. Outside miles
     * mode the static cache in BookingDefaults is replaced, and later reloadBookings calls reuse
     * it. displayedList is then rebuilt and shown with the destination field's text.
     */
    public final void updateBookings(AirportBooking[] airportBookings) {
        if (!(airportBookings.length == 0)) {
            List asList = CollectionUtils.asList(airportBookings);

            if (BookingDefaults.INSTANCE.getPayWithMiles()) {
                currentList = asList;
            } else {
                BookingDefaults.airportBookings = asList;
            }

            displayedList = computeVisibleBookings();

            DrataDorView view2 = this.view;
            if (view2 != null) {
                DrataDorActivity activity = (DrataDorActivity) view2;
                activity.searchAirports(String.valueOf(activity.getBinding().destinationEdit.getText()), activity.getViewModel().displayedList, true, true);
            }
        }
    }

    /**
     * In the multi-city stop-over tab, all airports except the default one and, when going,
     * the origin of the second segment; otherwise the miles or the cached airports.
     */
    public final List computeVisibleBookings() {
        boolean payWithMiles = BookingDefaults.INSTANCE.getPayWithMiles();
        List list;
        // In the multi-city stop-over tab, a new list is built from the shared cache even in miles
        // mode. The airport excluded when going is origins[2], while setFilteredList excludes
        // destinations[2].
        if (stopOverMultiCity && fromTab == 2) {
            Iterable all = (Iterable) BookingDefaults.airportBookings;
            list = new ArrayList();

            for (Object item : all) {
                AirportBooking airport = (AirportBooking) item;
                boolean isDefault = kotlin.jvm.internal.Intrinsics.areEqual(airport.getCode(), BookingDefaults.defaultAirport.getCode());
                boolean keep = false;
                if (!isDefault) {
                    if (isGoing) {
                        AirportBooking secondOrigin = (AirportBooking) CollectionUtils.getOrNull(secondIndex, origins);
                        keep = !kotlin.jvm.internal.Intrinsics.areEqual(airport.getCode(), secondOrigin != null ? secondOrigin.getCode() : null);
                    } else {
                        keep = true;
                    }
                }

                if (keep) {
                    list.add(item);
                }
            }
        } else if (payWithMiles) {
            // Both of these branches return the field's own list object, not a new one.
            list = currentList;
        } else {
            list = BookingDefaults.airportBookings;
        }
        return list;
    }

    /**
     * A null airport clears the selection and hides the fields without updating the origin
     * display.
     */
    public final void setSelectedOrigin(AirportBooking airportBooking) {
        selectedOrigin = airportBooking;
        DrataDorView view2 = view;
        if (airportBooking != null && view2 != null) {
            ((DrataDorActivity) view2).displayOrigin(airportBooking);
        }
        if (view2 != null) {
            ((DrataDorActivity) view2).setFieldsVisible(airportBooking != null);
        }
    }

    /**
     * A non-null pick closes the screen at once through finishWithResult; null only clears the
     * stored value.
     */
    public final void setSelectedDestination(AirportBooking airportBooking) {
        selectedDestination = airportBooking;
        if (airportBooking != null) {
            DrataDorView view2 = view;
            if (view2 != null) {
                ((DrataDorActivity) view2).displayDestination(airportBooking);
            }
            if (view2 != null) {
                ((DrataDorActivity) view2).finishWithResult();
            }
        }
    }

    /**
     * True only in the multi-city stop-over tab, and only for the default airport's code, which is
     * the airport that the filters drop there.
     */
    public final boolean matchesStopOverDestination(AirportBooking airportBooking) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(airportBooking, "airport");
        if (fromMultiCityTab && stopOverMultiCity) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(airportBooking.getCode(), BookingDefaults.defaultAirport.getCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSuccess(Object response, TripOperation serviceTag, boolean success) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        // Cleared before any branch, so a failed reply also ends the search state.
        searching = false;
        if (!success) {
            // A reply flagged as not successful is logged and nothing else happens; progress is
            // not hidden on this path.
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.TRUE, 244));
        } else if (serviceTag == TripOperation.AIRPORTS_MILES) {
            // A response that is not an AirportMiles array becomes an empty list, which both
            // update methods then ignore.
            AirportMiles[] milesAirports = response instanceof AirportMiles[] ? (AirportMiles[]) response : null;
            List bookings;
            if (milesAirports != null) {
                bookings = new ArrayList(milesAirports.length);
                for (AirportMiles airport : milesAirports) {
                    bookings.add(airport.toAirportBooking());
                }
            } else {
                bookings = null;
            }
            if (bookings == null) {
                bookings = EmptyList.INSTANCE;
            }

            String originCode = selectedOrigin != null ? selectedOrigin.getCode() : null;
            // With no origin chosen, the result fills the first list. Once an origin is chosen,
            // the result fills the second list without it; for example, origin B and reply A, B, C
            // give A, C.
            if (selectedOrigin == null) {
                updateBookings((AirportBooking[]) ((Collection) bookings).toArray(new AirportBooking[0]));
            } else {
                Iterable iterable = (Iterable) bookings;
                ArrayList filtered = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    AirportBooking booking = (AirportBooking) next;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(booking.getCode(), originCode)) {
                        filtered.add(next);
                    }
                }
                updateFilteredBookings((AirportBooking[]) filtered.toArray(new AirportBooking[0]));
            }
            DrataDorView view2 = view;
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        } else if (serviceTag == TripOperation.AIRPORTS_BOOKING) {
            // A null or wrongly typed reply shows the error view and leaves the cache unchanged.
            AirportBooking[] baseBookings = response instanceof AirportBooking[] ? (AirportBooking[]) response : null;
            DrataDorView view2 = view;
            if (baseBookings != null) {
                updateBookings(baseBookings);
            } else if (view2 != null) {
                ((DrataDorActivity) view2).getBinding().errorView.setVisibility(View.VISIBLE);
            }
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        } else if (serviceTag == TripOperation.AIRPORTS_BOOKING_FILTER) {
            AirportBooking[] filterBookings = response instanceof AirportBooking[] ? (AirportBooking[]) response : null;
            DrataDorView view2 = view;
            if (filterBookings != null) {
                // The result goes to the first list under the same flags reloadBookings checks
                // before requesting filtered airports; otherwise it fills the second list, as for
                // a request from selectBooking.
                if (((Boolean) originFilterFlag.getValue()).booleanValue() || ((Boolean) stopOverFilterFlag.getValue()).booleanValue()) {
                    updateBookings(filterBookings);
                } else {
                    updateFilteredBookings(filterBookings);
                }
            } else if (view2 != null) {
                ((DrataDorActivity) view2).getBinding().errorView.setVisibility(View.VISIBLE);
            }
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        } else {
            // Any other tag is logged the same way as a failed reply.
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.TRUE, 244));
        }
    }

    @Override
    public final void onError(Throwable throwable, TripOperation serviceTag, boolean success) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        searching = false;
        // A call flagged as not successful is only logged, and the error view and progress are
        // left as they were.
        if (!success) {
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.FALSE, 244));
            return;
        }
        // For the three airport requests, the error view is shown and progress is hidden; other
        // tags change nothing beyond searching.
        boolean isAirportsError = serviceTag == TripOperation.AIRPORTS_MILES || serviceTag == TripOperation.AIRPORTS_BOOKING || serviceTag == TripOperation.AIRPORTS_BOOKING_FILTER;
        if (isAirportsError) {
            DrataDorView view2 = view;
            if (view2 != null) {
                ((DrataDorActivity) view2).getBinding().errorView.setVisibility(View.VISIBLE);
            }
            if (view2 != null) {
                ((DrataDorActivity) view2).hideProgress();
            }
        }
    }
}
