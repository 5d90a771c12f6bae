/*
 * Caps three number controls on a PassengerSelectionActivity binding. c and g get fixed maximums
 * of 8 and 7, and k takes the caller's passengerLimit as its maximum. The minimums are 1, 0 and 0.
 */
package app.passenger;

import app.coroutines.ResultCallback;

import com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection.PassengerSelectionActivity;

public final class PassengerSelectionLimits implements ResultCallback {
    public PassengerView activity;

    /**
     * The stored activity must be a PassengerSelectionActivity, because setLimits casts it back to
     * one.
     */
    public PassengerSelectionLimits(PassengerSelectionActivity activity, PassengerSelectionActivity context) {
        this.activity = activity;
    }

    public final void setLimits(Integer passengerLimit) {
        if (this.activity != null) {

            Integer maxAdults = 8;
            Integer maxChildren = 7;
            Integer maxLaps = passengerLimit;

            PassengerSelectionActivity cls =
                    (PassengerSelectionActivity) this.activity;

            cls.binding().c.setMax(maxAdults);
            cls.binding().g.setMax(maxChildren);
            cls.binding().k.setMax(maxLaps);

        }
        // Minimums are applied after maximums; with a null activity both steps are skipped and
        // nothing changes.
        if (activity != null) {

            Integer minAdults = 1;
            Integer minChildren = 0;
            Integer minLaps = minChildren;

            PassengerSelectionActivity cls =
                    (PassengerSelectionActivity) this.activity;

            cls.binding().c.setMin(minAdults);
            cls.binding().g.setMin(minChildren);
            cls.binding().k.setMin(minLaps);

        }
    }
}
