/*
 * Keeps the local trip and notification stores in step with pushes and trip-hub replies.
 * refreshTrip dispatches a request by message id, and addNotification inserts the push on an io
 * thread. Both results come back through the ResponseCallback methods, where isFromWeb separates
 * network replies from local database results. Network replies write trips through AppHelpers into
 * obriNoDatabase and past-trip values into PrefsStore. Local results are passed to the listener
 * held in TripListenerHolder. Database work is registered on tripCache, a SubscriptionHolder
 * created for each handler.
 */
package trips.sync;

import android.content.Context;

import app.activity.ScopedView;
import app.boardingpass.ui.Subscriber;
import app.booking.ResponseCallback;
import app.data.ServiceHub;
import app.dispatch.TaskDispatcher;
import app.media.ModeHolder;
import app.prefs.PreferenceWriter;
import app.prefs.PrefsStore;
import app.service.ErrorReport;
import app.obrino.RefreshTripByMessageIdRequest;
import app.service.TripOperation;
import app.util.AppHelpers;
import app.util4.SubscriptionHolder;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveTrips;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;

import listeners.TripListenerHolder;

import logging.ErrorLogger;

import messaging.ServiceCall;

public final class TripSyncHandler extends ScopedView implements ResponseCallback {

    public final Context context;
    public final ObriNoDatabase obriNoDatabase;
    public final NotificationsDatabase notificationsDatabase;
    public final SubscriptionHolder tripCache;

    /**
     * Both databases are fetched once from the given context, and tripCache starts empty for this
     * handler.
     */
    public TripSyncHandler(Context context) {
        super(context);
        this.context = context;
        this.obriNoDatabase = ServiceHub.getObriNoDatabase(context);
        this.notificationsDatabase = ModeHolder.getNotificationsDatabase(context);
        this.tripCache = new SubscriptionHolder();
    }

    /**
     * Asks the trip hub for the trip the push names by its message id; the answer comes back to onSuccess as
     * GET_TRIP_FROM_MESSAGE_ID and is stored. A push without a message id names no trip.
     */
    public final void refreshTrip(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        String messageId = notification.getMessageId();
        // An id made only of whitespace, such as "  ", counts as missing, so no request is sent.
        if (messageId == null || messageId.trim().isEmpty()) {
            return;
        }
        // Like adding a trip, the device asks to get this trip's pushes.
        TaskDispatcher.dispatch(new RefreshTripByMessageIdRequest(this, messageId, true));
    }

    /**
     * Stores the push in the notifications database off the main thread; the outcome comes back on the main thread to
     * onSuccess or onError as ADD_NOTIFICATION, not from the web.
     */
    public final void addNotification(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // The callable wraps its own success in a ServiceCall carrying Unit, so both outcomes are
        // emitted as a ServiceCall tagged ADD_NOTIFICATION.
        Single<Object> insert = Single.fromCallable(() -> {
            notificationsDatabase.notificationsDao().insert(notification);
            return (Object) new ServiceCall(this, TripOperation.ADD_NOTIFICATION, Unit.INSTANCE);
        });
        // Because onErrorReturn comes after observeOn, a failed insert becomes a ServiceCall
        // carrying the error instead of ending the Single with an error.
        Single<Object> answered = insert.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(error -> new ServiceCall(this, TripOperation.ADD_NOTIFICATION, error));
        // The subscription is registered on tripCache, the same holder the trip writes use.
        Subscriber.register(answered, null, tripCache);
    }

