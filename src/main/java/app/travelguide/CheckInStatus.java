package app.travelguide; // A travel guide's "before the trip" state (TravelGuide.beforeTrip): requirements seen, seats, check-in, and the actions its rows run

import kotlin.jvm.functions.Function0;

public final class CheckInStatus {
    public final boolean hasSeenTravelRequirements;
    public final Function0 onBoardingPass;
    public final Function0 onSeats;
    public final boolean areSeatsAssigned;
    public final boolean isTripGroupOrNotInRES;
    public final Function0 onCheckIn;
    public final boolean isCheckInDone;
    public final boolean canDoCheckIn;

    public CheckInStatus(boolean hasSeenTravelRequirements, Function0 onBoardingPass, Function0 onSeats, boolean areSeatsAssigned,
            boolean isTripGroupOrNotInRES, Function0 onCheckIn, boolean isCheckInDone, boolean canDoCheckIn) {
        this.hasSeenTravelRequirements = hasSeenTravelRequirements;
        this.onBoardingPass = onBoardingPass;
        this.onSeats = onSeats;
        this.areSeatsAssigned = areSeatsAssigned;
        this.isTripGroupOrNotInRES = isTripGroupOrNotInRES;
        this.onCheckIn = onCheckIn;
        this.isCheckInDone = isCheckInDone;
        this.canDoCheckIn = canDoCheckIn;
    }
}
