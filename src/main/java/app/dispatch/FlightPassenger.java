/*
 * Value object for one passenger on a flight, holding the name, an optional seat and an infant
 * flag, with equality, hashing and text built from all three fields.
 */
package app.dispatch;

import text.StringBuilderUtils;

public final /* data */ class FlightPassenger {
    public final String name;
    public final String seat;
    public final boolean isInfant;

    public FlightPassenger(String name, String seat, boolean isInfant) {
        this.name = name;
        this.seat = seat;
        this.isInfant = isInfant;
    }

    /**
     * Compares name and seat null-safely through areEqual and isInfant directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightPassenger)) {
            return false;
        }
        FlightPassenger flightPassenger = (FlightPassenger) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, flightPassenger.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.seat, flightPassenger.seat) && this.isInfant == flightPassenger.isInfant;
    }

    /**
     * name must be non-null because its hashCode() is called directly. Example: name "A" (hash 65)
     * gives 65 * 31 = 2015, a null seat gives (2015 + 0) * 31 = 62465, and isInfant true gives
     * 62466.
     */
    @Override
    public int hashCode() {
        int hash = this.name.hashCode() * 31;
        String str = this.seat;
        return ((hash + (str == null ? 0 : str.hashCode())) * 31) + (this.isInfant ? 1 : 0);
    }

    /**
     * Produces text such as FlightPassenger(name=..., seat=null, isInfant=false).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FlightPassenger(name=");
        sb.append(this.name);
        sb.append(", seat=");
        sb.append(this.seat);
        sb.append(", isInfant=");
        return StringBuilderUtils.appendClosing(sb, this.isInfant, ')');
    }
}
