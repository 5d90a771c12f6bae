/*
 * Immutable value record for one flight's section: its departure and destination codes, cities and
 * terminal, an airport name, and the Club entries offered for it. Every string field is
 * null-checked on construction, while the clubs list is kept as passed. equals, hashCode and
 * toString cover all nine fields, so two sections match only when their club lists are equal
 * element by element, which relies on Club.equals and Club.hashCode.
 */
package app.prinevex.screens;

import java.util.ArrayList;
import java.util.List;

import flightstatus.FlightStatusType;

import hashing.HashCombiner;

public final class PrineVexSection {
    public final String airport;
    /**
     * Declared as List, but the constructor takes an ArrayList and keeps that same object, so
     * later changes to it show through this section and change its hashCode.
     */
    public final List<Club> clubs;
    public final String departureCity;
    public final String departureCode;
    public final String departureTerminal;
    public final String destination;
    public final String destinationCityName;
    public final String destinationCode;
    public final String flightKey;

    public PrineVexSection(String flightKey, String departureCode, String departureCity, String departureTerminal, String destination, String destinationCode, String destinationCityName, String airport, ArrayList<Club> clubs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightKey, "flightKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureCity, "departureCity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureTerminal, "departureTerminal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationCode, "destinationCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationCityName, "destinationCityName");
        // clubs is the only parameter left unchecked, so a null list is accepted here but makes
        // hashCode throw NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(airport, "airport");
        this.flightKey = flightKey;
        this.departureCode = departureCode;
        this.departureCity = departureCity;
        this.departureTerminal = departureTerminal;
        this.destination = destination;
        this.destinationCode = destinationCode;
        this.destinationCityName = destinationCityName;
        this.airport = airport;
        this.clubs = clubs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrineVexSection)) {
            return false;
        }
        PrineVexSection prineVexSection = (PrineVexSection) obj;
        // Fields are compared in declaration order with null-tolerant areEqual. clubs comes last,
        // so the element-by-element list comparison runs only after all eight strings match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.flightKey, prineVexSection.flightKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.departureCode, prineVexSection.departureCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.departureCity, prineVexSection.departureCity) && kotlin.jvm.internal.Intrinsics.areEqual(this.departureTerminal, prineVexSection.departureTerminal) && kotlin.jvm.internal.Intrinsics.areEqual(this.destination, prineVexSection.destination) && kotlin.jvm.internal.Intrinsics.areEqual(this.destinationCode, prineVexSection.destinationCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.destinationCityName, prineVexSection.destinationCityName) && kotlin.jvm.internal.Intrinsics.areEqual(this.airport, prineVexSection.airport) && kotlin.jvm.internal.Intrinsics.areEqual(this.clubs, prineVexSection.clubs);
    }

    public final int hashCode() {
        // Starts from flightKey's hash times 31 and nests HashCombiner.combine over the other
        // seven strings in declaration order, then adds the list hash. List.hashCode is built from
        // each Club.hashCode, which keeps this consistent with equals.
        return this.clubs.hashCode() + HashCombiner.combine(this.airport, HashCombiner.combine(this.destinationCityName, HashCombiner.combine(this.destinationCode, HashCombiner.combine(this.destination, HashCombiner.combine(this.departureTerminal, HashCombiner.combine(this.departureCity, HashCombiner.combine(this.departureCode, this.flightKey.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PrineVexSection(flightKey=");
        sb.append(this.flightKey);
        sb.append(", departureCode=");
        sb.append(this.departureCode);
        sb.append(", departureCity=");
        sb.append(this.departureCity);
        sb.append(", departureTerminal=");
        sb.append(this.departureTerminal);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", destinationCode=");
        sb.append(this.destinationCode);
        sb.append(", destinationCityName=");
        sb.append(this.destinationCityName);
        sb.append(", airport=");
        sb.append(this.airport);
        sb.append(", clubs=");
        return FlightStatusType.appendListAndChar(sb, this.clubs, ')');
    }
}
