/*
 * Handles the results of the two airport lookups behind the booking panel: the origin list and the
 * filtered destination list. A successful origin lookup is stored in
 * BookingDefaults.airportBookings, and the first airport in the activity's ORIGINS extra is
 * checked against it. A destination lookup checks the first airport in the DESTINATIONS extra the
 * same way. When a requested airport is not offered, its extra is removed and the panel pages are
 * refreshed. Loading is hidden after either lookup, and other operations and failures are sent to
 * ErrorLogger.
 */
package app.booking3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.booking.BookingObserver;
import app.providers.ProviderFactory;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.util4.JsonHelper;

import collections.CollectionUtils;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import logging.ErrorLogger;

public final class BookingPresenter implements BookingContract {
    public boolean originsLoaded;
    public boolean destinationsLoaded;
    /**
     * The panel fragment; every use casts it back to BookingPanelFragment and skips the call when
     * it is null.
     */
    public final BookingPanelHost view;
    public final Activity activity;
    public final BookingObserver observer;
    /**
     * Lazy wrappers over the origin and destination cache providers, set up once per presenter.
     */
    public final LazyValue originsFlow;
    public final LazyValue destinationsFlow;

    public BookingPresenter(BookingPanelFragment bookingPanelFragment, FragmentActivity fragmentActivity, BookingObserver bookingObserver) {
        this.activity = fragmentActivity;
        this.observer = bookingObserver;
        this.view = bookingPanelFragment;
        BookingDefaults.INSTANCE.getClass();
        // Registers a pay-with-miles listener on the shared static list; each new presenter adds
        // another entry that points at itself.
        BookingDefaults.listeners.add(new PayWithMilesListener(this));
        ProviderFactory originsProvider = ProviderFactory.cacheProvider1;
        this.originsFlow = new LazyValue(originsProvider);
        ProviderFactory destinationsProvider = ProviderFactory.cacheProvider2;
        this.destinationsFlow = new LazyValue(destinationsProvider);
    }