    @Override
    public void onSuccess(Object object, TripOperation serviceTag, boolean isFromWeb) {
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        List<Trip> trips;

        if (isFromWeb) {
            if (serviceTag == TripOperation.GET_TRIP_FROM_MESSAGE_ID) {
                ReceiveAddTrip addTrip = object instanceof ReceiveAddTrip ? (ReceiveAddTrip) object : null;
                if (addTrip != null) {
                    // A trip counts as past when the reply marks it past or its cancel data says
                    // cancelled; either case sends it to the past-trip store.
                    boolean pastOrClosed = addTrip.isPastTrip() || addTrip.getTrip().getCancel().isCancelled();
                    Trip trip = addTrip.getTrip();

                    if (pastOrClosed) {
                        // For example, a cancelled upcoming trip is stored as a past trip, and 1
                        // is saved as the past-trip value.
                        AppHelpers.addPnrToPastTrip(this, obriNoDatabase, trip.toPastTrip(), tripCache);
                        PrefsStore prefs = PrefsStore.Companion.getInstance(context);
                        PreferenceWriter.saveIntPastTrips(prefs, 1);
                    } else {
                        AppHelpers.instance.addNewPnr(this, obriNoDatabase, trip, tripCache);
                    }
                }
            } else if (serviceTag == TripOperation.GET_TRIPS) {
                ReceiveTrips receiveTrips = object instanceof ReceiveTrips ? (ReceiveTrips) object : null;
                if (receiveTrips != null) {
                    // A null upcoming list leaves the stored trips and the past-trip value
                    // untouched. Otherwise all trips are replaced and the reply's past-trip value
                    // is saved.
                    trips = receiveTrips.getUpcomingTrips();
                    if (trips != null) {
                        AppHelpers.replaceAllTrips(this, obriNoDatabase, trips, tripCache);
                        PrefsStore prefs = PrefsStore.Companion.getInstance(context);
                        PreferenceWriter.saveIntPastTrips(prefs, receiveTrips.getPastTrips());
                    }
                }
            } else {
                // Any other web tag is not expected here, so it is reported with the tag's name
                // and true in the same position where onError passes false.
                ErrorLogger.INSTANCE.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, Boolean.valueOf(isFromWeb), true, 244));
            }
        } else {
            // Local results reach only a listener registered in TripListenerHolder; with none set
            // they are dropped.
            if (serviceTag == TripOperation.ADD_NOTIFICATION) {
                TripSyncListener trypSyncListener = TripListenerHolder.listener;
                if (trypSyncListener != null) trypSyncListener.onNotificationAdded();
            } else if (serviceTag == TripOperation.DELETE_AND_INSERT_ALL_TRIPS) {
                TripSyncListener tripSyncListener = TripListenerHolder.listener;
                if (tripSyncListener != null) tripSyncListener.onTripsReplaced();
            } else if (serviceTag == TripOperation.GET_NOTIFICATIONS_COUNT ||
                    serviceTag == TripOperation.ADD_NEW_PNR ||
                    serviceTag == TripOperation.ADD_NEW_PNR_TO_PAST_TRIP) {
                // nothing to do for these operations
            } else {
                ErrorLogger.INSTANCE.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, Boolean.valueOf(isFromWeb), true, 244));
            }
        }
    }

    @Override
    public void onError(Throwable error, TripOperation serviceTag, boolean isFromWeb) {
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        if (isFromWeb) {
            // Failed trip lookups and trip lists pass silently; any other web failure is reported
            // under its tag name.
            if (serviceTag == TripOperation.GET_TRIP_FROM_MESSAGE_ID || serviceTag == TripOperation.GET_TRIPS) {
                // nothing to report for these operations
            } else
                ErrorLogger.INSTANCE.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, Boolean.valueOf(isFromWeb), false, 244));
        } else {
            // Failed local trip writes pass silently, while any other local tag, ADD_NOTIFICATION
            // included, is reported.
            if (serviceTag == TripOperation.ADD_NEW_PNR || serviceTag == TripOperation.ADD_NEW_PNR_TO_PAST_TRIP || serviceTag == TripOperation.DELETE_AND_INSERT_ALL_TRIPS) {
                // nothing to report for these operations
            } else
                ErrorLogger.INSTANCE.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, Boolean.valueOf(isFromWeb), false, 244));
        }
    }
}
