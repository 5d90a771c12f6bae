/*
 * WebView client for the pay-later web flow. It hides the loading indicator when a page finishes,
 * logs load errors, and reads the cookies for the target URL on each navigation request. If
 * seat-map cookies carry an expiration time that has passed, it may open the expired-seat-map
 * modal and then finishes the activity. When the target URL equals the presenter's trip detail
 * URL, it takes over that navigation and shows the spinner. It then reads the payments cookies and
 * either calls markPriceLockExpired or sends one of three cookie sets to requestPaymentsCookies.
 * The callback is cast to PayLaterPresenter and the navigator to PayLaterWebViewActivity.
 */
package app.paylater;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.weldaro.copaAirlines.domainLayer.models.PaymentsCookies;
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies;
import com.weldaro.copaAirlines.domainLayer.models.entities.RedemptionInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie;
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.seatsMapExpiredModal.SeatsMapExpiredModalActivity;

import collections.CollectionUtils;

import app.util4.JsonHelper;

import lazy.LazyValue;

import java.util.Date;
import java.util.List;

import logging.ErrorLogger;

import app.service.ErrorReport;

import utils.SeatMapUtilsKt;

public final class PayLaterWebViewClient extends WebViewClient {

    public final View loadingIndicator;
    public final PayLaterCallback callback;

