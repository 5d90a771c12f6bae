/*
 * Wraps one BaggageAllowancePassenger as an ALLOWANCE row. The constructor throws
 * NullPointerException when the passenger is null, so equals and hashCode can call straight into
 * it. Equality and hash therefore follow BaggageAllowancePassenger's own equals and hashCode.
 */
package app.cyvetia;

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowancePassenger;

import java.util.Objects;

import static java.util.Objects.requireNonNull;

public final class PassengerModel implements BagItemModel {
    public final BaggageAllowancePassenger baggagePassenger;
    public final BagItemType type;

    public PassengerModel(final BaggageAllowancePassenger baggagePassenger) {
        this.type = BagItemType.ALLOWANCE;

        this.baggagePassenger = requireNonNull(baggagePassenger, "baggagePassenger");
    }

    @Override
    public BagItemType getType() {
        return type;
    }

    // region equals/hashCode/toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PassengerModel)) return false;

        var that = (PassengerModel) o;

        if (!Objects.equals(baggagePassenger, that.baggagePassenger))
            return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejected null; the result follows the
        // wrapped passenger's own hashCode.
        int result = baggagePassenger.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ItemBaggagePassengerModel(" +
                "baggagePassenger=" + baggagePassenger +
                ", type=" + type +
                ')';
    }
    // endregion
}
