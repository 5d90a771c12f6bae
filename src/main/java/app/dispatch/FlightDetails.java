/*
 * Holds one immutable record of a flight: route names and codes, scheduled and estimated times, a
 * duration, a status value, passenger and action lists, and a set of boolean flags. The
 * constructor rejects null for seven of the strings and then copies every argument into a public
 * final field, so nothing changes after construction. equals, hashCode and toString all visit the
 * fields in declaration order. The lists are kept by reference, so a caller that later mutates one
 * changes this object's equality and hash.
 */
package app.dispatch;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.drawing.StatusCardViewModel;
import app.flight.status.FlightStatus;
import hashing.HashCombiner;
import app.util5.ComposeDisposer;
import app.work.WorkUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain value holder with no behaviour beyond construction and the three Object overrides; every
 * field is public and final, so readers access fields directly rather than through getters.
 */
public final class FlightDetails {
    /**
     * May be null, because the constructor does not check it; equals and hashCode both handle a
     * null here.
     */
    public final String destinationImage;
    public final String date;
    public final String airlineCode;
    public final String flightNumber;
    public final String flightKey;
    public final String destination;
    public final String destinationCode;
    public final int durationInMinutes;
    public final String arrivalTime;
    public final String arrivalEstimatedTime;
    public final String origin;
    public final String departureTime;
    public final String departureEstimatedTime;
    public final String originCode;
    public final boolean useEstimatedDeparture;
    public final boolean useEstimatedArrival;
    public final boolean canDisplayShowPass;
    public final boolean canShowSeatSelection;
    /**
     * Compared by reference in equals, unlike the other object fields, which go through areEqual.
     */
    public final FlightStatus status;
    /**
     * A raw List with no element type, so the element type is not enforced; equality depends on
     * the element classes' own equals.
     */
    public final List passengers;
    public final StatusCardViewModel statusCardViewModel;
    public final FlightInformation flightInformation;
    public final List quickActions;
    public final List floatingActions;
    public final boolean canCheckIn;
    public final boolean hasBoardingPass;
    public final boolean isDelayQueue;

    /**
     * The parameters follow field declaration order one for one. quickActions and floatingActions
     * are declared as ArrayList, but they are stored in List fields.
     */
    public FlightDetails(String destinationImage, String date, String airlineCode, String flightNumber, String flightKey, String destination,
            String destinationCode, int durationInMinutes, String arrivalTime, String arrivalEstimatedTime, String origin,
            String departureTime, String departureEstimatedTime, String originCode, boolean useEstimatedDeparture, boolean useEstimatedArrival,
            boolean canDisplayShowPass, boolean canShowSeatSelection, FlightStatus status, List passengers, StatusCardViewModel statusCardViewModel,
            FlightInformation flightInformation, ArrayList quickActions, ArrayList floatingActions, boolean canCheckIn, boolean hasBoardingPass,
            boolean isDelayQueue) {
        // These seven checks run before any field is assigned, so a null in any of them throws
        // before an object exists. Every other reference argument, from destinationImage to
        // floatingActions, is accepted as null.
        checkNotNullParameter(airlineCode, "airlineCode");
        checkNotNullParameter(flightNumber, "flightNumber");
        checkNotNullParameter(flightKey, "flightKey");
        checkNotNullParameter(destination, "destination");
        checkNotNullParameter(destinationCode, "destinationCode");
        checkNotNullParameter(origin, "origin");
        checkNotNullParameter(originCode, "originCode");
        // Plain reference assignments, so no list or other object is copied or validated here.
        this.destinationImage = destinationImage;
        this.date = date;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.flightKey = flightKey;
        this.destination = destination;
        this.destinationCode = destinationCode;
        this.durationInMinutes = durationInMinutes;
        this.arrivalTime = arrivalTime;
        this.arrivalEstimatedTime = arrivalEstimatedTime;
        this.origin = origin;
        this.departureTime = departureTime;
        this.departureEstimatedTime = departureEstimatedTime;
        this.originCode = originCode;
        this.useEstimatedDeparture = useEstimatedDeparture;
        this.useEstimatedArrival = useEstimatedArrival;
        this.canDisplayShowPass = canDisplayShowPass;
        this.canShowSeatSelection = canShowSeatSelection;
        this.status = status;
        this.passengers = passengers;
        this.statusCardViewModel = statusCardViewModel;
        this.flightInformation = flightInformation;
        this.quickActions = quickActions;
        this.floatingActions = floatingActions;
        this.canCheckIn = canCheckIn;
        this.hasBoardingPass = hasBoardingPass;
        this.isDelayQueue = isDelayQueue;
    }

