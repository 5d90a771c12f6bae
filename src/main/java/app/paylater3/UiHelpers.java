package app.paylater3; // The app's shared seat map session state, read and set by the banner, trip and payment screens

import android.app.Activity;
import android.os.CountDownTimer;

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

    /** Drops the seat map session, so the next load does not reuse it. */
    public static void clearSeatMapSession(Activity activity) {
        seatMapSession = null;
    }
}
