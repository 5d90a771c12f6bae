/*
 * Holds ten flight attributes, nine strings and the paperBP flag, and gives them value semantics
 * through equals, hashCode and toString, each of which reads every field. Construction stores each
 * argument unchanged once the null checks pass.
 */
package app.boardingpass;

import app.util5.ComposeDisposer;
import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class FlightDetails {
    public final String airlineCode;
    public final String closingGateTime;
    public final String date;
    public final String destination;
    public final String destinationName;
    public final String destinationTime;
    public final String flightNumber;
    public final String origin;
    public final String originTime;
    public final boolean paperBP;

    /**
     * Parameter order differs from the field declaration order: origin and destination follow
     * date, and paperBP comes last, which is also the order toString prints them in.
     */
    public FlightDetails(String airlineCode, String flightNumber, String date, String origin, String destination, String destinationName, String originTime, String destinationTime, String closingGateTime, boolean paperBP) {
        // Only these six arguments pass through Intrinsics.checkNotNullParameter. date, originTime, closingGateTime and
        // paperBP skip it.
        Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(destinationName, "destinationName");
        Intrinsics.checkNotNullParameter(destinationTime, "destinationTime");
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.date = date;
        this.origin = origin;
        this.destination = destination;
        this.destinationName = destinationName;
        this.originTime = originTime;
        this.destinationTime = destinationTime;
        this.closingGateTime = closingGateTime;
        this.paperBP = paperBP;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightDetails)) {
            return false;
        }
        FlightDetails flightDetails = (FlightDetails) obj;
        // Strings are compared with Intrinsics.areEqual, so two nulls count as equal, and paperBP
        // is compared with ==; the first mismatch in this chain ends the check.
        if (Intrinsics.areEqual(this.airlineCode, flightDetails.airlineCode) && Intrinsics.areEqual(this.flightNumber, flightDetails.flightNumber) && Intrinsics.areEqual(this.date, flightDetails.date) && Intrinsics.areEqual(this.origin, flightDetails.origin) && Intrinsics.areEqual(this.destination, flightDetails.destination) && Intrinsics.areEqual(this.destinationName, flightDetails.destinationName) && Intrinsics.areEqual(this.originTime, flightDetails.originTime) && Intrinsics.areEqual(this.destinationTime, flightDetails.destinationTime) && Intrinsics.areEqual(this.closingGateTime, flightDetails.closingGateTime) && this.paperBP == flightDetails.paperBP) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields innermost-first in constructor order: the seed is
        // airlineCode.hashCode() * 31, then flightNumber, date, origin and so on through
        // closingGateTime are each passed to HashCombiner.combine with the running value and 31.
        // airlineCode is the only field dereferenced directly, and the constructor rejects a null
        // for it.
        int combined = HashCombiner.combine(this.closingGateTime, HashCombiner.combine(this.destinationTime, HashCombiner.combine(this.originTime, HashCombiner.combine(this.destinationName, HashCombiner.combine(this.destination, HashCombiner.combine(this.origin, HashCombiner.combine(this.date, HashCombiner.combine(this.flightNumber, this.airlineCode.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        // paperBP adds 1 or 0 after the fold, so two instances that differ only in that flag have
        // hashes exactly 1 apart.
        return combined + (this.paperBP ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FlightDetails(airlineCode=");
        builder.append(this.airlineCode);
        builder.append(", flightNumber=");
        builder.append(this.flightNumber);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", destinationName=");
        builder.append(this.destinationName);
        builder.append(", originTime=");
        builder.append(this.originTime);
        builder.append(", destinationTime=");
        builder.append(this.destinationTime);
        builder.append(", closingGateTime=");
        builder.append(this.closingGateTime);
        builder.append(", paperBP=");
        // The flag value and the closing ')' are handed to ComposeDisposer.appendBooleanAndClose
        // together with the builder, and its result is returned.
        return ComposeDisposer.appendBooleanAndClose(builder, this.paperBP, ')');
    }
}