    /**
     * Compares all twenty-seven fields in declaration order and returns false at the first
     * mismatch, so the cost depends on how early two instances differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null and for any other type; because the class is final, no subclass
        // can make this check asymmetric.
        if (!(other instanceof FlightDetails)) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise calls equals on the left value, so
        // nullable fields such as date compare without a null check here.
        FlightDetails details = (FlightDetails) other;
        String destinationImage = details.destinationImage;
        if (!areEqual(this.destinationImage, destinationImage)) {
            return false;
        }
        if (!areEqual(date, details.date)) {
            return false;
        }
        if (!areEqual(airlineCode, details.airlineCode)) {
            return false;
        }
        if (!areEqual(flightNumber, details.flightNumber)) {
            return false;
        }
        if (!areEqual(flightKey, details.flightKey)) {
            return false;
        }
        if (!areEqual(destination, details.destination)) {
            return false;
        }
        if (!areEqual(destinationCode, details.destinationCode)) {
            return false;
        }
        if (durationInMinutes != details.durationInMinutes) {
            return false;
        }
        if (!areEqual(arrivalTime, details.arrivalTime)) {
            return false;
        }
        if (!areEqual(arrivalEstimatedTime, details.arrivalEstimatedTime)) {
            return false;
        }
        if (!areEqual(origin, details.origin)) {
            return false;
        }
        if (!areEqual(departureTime, details.departureTime)) {
            return false;
        }
        if (!areEqual(departureEstimatedTime, details.departureEstimatedTime)) {
            return false;
        }
        if (!areEqual(originCode, details.originCode)) {
            return false;
        }
        if (useEstimatedDeparture != details.useEstimatedDeparture) {
            return false;
        }
        if (useEstimatedArrival != details.useEstimatedArrival) {
            return false;
        }
        if (canDisplayShowPass != details.canDisplayShowPass) {
            return false;
        }
        if (canShowSeatSelection != details.canShowSeatSelection) {
            return false;
        }
        // Uses != rather than areEqual, so two distinct FlightStatus instances never match, even
        // if their equals would say they are equal.
        if (status != details.status) {
            return false;
        }
        // For lists, areEqual falls back to the list's own equals, which for standard lists
        // compares element by element in order.
        if (!areEqual(passengers, details.passengers)) {
            return false;
        }
        if (!areEqual(statusCardViewModel, details.statusCardViewModel)) {
            return false;
        }
        if (!areEqual(flightInformation, details.flightInformation)) {
            return false;
        }
        if (!areEqual(quickActions, details.quickActions)) {
            return false;
        }
        if (!areEqual(floatingActions, details.floatingActions)) {
            return false;
        }
        if (canCheckIn != details.canCheckIn) {
            return false;
        }
        if (hasBoardingPass != details.hasBoardingPass) {
            return false;
        }
        // The last comparison is returned directly instead of being tested, which gives the same
        // result as the early-return pattern above.
        return isDelayQueue == details.isDelayQueue;
    }

    /**
     * Folds every field into one int using the running pattern (accumulator + fieldHash) * 31, and
     * it reads the fields in the same order equals compares them.
     */
    @Override
    public final int hashCode() {
        // Hashing treats a null destinationImage, status, statusCardViewModel or flightInformation
        // as 0. The constructor only checks the seven string parameters, and every other reference
        // field may arrive as null.
        int hash = (destinationImage == null ? 0 : destinationImage.hashCode()) * 31;
        // Each step takes the previous step's result as its accumulator, so reordering these calls
        // changes every hash that follows.
        int step1 = HashCombiner.combineString(date, hash, 31);
        int step2 = HashCombiner.combineString(airlineCode, step1, 31);
        int step3 = HashCombiner.combineString(flightNumber, step2, 31);
        int step4 = HashCombiner.combineString(flightKey, step3, 31);
        int step5 = HashCombiner.combineString(destination, step4, 31);
        int step6 = HashCombiner.combineString(destinationCode, step5, 31);
        // The int field goes through combineInt rather than combineString, but with the same
        // accumulator and multiplier.
        int step7 = HashCombiner.combineInt(durationInMinutes, step6, 31);
        int step8 = HashCombiner.combineString(arrivalTime, step7, 31);
        int step9 = HashCombiner.combineString(arrivalEstimatedTime, step8, 31);
        int step10 = HashCombiner.combineString(origin, step9, 31);
        int step11 = HashCombiner.combineString(departureTime, step10, 31);
        int step12 = HashCombiner.combineString(departureEstimatedTime, step11, 31);
        int step13 = HashCombiner.combineString(originCode, step12, 31);
        int one = 1;
        int estDeparture = this.useEstimatedDeparture ? 1 : 0;
        // The ternary yields the same 0 or 1 as estDeparture. For example, with step13 = 10 and
        // useEstimatedDeparture true, step14 = (10 + 1) * 31 = 341, and with the flag false it is
        // 310.
        int step14 = (step13 + (estDeparture != 0 ? 1 : estDeparture)) * 31;
        int estArrival = this.useEstimatedArrival ? 1 : 0;
        int step15 = (step14 + (estArrival != 0 ? 1 : estArrival)) * 31;
        int showPass = this.canDisplayShowPass ? 1 : 0;
        int step16 = (step15 + (showPass != 0 ? 1 : showPass)) * 31;
        int seatSelection = this.canShowSeatSelection ? 1 : 0;
        int step17 = (step16 + (seatSelection != 0 ? 1 : seatSelection)) * 31;
        // The status is added via its own hashCode, which is consistent with the identity
        // comparison in equals because an identical instance always gives the same hash.
        int step18 = ((status == null ? 0 : status.hashCode()) + step17) * 31;
        // The three list fields go through WorkUtils.scaledHashCode instead of a direct hashCode
        // call, matching how equals compares them by content.
        int step19 = WorkUtils.scaledHashCode(passengers, step18, 31);
        // A null statusCardViewModel or flightInformation contributes 0, the same as the null
        // check at the top.
        int step20 = ((statusCardViewModel == null ? 0 : statusCardViewModel.hashCode()) + step19) * 31;
        int step21 = ((flightInformation == null ? 0 : flightInformation.hashCode()) + step20) * 31;
        int step22 = WorkUtils.scaledHashCode(quickActions, step21, 31);
        int step23 = WorkUtils.scaledHashCode(floatingActions, step22, 31);
        int checkIn = this.canCheckIn ? 1 : 0;
        int step24 = (step23 + (checkIn != 0 ? 1 : checkIn)) * 31;
        int boardingPass = this.hasBoardingPass ? 1 : 0;
        int step25 = (step24 + (boardingPass != 0 ? 1 : boardingPass)) * 31;
        int step26 = isDelayQueue ? 1 : 0;
        // The final flag is added without the trailing multiply by 31, so it changes the result by
        // exactly 0 or 1. For example, with step25 = 341, the result is 342 when isDelayQueue is
        // true and 341 when it is false.
        return step25 + (step26 == 0 ? step26 : one);
    }

