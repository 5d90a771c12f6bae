package app.pua;

import app.work.WorkUtils;

import com.google.android.material.slider.b_2;

import hashing.HashCombiner;

/**
 * Check-in item keyed by pnr and surname. groupKeys is optional and is not passed to b_2.s.
 */
public final class CheckIn extends CheckInItem {
    public final String pnr;
    public final String surname;
    public final String groupKeys;
    
    public CheckIn(String pnr, String surname, String groupKeys) {
        super();
        b_2.s(pnr, "pnr");
        b_2.s(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.groupKeys = groupKeys;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckIn)) return false;
        CheckIn that = (CheckIn) other;
        String otherPnr = that.pnr;
        if (!b_2.e(this.pnr, otherPnr)) return false;
        if (!b_2.e(this.surname, that.surname)) return false;
        if (!b_2.e(this.groupKeys, that.groupKeys)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.pnr.hashCode();
        result = HashCombiner.addHash(this.surname, result * 31, 31);
        String groupKeys = this.groupKeys;
        // A null groupKeys adds 0 here. pnr is dereferenced above, so it must be set or hashing
        // throws NullPointerException.
        return result + ((groupKeys == null) ? 0 : groupKeys.hashCode());
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckIn(pnr="); sb.append(this.pnr); sb.append(", surname="); sb.append(this.surname); sb.append(", groupKeys="); return WorkUtils.appendStringAndChar(sb, this.groupKeys, ')');
    }
}
