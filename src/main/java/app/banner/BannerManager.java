/*
 * Drives one banner in MainActivity from static state. showBanner fills and shows the banner
 * through the host screen, clearBanner hides it, and refreshBanner turns the seat-map session's
 * expiration time into a once-per-second countdown. showBanner and clearBanner change no views
 * while host is null. The session, its running timer and its expiry time live in UiHelpers statics
 * that are shared with BannerCountdownTimer, which reports each tick to the listener built in
 * refreshBanner.
 */
package app.banner;

import android.content.ContextWrapper;
import android.os.CountDownTimer;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import properties.PropertyReferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import com.mttnow.android.copa.production.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.api.callbacks.BooleanPropertyObserver;
import app.modals.ExpiryModalSlots;
import app.paylater3.UiHelpers;
import app.ui.lambdas.SwitchLambda4;
import clicks.ClickHandler;
import app.util4.FlightDateFormatter;
import analytics.AppUtils;

/** Centrale in-memory banner manager. Verantwoordelijk voor het tonen/verbergen van de banner
 * en het afhandelen van de countdown-timer van de stoelkaartsessie. */
public final class BannerManager {
    /**
     * The screen that receives banner view changes; it is cast to MainActivity wherever it is
     * used, so any other implementation fails the cast.
     */
    public static ScreenHost host;
    /**
     * Set by showBanner from markDismissed and cleared by refreshBanner; while it is true,
     * needsSessionRefresh returns true and clearBanner hides the banner.
     */
    public static boolean dismissed;
    public static final BannerManager INSTANCE = new BannerManager();
    public static boolean animationEnabled = true;
    /**
     * A shared listener that sets the animation flag when the banner view's transition starts and
     * clears it when the container's transition ends.
     */
    public static final BannerTransitionListener transitionListener = new BannerTransitionListener();
    public static final ArrayList queue = new ArrayList<>();
    /** The booking and last name of the trip that the trip screen (FlightsFragment) shows, and its last banner; set while it is open. */
    public static String pnr;
    public static String surname;
    public static Object currentBanner;

    /**
     * Hides the banner when there is no seat-map session or when needsSessionRefresh reports true.
     */
    public static void clearBanner(BannerManager bannerManager) {
        if (UiHelpers.seatMapSession == null || needsSessionRefresh()) {
            ScreenHost screenHost = host;
            if (screenHost != null) {
                ((MainActivity) screenHost).hideBanner(null);
            }
        }
    }

