/*
 * Drives the buy-miles screen through its host activity. Construction records an "Open" analytics
 * event. onSuccess and onError receive service replies tagged with a TripOperation. Each reply
 * either pushes a Success or Failure state into the activity's state holder, sets a result and
 * closes the screen, or logs an ErrorReport. All callbacks share the host reference, and
 * resetScope clears it, so each callback reads it into a local and leaves the screen alone once it
 * is null.
 */
package account.buymiles;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Map;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveBuyMilesUrl;
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity;
import kotlin.jvm.internal.Intrinsics;

import app.activity.ScopedView;

import app.booking.ResponseCallback;

import app.data.ResourceHandler;

import app.service.ErrorReport;

import app.service.TripOperation;

import analytics.AppUtils;


import kotlin.Pair;
import kotlin.collections.MapsKt;

import logging.ErrorLogger;

public final class BuyMilesPresenter extends ScopedView implements ResponseCallback, BuyMilesView {
    public final Integer profileId;
    public final String surname, givenName;
    /**
     * Cleared by resetScope, so every use must check it for null first.
     */
    public BuyMilesHost view;
    
    public BuyMilesPresenter(final BuyMilesActivity view, final Integer profileId, final String surname, final String givenName) {
        super(ResourceHandler.getApplicationInstance());
        final Application application = MyApplication.instance;
        // The activity must also implement BuyMilesHost, or this cast throws.
        this.view = (BuyMilesHost)view;
        this.profileId = profileId;
        this.surname = surname;
        this.givenName = givenName;
        // The analytics call needs an Activity; if the screen is not one, the open event is
        // skipped.
        final Activity activity = (view instanceof Activity) ? view : null;
        if (activity != null) {

            final Map mapOf = MapsKt.mapOf(new Pair<>("Option", "Open"));
            AppUtils.trackEvent(activity, "Buy_Miles", mapOf);
        }
    }

    public void onSuccess(Object response, TripOperation service, boolean isPortal) {
        Intrinsics.checkNotNullParameter(service, "serviceTag");
        // Only a portal reply from the points-commerce service carries the purchase URL; every
        // other reply is logged below instead.
        if (isPortal && service == TripOperation.POINTS_COMMERCE_PLATFORM) {
            ReceiveBuyMilesUrl buyMilesUrl = response instanceof ReceiveBuyMilesUrl ? (ReceiveBuyMilesUrl)response : null;
            // A reply of another type ends here, as does a null URL below, and the screen's state
            // stays as it was.
            if (buyMilesUrl == null) return;
            String url = buyMilesUrl.getPointsCommercePlatformURL();
            if (url != null) {
                BuyMilesHost h = view;
                if (h != null) {
                    // The first action, kind 0, becomes goToNativeExplorer and the second, kind 1,
                    // becomes onRedirect; both are bound to this presenter.
                    Success success = new Success(url, new BuyMilesRedirectAction(0, this), new BuyMilesRedirectAction(1, this));
                    ((BuyMilesActivity)h).state.setValue(success);
                }
            }
        } else {
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, service.toString(), null, null, null, isPortal, Boolean.TRUE, 244));
        }
    }

public void onError(Throwable error, TripOperation service, boolean isPortal) {
    Intrinsics.checkNotNullParameter(service, "serviceTag");
    // A non-portal error is ignored entirely, with no state change and no log.
    if (isPortal) {
    if (service == TripOperation.RENEWAL) {
        // A failed renewal clears the profile and returns RESULT_OK with goToLogin set, so
        // BuyMilesContract.parseResult hands the caller (false, true).
        this.clearProfile();
        final BuyMilesHost view = this.view;
        final Activity activity = (view != null) ? (BuyMilesActivity) view : null;
        final Intent putExtra = new Intent().putExtra("goToLogin", true);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent().putExtra(\"goToLogin\", true)");
        if (activity != null) {
            // The result is set before finishing so that it is delivered with the closing screen.
            activity.setResult(Activity.RESULT_OK, putExtra);
        }
        if (activity != null) {
            activity.finishAfterTransition();
        }
    }
    else if (service == TripOperation.POINTS_COMMERCE_PLATFORM) {
        final BuyMilesHost view2 = this.view;
        if (view2 != null) {
            // Shows the failure state with a retry action of kind 4 bound to this presenter, then
            // records an "Error" event.
            final Failure failure = new Failure(new BuyMilesCtaAction(4, this));
            ((BuyMilesActivity) view2).state.setValue(failure);
        }
        final BuyMilesHost view3 = this.view;
        final Activity activity2 = (view3 != null) ? (BuyMilesActivity) view3 : null;
        if (activity2 != null) {

            final Map mapOf = MapsKt.mapOf(new Pair<>("Option", "Error"));
            AppUtils.trackEvent(activity2, "Buy_Miles", mapOf);
        }
    } else {
        ErrorLogger e = ErrorLogger.instance;
        // Same report shape as the log in onSuccess, but with false where that one passes
        // Boolean.TRUE.
        ErrorReport errorReport = new ErrorReport(17, new Throwable(), null, service.toString(), null, null, null, isPortal, false, 244);
        e.log(errorReport);
          }
       }
    }

    @Override
    public void resetScope() {
        // The base scope reset runs first; dropping the host afterwards stops late replies from
        // touching a finished activity.
        super.resetScope();
        view = null;
    }

    /** Leaves the buy-miles screen without a result. */
    @Override
    public void closeCta() {
        BuyMilesHost host = view;
        if (host != null) {
            ((BuyMilesActivity) host).finishAfterTransition();
        }
    }
}
