package trip.pages;

import app.work.WorkUtils;

import com.google.android.material.slider.b_2;

import hashing.HashCombiner;

/**
 * Value holder for one past-trip bag tag row. Equality and hash cover all three fields, so a new
 * field must be added to equals, hashCode and toString together.
 */
public final class ItemBagTagPastTripModel {
    public final String tag;
    public final String passengerName;
    public final String originsDestinations;
    
    public ItemBagTagPastTripModel(String tag, String passengerName, String originsDestinations) {
        b_2.s(tag, "tag");
        b_2.s(originsDestinations, "originsDestinations");
        this.tag = tag;
        this.passengerName = passengerName;
        this.originsDestinations = originsDestinations;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemBagTagPastTripModel)) return false;
        ItemBagTagPastTripModel that = (ItemBagTagPastTripModel) other;
        String otherTag = that.tag;
        if (!b_2.e(this.tag, otherTag)) return false;
        if (!b_2.e(this.passengerName, that.passengerName)) return false;
        if (!b_2.e(this.originsDestinations, that.originsDestinations)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // tag and originsDestinations are dereferenced here, so a null in either throws
        // NullPointerException. passengerName only goes through addHash.
        int result = this.tag.hashCode();
        result = HashCombiner.addHash(this.passengerName, result * 31, 31);
        return this.originsDestinations.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemBagTagPastTripModel(tag="); sb.append(this.tag); sb.append(", passengerName="); sb.append(this.passengerName); sb.append(", originsDestinations="); return WorkUtils.appendStringAndChar(sb, this.originsDestinations, ')');
    }
}
