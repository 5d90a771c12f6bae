/*
 * Handles navigation for the check-in WebViews in two modes. In mode 0 it intercepts link clicks.
 * In mode 1 it watches history updates, load errors and finished loads. Both modes read the
 * fragment's CheckInPresenter (controller): canCheckIn decides whether a boarding-pass URL goes to
 * handleDeepLink, and allCheckedIn decides whether leaving should ask first. Load errors and
 * finished loads call scheduleDelayedAction on the fragment, as console errors do in
 * CheckInChromeClient.
 */
package app.checkin2;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.f_2;

import analytics.AppUtils;

import app.service.ErrorReport;
import app.ui7.WebPageBinding2;

import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInFragment;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import text.regex.StringUtils;

public final class CheckInWebViewClient extends WebViewClient {

    // 0: windows opened from the page, only link handling; 1: page events of the check-in fragment
    public final int mode;
    public final CheckInFragment fragment;

    public CheckInWebViewClient(CheckInFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Any mode other than 0 keeps WebView's default decision.
        if (mode != 0) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        CheckInPresenter presenter = fragment.controller;
        if (presenter != null) {
            Uri uri = request != null ? request.getUrl() : null;
            if (uri != null) {
                String uriString = uri.toString();
                if (uriString != null) {
                    // A URL counts as a boarding pass when it contains "boarding-pass" anywhere,
                    // and only while the presenter allows check-in.
                    boolean isBoardingPassUri = presenter.canCheckIn && StringUtils.contains(uriString, "boarding-pass", false);
                    if (isBoardingPassUri) {
                        // Returning handleDeepLink's result lets the presenter decide whether
                        // WebView still loads the link itself.
                        return presenter.handleDeepLink(uri);
                    } else {
                        if (presenter.view != null) {
                            // Every other link is sent to the external browser; the false below
                            // leaves WebView free to load it as well.
                            AppUtils.openUrlInBrowser(((CheckInFragment) presenter.view).getContext(), uriString, false);
                        }
                        return false;
                    }
                }
            }
        }
        // With no presenter, request or URL the load goes ahead normally.
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // History tracking applies only to the fragment's own page.
        if (mode != 1) {
            return;
        }
        CheckInPresenter presenter = fragment.controller;
        if (presenter != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String uriString = uri.toString();
                if (uriString != null) {
                    boolean isConfirmationPage = StringUtils.contains(uriString, "/confirmation", false);
                    if (presenter.view != null) {
                        // For example, with allCheckedIn true, a URL without /confirmation sets
                        // askBeforeExit and a confirmation URL clears it; with allCheckedIn false
                        // it is always cleared.
                        boolean shouldAsk = presenter.allCheckedIn && !isConfirmationPage;
                        ((CheckInFragment) presenter.view).askBeforeExit = shouldAsk;
                    }
                    boolean isTripDetailPage = StringUtils.contains(uriString, "trip-detail", false);
                    // A trip-detail URL ends the flow. finishing is set first, so it is already
                    // true when onBackPressed runs.
                    if (isTripDetailPage) {
                        if (presenter.view != null) {
                            ((CheckInFragment) presenter.view).finishing = true;
                            Activity activity = ((CheckInFragment) presenter.view).getActivity();
                            if (activity != null) activity.onBackPressed();
                        }
                    } else {
                        // Trip-detail takes precedence, so a URL containing both strings never
                        // reaches the boarding-pass check.
                        boolean isBoardingPassUri = presenter.canCheckIn && StringUtils.contains(uriString, "boarding-pass", false);
                        if (isBoardingPassUri) {
                            presenter.handleDeepLink(uri);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only the fragment's own page gets the error screen; other modes keep the default
        // handling.
        if (mode != 1) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        fragment.scheduleDelayedAction();
        fragment.url = failingUrl;
        // Each view is reached through a null check on the binding, so a missing binding or view
        // is skipped and the error is still logged.
        View footerView = ((WebPageBinding2)fragment.binding) != null ? ((WebPageBinding2)fragment.binding).footerContainer : null;
        if (footerView != null) footerView.setVisibility(View.VISIBLE);
        f_2 errorLayout = ((WebPageBinding2)fragment.binding) != null ? ((WebPageBinding2)fragment.binding).fragment : null;
        LinearLayout loadingView = errorLayout != null ? (LinearLayout) errorLayout.e : null;
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);

        int code = errorCode;
        // For example, errorCode -2 with description "net::ERR_NAME_NOT_RESOLVED" gives the
        // message "-2: net::ERR_NAME_NOT_RESOLVED".
        Throwable throwable = new Throwable(String.valueOf(code) + ": " + description);
        ErrorLogger.INSTANCE.report(new ErrorReport(23, throwable, failingUrl, null, Integer.valueOf(code), null, null, null, null, 1000));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the fragment's own page calls scheduleDelayedAction after each load.
        if (mode != 1) {
            return;
        }
        fragment.scheduleDelayedAction();
    }
}
