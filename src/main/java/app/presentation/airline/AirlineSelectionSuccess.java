/*
 * Success UI state holding the airline list to display. Equality and hash code delegate to the
 * list, so two states with equal element sequences compare equal. The list must be non-null for
 * hashCode, and toString prints it after SuccessAirlineSelection(airlines=.
 */
package app.presentation.airline;

import strings.StringHelper;

import java.util.List;

public final class AirlineSelectionSuccess extends AccountView {

    public final List airlines;

    public AirlineSelectionSuccess(List list) {
        this.airlines = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirlineSelectionSuccess)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.airlines, ((AirlineSelectionSuccess) obj).airlines)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.airlines.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.buildWithSuffix(new StringBuilder("SuccessAirlineSelection(airlines="), this.airlines, ')');
    }

}
