/*
 * Lists flight and payment states, and each state picks the color it is shown in.
 */
package app.flight.status;

import app.ui.theme.AppColors;

public enum FlightStatus {
    NONE,
    PROCESSING_PAYMENT,
    PAYMENT_REQUIRED,
    ARRIVED,
    SCHEDULED,
    CANCELLED,
    DELAYED,
    DEPARTING_EARLY,
    ON_TIME;

    public final long getStatusColor() {
        // The cases match by ordinal: 3 is ARRIVED, 5 and 6 are CANCELLED and DELAYED, 7 is
        // DEPARTING_EARLY and 8 is ON_TIME, so reordering the constants changes the colors.
        return switch (ordinal()) {
            case 3 -> AppColors.arrivedColor;
            case 5, 6 -> AppColors.alertColor;
            case 7 -> AppColors.departingEarlyColor;
            case 8 -> AppColors.onTimeColor;
            default -> AppColors.defaultColor;
        };
    }
}