    public PayLaterWebViewClient(ProgressBar loadingIndicator, PayLaterCallback callback) {

        this.loadingIndicator = loadingIndicator;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
        View loadingIndicator = this.loadingIndicator;
        // This runs for every finished page, and nothing in this class makes the indicator visible
        // again.
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This string overload never intercepts. Platforms that deliver a WebResourceRequest call
        // the overload below instead.
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // A null request gives a null url, and String.valueOf turns it into the text "null". That
        // text then drives the cookie lookup and the URL comparison.
        Object url = request != null ? request.getUrl() : null;

        String urlString = String.valueOf(url);

        CookieManager cookieManager = CookieManager.getInstance();

        String cookies = cookieManager.getCookie(urlString);

        // The return value: true tells the WebView that the app handles this URL and it should not
        // load it. It becomes true only for the trip detail URL.
        boolean success = false;

        PayLaterCallback callback = this.callback;

        if (callback != null) {

            PayLaterPresenter presenter = (PayLaterPresenter) callback;

            // The raw cookie header is parsed into SeatMapCookies. A null result, a missing
            // exp_time or an unparsable date skips the expiry check.
            SeatMapCookies seatMapCookies = (SeatMapCookies) JsonHelper.parseAttributes(SeatMapCookies.class, cookies);

            if (seatMapCookies != null) {

                String expTime = seatMapCookies.getExp_time();

                if (expTime != null) {

                    Date expiration = SeatMapUtilsKt.parseExpirationDate(expTime);

                    if (expiration != null) {

                        // compareTo <= 0 means the expiration is now or earlier. For example, an
                        // exp_time one second in the past triggers the modal path.
                        if (expiration.compareTo(new Date()) <= 0) {

                            PayLaterNavigator navigator = presenter.getView();
                            if (navigator != null) {
                                PayLaterWebViewActivity context = (PayLaterWebViewActivity) navigator;

                                Intent intent = new Intent(context, SeatsMapExpiredModalActivity.class);
                                // The static expiredModalShown flag keeps the modal from opening
                                // again once it has been shown. The activity still finishes on the
                                // line after.
                                if (!SeatsMapExpiredModalActivity.expiredModalShown) {
                                    SeatsMapExpiredModalActivity.expiredModalShown = true;
                                    Bundle extras = ActivityOptions.makeSceneTransitionAnimation(context).toBundle();
                                    context.startActivity(intent, extras);
                                }
                                context.finish();
                            }
                        }
                    }
                }
            }
        }

        // String.valueOf never yields null, so with no callback this comparison is always false.
        // The casts below are therefore reached only with a presenter. The check also runs after
        // an expiry finish above.
        if (kotlin.jvm.internal.Intrinsics.areEqual(urlString,
                callback != null ? ((PayLaterPresenter) callback).buildTripDetailUrl() : null)) {

            success = true;

            PayLaterPresenter presenter = (PayLaterPresenter) callback;

            PayLaterNavigator navigator = presenter.getView();
            if (navigator != null) {

                PayLaterWebViewActivity context = (PayLaterWebViewActivity) navigator;

                ProgressBar progressBar = (ProgressBar) context.getBinding().includedBinding.progressBar;

                // The spinner shows while cookies are handed on.
                progressBar.setVisibility(View.VISIBLE);
            }

            // The same cookie header is parsed a second time, this time into PaymentsCookies. A
            // null result leaves every check below false.
            PaymentsCookies paymentsCookies = (PaymentsCookies) JsonHelper.parseAttributes(PaymentsCookies.class, cookies);

            // LazyValue defers each PaymentsCookieProvider until a cookie list that includes it is
            // built. Index 1 goes into the seat and cash sets, and index 0 into the redemption and
            // cash sets.
            LazyValue expired = new LazyValue(new PaymentsCookieProvider(paymentsCookies, 1));

            LazyValue price = new LazyValue(new PaymentsCookieProvider(paymentsCookies, 0));

            String expAttem = paymentsCookies != null ? paymentsCookies.getExp_attem() : null;

            // parseBoolean is true only for the text "true", in any letter case, so a missing
            // exp_attem reads as false.
            boolean requested = Boolean.parseBoolean(expAttem);

            if (requested) {
                // A true exp_attem ends the handling here, and no cookies are sent.
                presenter.markPriceLockExpired();

            } else {

                boolean valid;

                // Seat set check: c_psers, c_pr, cp_v and cp_c must each be non-null and
                // non-empty. One empty value, such as cp_c = "", turns complete false and moves on
                // to the c_pp checks.
                if ((paymentsCookies != null ? paymentsCookies.getC_psers() : null) != null && paymentsCookies.getC_psers().length() > 0) {
                    valid = true;
                } else {
                    valid = false;
                }
                String value;
                boolean complete;
                if (valid && paymentsCookies.getC_pr() != null && paymentsCookies.getC_pr().length() > 0) {
                    valid = true;
                } else {
                    valid = false;
                }
                if (valid && paymentsCookies.getCp_v() != null && paymentsCookies.getCp_v().length() > 0) {
                    complete = true;
                } else {
                    complete = false;
                }
                if (complete && paymentsCookies.getCp_c() != null && paymentsCookies.getCp_c().length() > 0) {
                    complete = true;
                } else {
                    complete = false;
                }

                if (complete) {
                    // The seat set is the four values plus the lazily built cookie from provider
                    // 1.
                    List seatCookies = CollectionUtils.listOf(new SimpleCookie[]{
                            new SimpleCookie("c_psers", paymentsCookies.getC_psers()),
                            new SimpleCookie("c_pr", paymentsCookies.getC_pr()),
                            new SimpleCookie("cp_v", paymentsCookies.getCp_v()),
                            new SimpleCookie("cp_c", paymentsCookies.getCp_c()),
                            (SimpleCookie) expired.getValue()});

                    presenter.requestPaymentsCookies(seatCookies);

                } else {

                    // c_pp is treated as boolean text. A present value other than "true", such as
                    // "false", allows the trip checks below, while null or "true" skips them.
                    if (paymentsCookies != null) value = paymentsCookies.getC_pp(); else value = null;

                    if (value != null && !Boolean.parseBoolean(value)) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    boolean matched;
                    if (valid) {
                        Trip trip = presenter.getTrip();

                        RedemptionInfo redemptionInfo = null;
                        if (trip != null) redemptionInfo = trip.getRedemption();

                        // Trip redemption info that exists and is not a redemption marks the price
                        // lock expired and stops. A missing trip or missing redemption info falls
                        // through.
                        if (redemptionInfo != null && !redemptionInfo.isRedemption()) {
                            matched = true;
                        } else {
                            matched = false;
                        }
                        if (matched) {
                            presenter.markPriceLockExpired();
                            // success is already true here, so the WebView still leaves this URL
                            // to the app.
                            return success;
                        }
                    }

                    if (paymentsCookies != null) value = paymentsCookies.getC_pp(); else value = null;

                    if (value != null && !Boolean.parseBoolean(value)) {
                        valid = true;
                    } else {
                        valid = false;
                    }

                    if (valid) {

                        Trip trip = presenter.getTrip();
                        RedemptionInfo mode = null;
                        if (trip != null) mode = trip.getRedemption();

                        boolean isRedemption = false;

                        if (mode != null) {
                            isRedemption = mode.isRedemption();
                        }

                        // For a redemption trip the set needs c_pr, cp_v and cp_c, but not
                        // c_psers, plus the cookie from provider 0.
                        if (isRedemption) {
                            if (paymentsCookies.getC_pr() != null && paymentsCookies.getC_pr().length() > 0) {
                                complete = true;
                            } else {
                                complete = false;
                            }

                            if (complete && paymentsCookies.getCp_v() != null && paymentsCookies.getCp_v().length() > 0) {
                                complete = true;
                            } else {
                                complete = false;
                            }
                            if (complete && paymentsCookies.getCp_c() != null && paymentsCookies.getCp_c().length() > 0) {
                                complete = true;
                            } else {
                                complete = false;
                            }

                            if (complete) {
                                List redemptionCookies = CollectionUtils.listOf(new SimpleCookie[]{
                                        new SimpleCookie("c_pr", paymentsCookies.getC_pr()),
                                        new SimpleCookie("cp_v", paymentsCookies.getCp_v()),
                                        new SimpleCookie("cp_c", paymentsCookies.getCp_c()),
                                        (SimpleCookie) price.getValue()
                                });

                                presenter.requestPaymentsCookies(redemptionCookies);

                                return success;
                            }
                        }
                    }

                    // Cash path: only a c_pp of "true" continues. It also needs c_nn together with
                    // c_pr, cp_v and cp_c. For example, c_pp "TRUE" with all four present sends
                    // six cookies, including both lazy ones.
                    if (paymentsCookies != null) value = paymentsCookies.getC_pp(); else value = null;

                    if (value != null && Boolean.parseBoolean(value)) {
                        complete = true;
                    } else {
                        complete = false;
                    }
                    if (complete) {
                        if (paymentsCookies.getC_nn() != null && paymentsCookies.getC_nn().length() > 0) {
                            valid = true;
                        } else {
                            valid = false;
                        }

                        if (valid) {

                            if (paymentsCookies.getC_pr() != null && paymentsCookies.getC_pr().length() > 0) {
                                matched = true;
                            } else {
                                matched = false;
                            }
                            if (matched && paymentsCookies.getCp_v() != null && paymentsCookies.getCp_v().length() > 0) {
                                matched = true;
                            } else {
                                matched = false;
                            }
                            if (matched && paymentsCookies.getCp_c() != null && paymentsCookies.getCp_c().length() > 0) {
                                matched = true;
                            } else {
                                matched = false;
                            }

                            if (matched) {
                                List cashCookies = CollectionUtils.listOf(new SimpleCookie[]{
                                        new SimpleCookie("c_nn", paymentsCookies.getC_nn()),
                                        new SimpleCookie("c_pr", paymentsCookies.getC_pr()),
                                        new SimpleCookie("cp_v", paymentsCookies.getCp_v()),
                                        new SimpleCookie("cp_c", paymentsCookies.getCp_c()),
                                        (SimpleCookie) price.getValue(),
                                        (SimpleCookie) expired.getValue()
                                });

                                presenter.requestPaymentsCookies(cashCookies);
                            }
                        }
                    }
                }
            }
        }

        // Returns true for the trip detail URL whichever branch ran, even when no cookies were
        // sent. Any other URL returns false, and the WebView loads it itself.
        return success;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        ErrorLogger logger = ErrorLogger.instance;
        // The message joins code and description. For example, errorCode -6 and description
        // "timeout" give "-6: timeout".
        Throwable error = new Throwable(errorCode + ": " + description);
        // The report carries the throwable, the failing URL and the raw error code.
        logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
    }
}
