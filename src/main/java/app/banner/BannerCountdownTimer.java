/*
 * Counts a seat-map session down to its expiration, once per second. Each tick passes a
 * four-argument listener the remaining-time text, the destination, the expiration time and the
 * shared sessionExpired flag from UiHelpers. On finish it reports null text, then runs the expiry
 * slot with the booking code and route codes, and finally the expired function with the booking
 * code alone.
 */
package app.banner;

import android.os.CountDownTimer;

import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession;

import java.text.SimpleDateFormat;
import java.util.Date;

import airport.BookingPipelineFunction;
import app.modals.ExpiryModalSlots;
import app.paylater3.UiHelpers;
import app.ui.lambdas.SwitchLambda4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BannerCountdownTimer extends CountDownTimer {
    public final String destination;
    public final Function4 listener;
    public final SimpleDateFormat dateFormat;
    public final Long expirationTime;
    public final String pnr;
    public final String tripDestinationCode;
    public final String tripOriginCode;
    public final Function3 sessionHandler;
    public final Function1 onExpired;

    public BannerCountdownTimer(long millisInFuture, SwitchLambda4 listener, String destination, Long expirationTime, String pnr, String tripOriginCode, String tripDestinationCode, SimpleDateFormat dateFormat) {
        // Ticks every 1000 ms; millisInFuture is the time left, so 90,000 gives about 90 ticks
        // before onFinish.
        super(millisInFuture, 1000L);
        // Both expiry handlers come from static members, not from constructor arguments, so every
        // timer uses the same pair.
        Function3 expiryModalSlots = ExpiryModalSlots.onSeatsMapExpired;
        BookingPipelineFunction bookingPipelineFunction = BookingPipelineFunction.showSeatsMapExpiredFn;
        this.listener = listener;
        this.destination = destination;
        this.expirationTime = expirationTime;
        this.sessionHandler = expiryModalSlots;
        this.pnr = pnr;
        this.tripOriginCode = tripOriginCode;
        this.tripDestinationCode = tripDestinationCode;
        this.onExpired = bookingPipelineFunction;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void onFinish() {
        // A null text marks the finished state, the same null that refreshBanner passes when the
        // session has no expiration or has already expired.
        Function4 expirationCallback = this.listener;
        Boolean sessionExpired = UiHelpers.sessionExpired;
        expirationCallback.invoke(null, this.destination, this.expirationTime, sessionExpired);
        Function3 composableRowContent = this.sessionHandler;
        String pnr = this.pnr;
        composableRowContent.invoke(pnr, this.tripOriginCode, this.tripDestinationCode);
        this.onExpired.invoke(pnr);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The remaining millis are formatted as if they were an epoch time, so fields such as
        // minutes and seconds read as the time left, e.g. 125,000 ms shows 2 minutes 5 seconds.
        String format = this.dateFormat.format(Long.valueOf(millisUntilFinished));
        Function4 expirationCallback = this.listener;
        Boolean sessionExpired = UiHelpers.sessionExpired;
        expirationCallback.invoke(format, this.destination, this.expirationTime, sessionExpired);
        SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
        if (seatMapCookiesSession != null) {
            Date expirationDate = seatMapCookiesSession.getExpirationDate();
            if (expirationDate != null) {
                expirationDate.getTime();
                new Date().getTime();
                Integer.valueOf(0).longValue();
            }
        }
        // The flag is cleared after the listener has read it, so a true value set elsewhere
        // reaches the listener on one tick only.
        UiHelpers.sessionExpired = false;
    }
}