    /**
     * Returns true when the session is active or the banner was dismissed; otherwise it returns
     * true only if the session's booking code and last name are both null, which includes a null
     * session.
     */
    public static boolean needsSessionRefresh() {
        if (UiHelpers.sessionActive || dismissed) {
            return true;
        }
        SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
        // Objects.equals(null, x) holds exactly when x is null, e.g. a session with a booking code
        // returns false here whatever its last name, and so does one with no booking code but a
        // last name.
        if (Objects.equals(null, seatMapCookiesSession != null ? seatMapCookiesSession.getPnr() : null)) {
            SeatMapCookiesSession seatMapCookiesSession2 = UiHelpers.seatMapSession;
            if (Objects.equals(null, seatMapCookiesSession2 != null ? seatMapCookiesSession2.getLastName() : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the flag through the boolean delegate, keyed by the single property reference in
     * $$properties; BannerTransitionListener calls this with true on start and false on end.
     */
    public static void setAnimationBannerStart(boolean started) {
        KProperty kProperty = BannerManager.$$properties[0];
        BannerManager.animationPreference.setValue(INSTANCE, kProperty, Boolean.valueOf(started));
    }

    /** Refreshes the banner and starts the session countdown when needed. */
    public static void refreshBanner(BannerManager bannerManager, ContextWrapper contextWrapper) {
        // Resetting dismissed means a banner dismissed earlier no longer makes needsSessionRefresh
        // true after a refresh.
        dismissed = false;
        animationEnabled = true;
        // One listener instance serves both the immediate calls below and the countdown timer.
        SwitchLambda4 switchLambda = new SwitchLambda4(6, contextWrapper);
        Function3 expiryModalSlots = ExpiryModalSlots.onSeatsMapExpired;
        // Each field is read null-safely, so a missing session leaves every value null and ends in
        // the no-expiration branch.
        SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
        String destination = seatMapCookiesSession != null ? seatMapCookiesSession.getDestination() : null;
        SeatMapCookiesSession seatMapCookiesSession2 = UiHelpers.seatMapSession;
        Date expirationDate = seatMapCookiesSession2 != null ? seatMapCookiesSession2.getExpirationDate() : null;
        Long valueOf = expirationDate != null ? Long.valueOf(expirationDate.getTime()) : null;
        SeatMapCookiesSession seatMapCookiesSession3 = UiHelpers.seatMapSession;
        String pnr = seatMapCookiesSession3 != null ? seatMapCookiesSession3.getPnr() : null;
        SeatMapCookiesSession seatMapCookiesSession4 = UiHelpers.seatMapSession;
        String tripOriginCode = seatMapCookiesSession4 != null ? seatMapCookiesSession4.getTripOriginCode() : null;
        SeatMapCookiesSession seatMapCookiesSession5 = UiHelpers.seatMapSession;
        String tripDestinationCode = seatMapCookiesSession5 != null ? seatMapCookiesSession5.getTripDestinationCode() : null;
        // With no expiration date the listener is told once, with no text and no time, and any
        // running timer is left as it is.
        if (valueOf == null) {
            switchLambda.invoke(null, destination, null, UiHelpers.sessionExpired);
            return;
        }
        // The time left until expiration, e.g. an expiration at now plus 90,000 ms gives 90,000;
        // zero or less means the session has already expired.
        long currentTimeMillis = valueOf.longValue() - new Date().getTime();
        if (currentTimeMillis <= Integer.valueOf(0).longValue()) {
            switchLambda.invoke(null, destination, valueOf, UiHelpers.sessionExpired);
            // An expired session triggers the expiry slot at once instead of starting a timer.
            expiryModalSlots.invoke(pnr, tripOriginCode, tripDestinationCode);
        } else if (UiHelpers.sessionTimer != null && Objects.equals(UiHelpers.sessionExpiryMillis, valueOf)) {
            // A timer already counts down to this exact expiration, so it is kept rather than
            // restarted; the boxed values are compared with Objects.equals, not by identity.
            return;
        } else {
            // Replace any running timer with one for the new expiration time.
            CountDownTimer countDownTimer = UiHelpers.sessionTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            UiHelpers.sessionTimer = null;
            // The formatter from FlightDateFormatter renders each tick's remaining millis as
            // banner text.
            SimpleDateFormat simpleDateFormat = FlightDateFormatter.INSTANCE.getMinuteSecond();
            BannerCountdownTimer bannerCountdownTimer = new BannerCountdownTimer(currentTimeMillis, switchLambda, destination, valueOf, pnr, tripOriginCode, tripDestinationCode, simpleDateFormat);
            UiHelpers.sessionTimer = bannerCountdownTimer;
            // Recording the expiry together with the timer is what lets the next refresh for the
            // same expiration return early.
            UiHelpers.sessionExpiryMillis = valueOf;
            bannerCountdownTimer.start();
        }
    }

    /** Shows or updates the banner in the activity, applying background, text, and actions.
     * Bits set in defaultsMask reset the matching arguments to their defaults. */
    public static void showBanner(BannerManager bannerManager, int backgroundRes, String title, String content, String ctaText, String ctaTag, Long closeTag, Function0 ctaAction, Function0 closeAction, boolean markDismissed, boolean requestFocus, int defaultsMask) {
        // Each bit resets one argument, e.g. mask 1984 (1024+512+256+128+64) sets markDismissed to
        // false and both actions to null while title, content, CTA text and tags stay; bits 1, 64
        // and 128 match no argument.
        if ((defaultsMask & 2) != 0) {
            title = null;
        }
        if ((defaultsMask & 4) != 0) {
            content = null;
        }
        if ((defaultsMask & 8) != 0) {
            ctaText = null;
        }
        if ((defaultsMask & 16) != 0) {
            ctaTag = null;
        }
        if ((defaultsMask & 32) != 0) {
            closeTag = null;
        }
        if ((defaultsMask & 256) != 0) {
            ctaAction = null;
        }
        if ((defaultsMask & 512) != 0) {
            closeAction = null;
        }
        if ((defaultsMask & 1024) != 0) {
            markDismissed = false;
        }
        if ((defaultsMask & 2048) != 0) {
            requestFocus = true;
        }
        // The flag is stored before the host check, so it changes even when no screen is attached.
        dismissed = markDismissed;
        ScreenHost screenHost = host;
        if (screenHost == null) {
            return;
        }
        MainActivity mainActivity = (MainActivity) screenHost;
        mainActivity.getBinding().banner.setVisibility(View.VISIBLE);
        // The close tag is replaced on every call, so a null closeTag clears an earlier one; the
        // CTA tag is replaced only when there is CTA text.
        mainActivity.getBinding().bannerClose.setTag(closeTag);
        // Listeners are attached even when the actions are null, replacing those of an earlier
        // banner.
        mainActivity.getBinding().bannerClose.setOnClickListener(new ClickHandler(closeAction, 7, mainActivity));
        mainActivity.getBinding().banner.setBackgroundResource(backgroundRes);
        mainActivity.getBinding().bannerTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            mainActivity.getBinding().bannerTitle.setText(title);
        }
        mainActivity.getBinding().bannerContent.setVisibility(content != null ? View.VISIBLE : View.GONE);
        if (content != null) {
            mainActivity.getBinding().bannerContent.setText(content);
        }
        mainActivity.getBinding().bannerCta.setVisibility(ctaText != null ? View.VISIBLE : View.GONE);
        if (ctaText != null) {
            mainActivity.getBinding().bannerCta.setText(ctaText);
            mainActivity.getBinding().bannerCta.setTag(ctaTag);
        }
        mainActivity.getBinding().bannerCta.setOnClickListener(new app.listeners.ClickHandler(ctaAction, mainActivity, null, null, 1));
        ConstraintLayout constraintLayout = mainActivity.getBinding().banner;
        String contentDescription;
        // With CTA text, the description names the title, content and CTA; without it, the
        // description names only the title and content.
        if (ctaText != null) {
            contentDescription = mainActivity.getString(R.string.cd_trip_banner_main_with_cta, title, content, ctaText);
        } else {
            contentDescription = null;
        }
        if (contentDescription == null) {
            contentDescription = mainActivity.getString(R.string.cd_trip_banner_main, title, content);
        }
        constraintLayout.setContentDescription(contentDescription);
        mainActivity.updateStatusBarColor();
        // Focus is requested after the content description is set, so the focused banner already
        // carries its description.
        if (requestFocus) {
            ConstraintLayout constraintLayout2 = mainActivity.getBinding().banner;
            AppUtils.postAccessibilityFocus(constraintLayout2);
        }
    }

    /**
     * The single property reference, for animationBannerStart; setAnimationBannerStart passes it
     * as the key to the delegate below.
     */
    public static final KProperty[] $$properties = {PropertyReferences.propertyReference(BannerManager.class, "animationBannerStart", "getAnimationBannerStart()Z", 0)};
    /**
     * The boolean delegate that holds the animation-start flag, starting at false.
     */
    public static final BooleanPropertyObserver animationPreference = new BooleanPropertyObserver(2, Boolean.FALSE);
}
