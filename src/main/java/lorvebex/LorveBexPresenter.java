/*
 * Drives a passenger-picker screen for one booking. The constructor binds an empty model, starts a
 * trip fetch for the booking code with this presenter as the callback, and logs an open event.
 * Fetch results arrive through onSuccess and onError. A fetched trip's last flight supplies the
 * arrival time and the passengers whose last name begins with the trip's surname; these become
 * adapter rows that refreshView pushes to the activity. A successful INSERT_WHO_PASSENGERS result
 * finishes the activity with RESULT_OK. A non-cached failure of either expected operation backs
 * out of the screen.
 */
package lorvebex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.WhoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.lorveBex.LorveBexActivity;

import analytics.AppUtils;
import app.data.ResourceHandler;
import app.data.ServiceHub;
import app.media.ModeHolder;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.ui7.LorveBexBinding;
import app.util.AppHelpers;
import app.util4.FlightDateFormatter;
import app.util4.SubscriptionHolder;
import text.regex.StringUtils;
import trip.pages.LorveBexModel;
import trip.pages.WhoPassengerAdapterModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import collections.EmptyItems;
import collections.MapUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import logging.ErrorLogger;

public final class LorveBexPresenter implements LorveBexView {
    public final WhoDatabase database;
    public final SubscriptionHolder repository;
    public final String pnr;
    public final String surname;
    /**
     * Epoch milliseconds of the last flight's arrival in the most recent fetched trip. It is null
     * when that flight is missing or its date does not parse, and it is overwritten on each
     * handled GET_TRIP success, even with null.
     */
    public Long arrivalMillis;
    /**
     * Cast to LorveBexActivity wherever it is used, so it must hold that activity. Every use
     * checks for null first, so clearing it turns those paths into no-ops.
     */
    public PageHost view;
    /**
     * Replaced as a whole rather than changed in place. The second constructor argument is the CTA
     * flag, which onSuccess carries over from the current model.
     */
    public LorveBexModel lorveBexModel;
    public final TripAnalyticsParams params;

