/*
 * Counts down a given span in milliseconds, ticking every six seconds, and drives a
 * TripDetailsViewModel: each tick publishes the time left as hours-and-minutes text, and the
 * finish turns the busy state on and the pending-ready state off.
 */
package app.presentation.views;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

import app.tripdetails.TripDetailsViewModel;

public final class BadgeCountdown extends CountDownTimer {

    public final int kind;
    public final Object target;

    public BadgeCountdown(long millis, TripDetailsViewModel owner) {
        super(millis, 6000L);
        // The only constructor sets kind to 1, so both callbacks always take their default branch.
        kind = 1;
        target = owner;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            default: {
                final TripDetailsViewModel viewModel = (TripDetailsViewModel) target;
                viewModel.getBusyState().setValue(Boolean.TRUE);
                viewModel.getPendingReadyState().setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void onTick(final long millis) {
        switch (kind) {
            default: {
                final TripDetailsViewModel viewModel = (TripDetailsViewModel) target;
                // Hours are the whole hours left and minutes the remainder; 5,400,000 ms gives
                // toHours 1 and 90 % 60 = 30, so "01h 30m".
                final String timeLeft = String.format("%02dh %02dm",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        (millis / 60000L) % 60L);
                // The compiled timer writes this text into the same LiveData the view model types as Boolean.
                ((MutableLiveData) viewModel.getErrorState()).setValue(timeLeft);
            }
        }
    }
}