    /**
     * Builds a "FlightDetails(name=value, ...)" description of every field in declaration order;
     * null fields appear as "null" through StringBuilder.append.
     */
    @Override
    public final String toString() {
        // The builder already ends with ", isDelayQueue=" when it is handed over, and the last
        // field's value and the closing ')' are passed to finishToString separately, so the text
        // must not be closed here.
        return ComposeDisposer.finishToString(new StringBuilder("FlightDetails(destinationImage=").append(destinationImage).append(", date=").append(date)
                .append(", airlineCode=").append(airlineCode).append(", flightNumber=").append(flightNumber).append(", flightKey=").append(flightKey)
                .append(", destination=").append(destination).append(", destinationCode=").append(destinationCode)
                .append(", durationInMinutes=").append(durationInMinutes).append(", arrivalTime=").append(arrivalTime)
                .append(", arrivalEstimatedTime=").append(arrivalEstimatedTime).append(", origin=").append(origin).append(", departureTime=")
                .append(departureTime).append(", departureEstimatedTime=").append(departureEstimatedTime).append(", originCode=").append(originCode)
                .append(", useEstimatedDeparture=").append(useEstimatedDeparture).append(", useEstimatedArrival=").append(useEstimatedArrival)
                .append(", canDisplayShowPass=").append(canDisplayShowPass).append(", canShowSeatSelection=").append(canShowSeatSelection)
                .append(", status=").append(status).append(", passengers=").append(passengers).append(", statusCardViewModel=")
                .append(statusCardViewModel).append(", flightInformation=").append(flightInformation).append(", quickActions=").append(quickActions)
                .append(", floatingActions=").append(floatingActions).append(", canCheckIn=").append(canCheckIn).append(", hasBoardingPass=")
                .append(hasBoardingPass).append(", isDelayQueue="), isDelayQueue, ')');
    }
}