    public LorveBexPresenter(LorveBexActivity lorveBexView, String pnr, String surname, TripAnalyticsParams params) {
        Application application = MyApplication.instance;
        this.view = lorveBexView;
        this.pnr = pnr;
        this.surname = surname;
        this.params = params;
        this.database = ModeHolder.getWhoDatabase(ResourceHandler.getApplicationInstance());
        ObriNoDatabase obriNoDatabase = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance());
        this.repository = new SubscriptionHolder();
        // The first bind shows an empty passenger list with the CTA flag false until a GET_TRIP
        // result replaces the model.
        this.lorveBexModel = new LorveBexModel(EmptyItems.INSTANCE, false);
        refreshView();
        // Passing this presenter as the callback is what routes the trip result back into
        // onSuccess or onError.
        AppHelpers.instance.fetchTrip(this, obriNoDatabase, repository, pnr);
        Context context = params.context;
        // Analytics is skipped when the params carry no context. Otherwise the event merges
        // Option=Open with the trip origin and destination keys.
        if (context != null) {
            AppUtils.trackEvent(context, "Who_Page", MapUtils.plusAll(MapUtils.mapOf(new Pair("Option", "Open")), params.buildAnalyticsParams()));
        }

    }

    @Override
    public void onError(Throwable ret, TripOperation serviceTag, boolean fromCache) {
        // Cached failures are ignored entirely, as are cached successes in onSuccess.
        if (!fromCache) {
            boolean isRecoverableError = serviceTag == TripOperation.INSERT_WHO_PASSENGERS || serviceTag == TripOperation.GET_TRIP;
            // Operations other than the two expected ones are only logged. The report carries the
            // operation name and FALSE, where the matching report in onSuccess carries TRUE.
            if (!isRecoverableError) {
                ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromCache, Boolean.FALSE, 244));
                return;
            }

            // For the expected operations, a failure closes the screen through back navigation
            // instead of showing an error.
            PageHost pageHost = view;
            if (pageHost != null) {
                Activity activity = (LorveBexActivity) pageHost;
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onSuccess(Object ret, TripOperation serviceTag, boolean fromCache) {
        if (!fromCache) {
            if (serviceTag != TripOperation.INSERT_WHO_PASSENGERS) {
                if (serviceTag != TripOperation.GET_TRIP) {
                    ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromCache, Boolean.TRUE, 244));
                    return;
                }

                // A result that is not a Trip is dropped silently, leaving both the model and
                // arrivalMillis unchanged.
                Trip trip = ret instanceof Trip ? (Trip) ret : null;
                if (trip != null) {
                    List flights = (List) trip.getFlights();
                    // The last flight of the trip is used for both the arrival time and the
                    // passenger list; an empty list gives null here.
                    Flight flight = flights != null ? (Flight) CollectionUtils2.lastOrNull(flights) : null;
                    Long arrivalMillisLong = null;
                    if (flight != null) {
                        FlightDateFormatter formatter = FlightDateFormatter.INSTANCE;
                        Date date = FlightDateFormatter.INSTANCE.parseGmtDate(flight.getFlightArrivalDate(), flight.getArrivalGMT());
                        if (date != null) {
                            arrivalMillisLong = date.getTime();
                        }
                    }

                    // Assigned even when null, so an earlier arrival time never survives a trip
                    // without a usable last flight.
                    arrivalMillis = arrivalMillisLong;

                    if (flight != null) {
                        // Get passengers and filter by last name starting with trip.surname
                        List passengers = (List) flight.getPassengers();
                        // If the flight or its passenger list is null, the previous model stays on
                        // screen.
                        if (passengers != null) {
                            List<Passenger> filteredPassengers = new ArrayList<>();
                            for (Object item : passengers) {
                                Passenger passenger = (Passenger) item;
                                String lastName = passenger.getLastName();
                                if (lastName != null && StringUtils.startsWith(lastName, trip.getSurname(), false)) {
                                    filteredPassengers.add(passenger);
                                }
                            }

                            // Captured before the rebuild so the CTA flag survives the new
                            // passenger list.
                            LorveBexModel currentModel = this.lorveBexModel;

                            // Map passengers to WhoPassengerAdapterModel
                            List<WhoPassengerAdapterModel> passengerModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredPassengers, 10));
                            for (Passenger passenger : filteredPassengers) {
                                String givenName = passenger.getGivenName();
                                String lastName = passenger.getLastName();
                                // Each row gets the traveler key, the initials, the full name and
                                // false. For example, given name "Ana" and last name "Lopez" give
                                // "AL" and "Ana Lopez". A null given name gives "L" and " Lopez",
                                // keeping the leading space.
                                passengerModels.add(new WhoPassengerAdapterModel(
                                        passenger.getTravelerKey(),
                                        (givenName != null && givenName.length() != 0 ? String.valueOf(givenName.charAt(0)) : "")
                                                + (lastName != null && lastName.length() != 0 ? String.valueOf(lastName.charAt(0)) : ""),
                                        (givenName != null ? givenName : "") + ' ' + (lastName != null ? lastName : ""),
                                        false
                                ));
                            }

                            // When no last name matches, the screen is refreshed with an empty
                            // list rather than left unchanged.
                            this.lorveBexModel = new LorveBexModel(passengerModels, currentModel.isEnableCta);
                            refreshView();
                        }
                    }
                }
            } else {
                // INSERT_WHO_PASSENGERS succeeded. The launch extras are echoed back, so the pnr
                // and surname put there by LorveBexResultContract reach its parseResult.
                PageHost pageHost = view;
                if (pageHost != null) {
                    Activity activity = (LorveBexActivity) pageHost;
                    Intent intent = new Intent();
                    Intent launchIntent = activity.getIntent();
                    Bundle extras;
                    // If there is no launch intent or it has no extras, an empty bundle is
                    // returned instead.
                    if (launchIntent == null || (extras = launchIntent.getExtras()) == null) {
                        extras = new Bundle();
                    }
                    intent.putExtras(extras);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finishAfterTransition();
                }
            }
        }
    }

    /**
     * Does nothing when no view is attached. Otherwise it binds the current model, so the caller
     * must assign lorveBexModel before calling it.
     */
    public final void refreshView() {
        PageHost pageHost = view;
        if (pageHost != null) {
            LorveBexModel model = lorveBexModel;
            LorveBexActivity activity = (LorveBexActivity) pageHost;
            LorveBexBinding binding = (LorveBexBinding) activity.binding.getValue();
            // Variable 13 is the model: the binding sets bit 1 under its own lock, so a concurrent
            // flag update cannot be lost, then notifies the change and rebinds.
            binding.setVariable(13, model);
        }
    }
}
