/*
 * Presenter for the upgrade modal that reports finished trip operations to ErrorLogger. Both
 * callbacks skip UPDATE_ACCESS_MANUAL_TO_PUA_FLIGHT_AS_OPEN_NOTIFICATIONS when it completes while
 * the activity is in the background. Every other case logs an ErrorReport built from the operation
 * name and the foreground flag, with TRUE for success and FALSE for error. The constructor stores
 * the flight fields, looks up the notifications database and creates a SubscriptionHolder.
 */
package upgrade;

import android.app.Activity;
import android.app.Application;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase;
import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity;
import kotlin.jvm.internal.Intrinsics;

import app.data.ResourceHandler;
import logging.ErrorLogger;
import app.media.ModeHolder;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.util4.SubscriptionHolder;

public final class UpgradeModalPresenter implements UpgradeModalContract {
    public UpgradeModalView activity;
    public final NotificationsDatabase database;
    public final String messageId;
    public final String status;
    public final String airlineCode;
    public final String flightNumber;
    public final String flightDate;
    public final String destination;
    public final SubscriptionHolder tracker;

    public UpgradeModalPresenter(String messageId, String status, String airlineCode, String flightNumber, String flightDate, String destination, UpgradeModalActivity activity) {
        super();
        Application application = MyApplication.instance;
        this.activity = activity;
        // The notifications database is fetched once, at construction, from the application
        // instance returned by ResourceHandler.
        this.database = ModeHolder.getNotificationsDatabase(ResourceHandler.getApplicationInstance());
        this.tracker = new SubscriptionHolder();
        this.messageId = messageId;
        this.status = status;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.flightDate = flightDate;
        this.destination = destination;
    }

    public Activity getActivity() {
        // The view field is public and mutable. A null view returns null, and a non-null view that
        // is not an UpgradeModalActivity throws ClassCastException.
        return this.activity != null ? (UpgradeModalActivity) this.activity : null;
    }

    @Override
    public void onSuccess(Object object, TripOperation serviceTag, boolean activityInForeground) {
        // A null serviceTag throws here, before any branching or logging.
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        if (!activityInForeground) {
            if (serviceTag == TripOperation.UPDATE_ACCESS_MANUAL_TO_PUA_FLIGHT_AS_OPEN_NOTIFICATIONS) {
                return;
            }
            // The flag passed is activityInForeground, which is false in this branch. The else
            // branch passes activityInForeground, which is true, so each logged success carries the actual flag.
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, activityInForeground, Boolean.TRUE, 244));
        } else {
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, activityInForeground, Boolean.TRUE, 244));
        }
    }

    @Override
    public void onError(Throwable error, TripOperation serviceTag, boolean activityInForeground) {
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        // This is the same skip rule as onSuccess, and the empty statement leaves that background
        // operation unlogged.
        if (!activityInForeground && serviceTag == TripOperation.UPDATE_ACCESS_MANUAL_TO_PUA_FLIGHT_AS_OPEN_NOTIFICATIONS) {
            ;
        } else {
            // The Throwable is created here, so its stack trace points at this callback; the
            // report identifies the call by serviceTag's string form.
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, activityInForeground, Boolean.FALSE, 244));
        }
    }
}
