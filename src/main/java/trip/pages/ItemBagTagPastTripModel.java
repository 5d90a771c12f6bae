/*
 * Immutable row model for a bag tag from a past trip, holding the tag, a passenger name and an
 * origins-destinations string. equals, hashCode and toString all use the three fields in
 * declaration order.
 */
package trip.pages;

import app.work.WorkUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class ItemBagTagPastTripModel {
    public final String tag;
    public final String passengerName;
    public final String originsDestinations;
    
    public ItemBagTagPastTripModel(String tag, String passengerName, String originsDestinations) {
        // passengerName is not checked and may be null. tag and originsDestinations are required
        // because hashCode calls hashCode() on both directly.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(originsDestinations, "originsDestinations");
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
        if (!Intrinsics.areEqual(this.tag, otherTag)) return false;
        // Intrinsics.areEqual lets two null passenger names match, so rows that differ only in a
        // missing name are still equal.
        if (!Intrinsics.areEqual(this.passengerName, that.passengerName)) return false;
        if (!Intrinsics.areEqual(this.originsDestinations, that.originsDestinations)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.tag.hashCode();
        // passengerName, which may be null, goes through HashCombiner.addHash rather than a direct
        // hashCode call, after the tag hash is multiplied by 31.
        result = HashCombiner.addHash(this.passengerName, result * 31, 31);
        // originsDestinations closes the hash at weight 1.
        return this.originsDestinations.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemBagTagPastTripModel(tag="); sb.append(this.tag); sb.append(", passengerName="); sb.append(this.passengerName); sb.append(", originsDestinations="); return WorkUtils.appendStringAndChar(sb, this.originsDestinations, ')');
    }
}
