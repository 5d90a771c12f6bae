package app.model.event;

import app.work.WorkUtils;
import com.google.android.material.slider.b_2;

public final class TripPreparation extends TripIntent {
    public final String pnr;
    public final String surname;

    public TripPreparation(String pnr, String surname) {
        // Both strings go through b_2.s before storing, and equals and hashCode then use the
        // stored values directly.
        b_2.s(pnr, "pnr");
        b_2.s(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripPreparation)) {
            return false;
        }
        TripPreparation tripPreparation = (TripPreparation) obj;
        return b_2.e(this.pnr, tripPreparation.pnr) && b_2.e(this.surname, tripPreparation.surname);
    }

    @Override
    public final int hashCode() {
        // This uses the same pnr*31 + surname scheme as PersonalReminders, but equals checks the
        // exact class, so equal values across the two types never compare equal.
        return this.surname.hashCode() + (this.pnr.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return WorkUtils.appendStringAndChar(new StringBuilder("TripPreparation(pnr=").append(this.pnr).append(", surname="), this.surname, ')');
    }
}