    /**
     * Removes both the ORIGINS and DESTINATIONS extras from the activity's intent; does nothing
     * when the activity or its intent is null.
     */
    public final void clearIntentExtras() {
        Activity activity = this.activity;
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                intent.removeExtra("ORIGINS");
            }
        }

        if (activity != null) {
            Intent intent2 = activity.getIntent();
            if (intent2 != null) {
                intent2.removeExtra("DESTINATIONS");
            }
        }
    }

    // True when the origin passed in the intent is among the loaded airports; otherwise the preset route is dropped
    public final boolean isOriginAllowed(List list) {
        AirportBooking airportBooking;
        Bundle extras;
        Activity activity = this.activity;
        Intent intent = activity != null ? activity.getIntent() : null;
        // The extra holds a JSON array of airports. A missing extra, a null parse result or an
        // empty array all leave airportBooking null, which counts as not allowed.
        String string = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("ORIGINS");
        Class cls = AirportBooking[].class;
        AirportBooking[] airportBookingArr = (AirportBooking[]) JsonHelper.fromJson(cls, string);
        if (airportBookingArr == null || (airportBooking = (AirportBooking) CollectionUtils.firstOrNull(airportBookingArr)) == null) {
            airportBooking = null;
        }
        if (airportBooking != null) {
            Iterable iterable = (Iterable) list;
            boolean zIsEmpty = (iterable instanceof Collection) && ((Collection) iterable).isEmpty();
            // z starts true, meaning no match, and turns false as soon as an airport with the same
            // code is found; an empty list keeps it true. For example, ORIGINS holding PTY with a
            // list that contains PTY returns true, while a list without PTY falls through.
            boolean z = true;
            if (!zIsEmpty) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((AirportBooking) it.next()).getCode(), airportBooking.getCode())) {
                        z = false;
                        break;
                    }
                }
            }
            if (!z) {
                return true;
            }
        }
        // Each rejection clears both extras, not only ORIGINS, before the pages are refreshed.
        clearIntentExtras();
        BookingPanelFragment bookingPanelFragment = (BookingPanelFragment) this.view;
        if (bookingPanelFragment != null) {
            bookingPanelFragment.refreshPages();
        }
        return false;
    }

    /**
     * Both branches log the same report, carrying the operation name and the flag, with FALSE as
     * the second-to-last argument where onSuccess passes TRUE.
     */
    @Override
    public final void onError(Throwable th, TripOperation tripOperation, boolean z) {
        Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        if (z) {
            ErrorLogger instance = ErrorLogger.instance;
            instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z,
                    Boolean.FALSE, 244));
            return;
        }
        ErrorLogger instance2 = ErrorLogger.instance;
        instance2.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z,
                Boolean.FALSE, 244));
    }

    @Override
    public final void onSuccess(Object obj, TripOperation tripOperation, boolean z) {
        Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        AirportBooking airportBooking = null;
        // When the flag is false, an airport lookup still clears both extras and hides loading;
        // any other operation is only logged.
        if (!z) {
            if (tripOperation == TripOperation.AIRPORTS_BOOKING || tripOperation == TripOperation.AIRPORTS_BOOKING_FILTER) {
                clearIntentExtras();
                BookingPanelFragment bookingPanelFragment = (BookingPanelFragment) this.view;
                if (bookingPanelFragment != null) {
                    bookingPanelFragment.hideLoading();
                }
            } else {
                ErrorLogger instance = ErrorLogger.instance;
                instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z,
                        Boolean.TRUE, 244));
            }
        } else if (tripOperation == TripOperation.AIRPORTS_BOOKING) {
            AirportBooking[] origins = null;
            // A result that is not an airport array is treated as missing and clears both extras.
            if (obj instanceof AirportBooking[]) {
                origins = (AirportBooking[]) obj;
            }
            if (origins != null) {
                List list = CollectionUtils.toList(origins);
                BookingDefaults.INSTANCE.getClass();
                BookingDefaults.airportBookings = list;
                // The boolean result is ignored, since isOriginAllowed already clears the extras
                // and refreshes the pages when the origin is not offered.
                isOriginAllowed(list);
            } else {
                clearIntentExtras();
            }
            // Loading is hidden whether or not the origin matched.
            BookingPanelFragment bookingPanelFragment2 = (BookingPanelFragment) this.view;
            if (bookingPanelFragment2 != null) {
                bookingPanelFragment2.hideLoading();
            }
        } else if (tripOperation == TripOperation.AIRPORTS_BOOKING_FILTER) {
            AirportBooking[] airestinations = obj instanceof AirportBooking[] ? (AirportBooking[]) obj : null;
            if (airestinations != null) {
                List list2 = CollectionUtils.toList(airestinations);
                Activity activity = this.activity;
                Intent destinations = activity != null ? activity.getIntent() : null;
                Bundle extras = destinations != null ? destinations.getExtras() : null;
                // The DESTINATIONS extra is a JSON array; only its first airport is compared with
                // the returned list.
                AirportBooking[] airestinations2 = JsonHelper.fromJson(AirportBooking[].class, extras != null ? extras.getString("DESTINATIONS") : null);
                if (airestinations2 != null) {
                    airportBooking = (AirportBooking) CollectionUtils.firstOrNull(airestinations2);
                }
                // z2 starts true and only a code match clears it. So a missing or empty
                // DESTINATIONS extra also removes that extra and refreshes the pages: a returned
                // list containing PTY with no requested destination still triggers a refresh.
                boolean z2 = true;
                if (airportBooking != null) {
                    Iterable iterable = (Iterable) list2;
                    boolean zIsEmpty = (iterable instanceof Collection) && ((Collection) iterable).isEmpty();
                    if (!zIsEmpty) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((AirportBooking) it.next()).getCode(), airportBooking.getCode())) {
                                z2 = false;
                                break;
                            }
                        }
                    }
                }
                // The requested destination is not offered: drop it and refresh the panel
                if (z2) {
                    // Only DESTINATIONS is removed here; the ORIGINS extra is kept.
                    if (activity != null) {
                        Intent intent2 = activity.getIntent();
                        if (intent2 != null) {
                            intent2.removeExtra("DESTINATIONS");
                        }
                    }
                    BookingPanelFragment bookingPanelFragment3 = (BookingPanelFragment) this.view;
                    if (bookingPanelFragment3 != null) {
                        bookingPanelFragment3.refreshPages();
                    }
                }
            }
            // A result that is not an array clears both extras, as in the origin branch.
            if (airestinations == null) {
                clearIntentExtras();
            }
            BookingPanelFragment bookingPanelFragment4 = (BookingPanelFragment) this.view;
            if (bookingPanelFragment4 != null) {
                bookingPanelFragment4.hideLoading();
            }
        } else {
            // Operations other than the two airport lookups are logged with TRUE in the argument
            // position where onError passes FALSE.
            ErrorLogger instance2 = ErrorLogger.instance;
            instance2.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z,
                    Boolean.TRUE, 244));
        }
    }
}
