/*
 * Immutable holder of the display strings for one flight, such as aircraft, departure, operator,
 * arrival, meals, class of service and entertainment, plus entertainment and interline flags. Two
 * instances are equal when all eleven fields match. hashCode and toString cover the same fields in
 * declaration order, so instances can be compared, used as map keys and logged readably.
 */
package app.dispatch;

import hashing.HashCombiner;
import text.StringBuilderUtils;

public final class FlightInformation {
    public final String reservationCode;
    public final String aircraft;
    public final String departure;
    public final String operator;
    public final String arrival;
    public final String meals;
    public final String dalneVan;
    public final String classOfService;
    public final String entertainment;
    /**
     * A separate flag from the entertainment text, and both take part in equality.
     */
    public final boolean hasEntertainment;
    public final boolean isInterLine;

    public FlightInformation(String reservationCode, String aircraft, String departure, String operator, String arrival, String meals, String dalneVan, String classOfService, String entertainment, boolean hasEntertainment, boolean isInterLine) {
        this.reservationCode = reservationCode;
        this.aircraft = aircraft;
        this.departure = departure;
        this.operator = operator;
        this.arrival = arrival;
        this.meals = meals;
        this.dalneVan = dalneVan;
        this.classOfService = classOfService;
        this.entertainment = entertainment;
        this.hasEntertainment = hasEntertainment;
        this.isInterLine = isInterLine;
    }

    /**
     * Strings are compared null-safely through areEqual, so two null values count as equal. The
     * booleans are compared directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightInformation)) {
            return false;
        }
        FlightInformation flightInformation = (FlightInformation) obj;
        // All eleven fields must match; a difference in any one, including dalneVan, makes the
        // objects unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reservationCode, flightInformation.reservationCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.aircraft, flightInformation.aircraft) && kotlin.jvm.internal.Intrinsics.areEqual(this.departure, flightInformation.departure) && kotlin.jvm.internal.Intrinsics.areEqual(this.operator, flightInformation.operator) && kotlin.jvm.internal.Intrinsics.areEqual(this.arrival, flightInformation.arrival) && kotlin.jvm.internal.Intrinsics.areEqual(this.meals, flightInformation.meals) && kotlin.jvm.internal.Intrinsics.areEqual(this.dalneVan, flightInformation.dalneVan) && kotlin.jvm.internal.Intrinsics.areEqual(this.classOfService, flightInformation.classOfService) && kotlin.jvm.internal.Intrinsics.areEqual(this.entertainment, flightInformation.entertainment) && this.hasEntertainment == flightInformation.hasEntertainment && this.isInterLine == flightInformation.isInterLine;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, keeping equal objects' hashes
     * equal.
     */
    @Override
    public int hashCode() {
        // reservationCode must be non-null here because its hashCode() is called directly.
        // aircraft, departure, operator and arrival are folded in through HashCombiner.combine.
        int hash = HashCombiner.combine(this.arrival, HashCombiner.combine(this.operator, HashCombiner.combine(this.departure, HashCombiner.combine(this.aircraft, this.reservationCode.hashCode() * 31, 31), 31), 31), 31);
        String str = this.meals;
        // meals and classOfService are added inline, with null mapped to 0, while dalneVan and
        // entertainment go through combine.
        int hash2 = HashCombiner.combine(this.dalneVan, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.classOfService;
        int hash3 = HashCombiner.combine(this.entertainment, (hash2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
        // Booleans add 1 or 0: with hash3 = 10, hasEntertainment true and isInterLine false, the
        // result is (10 + 1) * 31 + 0 = 341.
        return ((hash3 + (this.hasEntertainment ? 1 : 0)) * 31) + (this.isInterLine ? 1 : 0);
    }

    /**
     * Lists every field as name=value in declaration order, for example
     * FlightInformation(reservationCode=..., isInterLine=false). Null strings print as "null",
     * which is how StringBuilder.append writes them.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FlightInformation(reservationCode=");
        sb.append(this.reservationCode);
        sb.append(", aircraft=");
        sb.append(this.aircraft);
        sb.append(", departure=");
        sb.append(this.departure);
        sb.append(", operator=");
        sb.append(this.operator);
        sb.append(", arrival=");
        sb.append(this.arrival);
        sb.append(", meals=");
        sb.append(this.meals);
        sb.append(", dalneVan=");
        sb.append(this.dalneVan);
        sb.append(", classOfService=");
        sb.append(this.classOfService);
        sb.append(", entertainment=");
        sb.append(this.entertainment);
        sb.append(", hasEntertainment=");
        sb.append(this.hasEntertainment);
        sb.append(", isInterLine=");
        return StringBuilderUtils.appendClosing(sb, this.isInterLine, ')');
    }
}
