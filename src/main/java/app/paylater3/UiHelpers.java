package app.paylater3; // The app's shared seat map session state, read and set by the banner, trip and payment screens

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;

import analytics.AppUtils;
import app.service.ErrorReport;
import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import kotlin.sequences.Sequence;
import logging.ErrorLogger;

import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession;

public final class UiHelpers {
    /** The seat map session in progress, if any. */
    public static SeatMapCookiesSession seatMapSession;

    /** The countdown shown while the seat map session lasts. */
    public static CountDownTimer sessionTimer;

    /** When the session's countdown ends, in milliseconds. */
    public static Long sessionExpiryMillis;

    /** Passed to the countdown's listener with each report. */
    public static Boolean sessionExpired = Boolean.FALSE;

    public static boolean sessionActive;

    private UiHelpers() {
    }

    /**
     * Whether seats may be selected for this booking: true with no seat map session in progress or
     * with the session of this same booking; false while another booking's selection is pending.
     */
    public static boolean isSessionMismatch(String pnr, String surname) {
        SeatMapCookiesSession session = seatMapSession;
        return session == null || (session.getPnr().equalsIgnoreCase(pnr) && session.getLastName().equalsIgnoreCase(surname));
    }

    /** The total of the seats selected and not yet paid for this booking (its shopping cart), or null when there are none. */
    public static String getShoppingCartAmount(String pnr, String surname) {
        SeatMapCookiesSession session = seatMapSession;
        if (session == null || !session.getPnr().equalsIgnoreCase(pnr) || !session.getLastName().equalsIgnoreCase(surname)) {
            return null;
        }
        return session.getSeatsCookiesResponse().getValues().getTotal();
    }

    /** Drops the seat map session, so the next load does not reuse it. */
    public static void clearSeatMapSession(Activity activity) {
        seatMapSession = null;
    }

    /** Logs a push notification whose redirect lacks the flight data it needs (the raw payload, for the error log). */
    public static void logRawNotification(String rawNotification) {
        ErrorLogger.instance.log(new ErrorReport(0, new IllegalArgumentException("Notification without flight data: " + rawNotification)));
    }

    /** Opens check-in for the trip from the home tab: the home graph's check-in action with the trip's pnr and last name. */
    public static void navigateToCheckIn(Trip trip, Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("pnr", trip.getPnr());
        bundle.putString("lastName", trip.getSurname());
        AppUtils.navigateIfCurrentWithDefaults(fragment.getView(), R.id.homeFragment, R.id.action_homeFragment_to_checkInFragment, bundle, 16);
    }

    /** The children of group, in order (the payment screens read the scroll view's content from it). */
    public static Sequence<View> wrapViewGroup(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }

    /** Tells the member that the payment page could not be prepared (the payments screen then closes). */
    public static void onPaymentsError(Activity activity) {
        android.widget.Toast.makeText(activity, R.string.payments_error, android.widget.Toast.LENGTH_LONG).show();
    }

    /** Compose's Updater.set for a node the layout bodies emit: applies the setter when inserting or when the value changed. */
    public static void setCompositionValue(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        nl.f_2.h0(composer, value, setter);
    }

    /** The same Updater.set, under the name the club composables call. */
    public static void update(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        nl.f_2.h0(composer, value, setter);
    }
}
