/*
 * Presenter for the buy-miles flow on the management screen: it sends an Open analytics event when
 * created with a screen, then reacts to service results, and does nothing when shouldHandle is
 * false. A points-commerce success that carries a URL dispatches SuccessManagement to the screen's
 * viewModelStore. A points-commerce failure dispatches FailureManagement with a retry and sends an
 * Error event. A failed renewal clears the profile and closes the screen with goToLogin set, which
 * ManagementContract reads. Results for any other operation are logged through ErrorLogger, and
 * after resetScope no callback touches the screen.
 */
package account.miles;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveBuyMilesUrl;
import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity;

import analytics.AppUtils;

import app.data.ResourceHandler;

import app.booking.ResponseCallback;

import collections.MapUtils;

import logging.ErrorLogger;

import app.service.ErrorReport;
import app.service.TripOperation;

import kotlin.Pair;

public final class BuyMilesPresenter extends app.activity.ScopedView implements ResponseCallback, ManagementCallback {

    public final Integer amount;
    /**
     * Public and mutable; every use casts it to ManagementActivity, so it must hold one or be
     * null.
     */
    public ActivityHost activity;
    public final String title;
    public final String subtitle;


    public BuyMilesPresenter(ManagementActivity managementActivity, Integer amount, String title, String subtitle) {
        super(ResourceHandler.getApplicationInstance());
        Application application = MyApplication.instance;
        this.activity = managementActivity;
        this.amount = amount;
        this.title = title;
        this.subtitle = subtitle;
        ManagementActivity managementActivityCast = managementActivity == null ? null : (ManagementActivity) managementActivity;
        if (managementActivityCast == null) {
            return;
        }
        // The Open event is sent only when a screen is passed in.
        AppUtils.trackEvent(managementActivityCast, "Management_Miles", MapUtils.mapOf(new Pair("Option", "Open")));
    }

    @Override
    public void onSuccess(Object obj, TripOperation tripOperation, boolean shouldHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        if (shouldHandle) {
            if (tripOperation == TripOperation.POINTS_COMMERCE_PLATFORM) {
                // A result of another type, a null URL or a detached screen ends the call without
                // any dispatch.
                ReceiveBuyMilesUrl receiveBuyMilesUrl = obj instanceof ReceiveBuyMilesUrl ? (ReceiveBuyMilesUrl) obj : null;
                if (receiveBuyMilesUrl == null) {
                    return;
                }
                String pointsCommercePlatformURL = receiveBuyMilesUrl.getPointsCommercePlatformURL();
                if (pointsCommercePlatformURL == null) {
                    return;
                }
                ActivityHost host = this.activity;
                if (host == null) {
                    return;
                }
                // The navigation function is bound to this presenter, and the URL travels with it
                // in the dispatched value.
                SuccessManagement successAction = new SuccessManagement(pointsCommercePlatformURL, new ExplorerNavigationFunction(this));
                ((ManagementActivity) host).viewModelStore.dispatch(successAction);
                return;
            }
            // Reached only for operations other than points-commerce; the TRUE flag here differs
            // from the FALSE that onError logs.
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, shouldHandle, Boolean.TRUE, 244));
        }
    }

    @Override
    public void onError(Throwable error, TripOperation tripOperation, boolean shouldHandle) {
        ManagementActivity managementActivityCast;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        if (shouldHandle) {
            ManagementActivity managementActivityCast2 = null;
            if (tripOperation == TripOperation.RENEWAL) {
                // The profile is cleared even when no screen is attached.
                clearProfile();
                ActivityHost host = this.activity;
                if (host != null) {
                    managementActivityCast2 = (ManagementActivity) host;
                }
                // RESULT_OK is required because ManagementContract.parseResult reads goToLogin
                // only under that code.
                Intent intent = new Intent().putExtra("goToLogin", true);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(\"goToLogin\", true)");
                if (managementActivityCast2 != null) {
                    managementActivityCast2.setResult(Activity.RESULT_OK, intent);
                }
                if (managementActivityCast2 == null) {
                    return;
                }
                managementActivityCast2.finishAfterTransition();
                return;
            }
            if (tripOperation == TripOperation.POINTS_COMMERCE_PLATFORM) {
                ActivityHost host = this.activity;
                if (host == null) {
                    return;
                }
                // The retry is a PresenterCtaReference bound to this presenter, and
                // FailureManagement equality compares it.
                FailureManagement failure = new FailureManagement(new PresenterCtaReference(1, this));
                ((ManagementActivity) host).viewModelStore.dispatch(failure);
                // The host is read again after dispatch, so a screen cleared during dispatch skips
                // the Error event.
                ActivityHost currentHost = this.activity;
                managementActivityCast = currentHost != null ? (ManagementActivity) currentHost : null;
                if (managementActivityCast == null) {
                    return;
                }
                AppUtils.trackEvent(managementActivityCast, "Management_Miles", MapUtils.mapOf(new Pair("Option", "Error")));
                return;
            }
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, shouldHandle, Boolean.FALSE, 244));
        }
    }

    /**
     * Runs after the base reset and clears the screen reference, so later callbacks find no host.
     */
    @Override
    public void resetScope() {
        super.resetScope();
        this.activity = null;
    }
}
