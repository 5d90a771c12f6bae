/*
 * Pairs one FlightDetails with a list of BoardingPass objects and gives the pair value semantics,
 * with equals, hashCode and toString all reading both fields.
 */
package app.boardingpass;


import kotlin.jvm.internal.Intrinsics;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass;

import java.util.List;

public final class FlightBoardingPasses {
    public final List<BoardingPass> boardingPasses;
    public final FlightDetails flightDetails;

    public FlightBoardingPasses(FlightDetails flightDetails, List<BoardingPass> boardingPasses) {
        this.flightDetails = flightDetails;
        this.boardingPasses = boardingPasses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightBoardingPasses)) {
            return false;
        }
        FlightBoardingPasses flightBoardingPasses = (FlightBoardingPasses) obj;
        // Intrinsics.areEqual tolerates nulls and otherwise defers to equals, which for the list
        // is List.equals, so two instances match only with the same passes in the same order.
        if (Intrinsics.areEqual(this.flightDetails, flightBoardingPasses.flightDetails) && Intrinsics.areEqual(this.boardingPasses, flightBoardingPasses.boardingPasses)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs them non-null; e.g. a details hash
        // of 2 and a list hash of 5 give 2 * 31 + 5 = 67.
        return this.boardingPasses.hashCode() + (this.flightDetails.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FlightBoardingPasses(flightDetails=");
        builder.append(this.flightDetails);
        builder.append(", boardingPasses=");
        return builder.append(this.boardingPasses).append(')').toString();
    }
}
