/*
 * Immutable row model for picking a passenger: traveler key, initials, display name and a checked
 * flag. equals, hashCode and toString cover all four fields, strings first and the boolean last.
 */
package trip.pages;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.work.WorkUtils;

import app.util5.ComposeDisposer;

public final class WhoPassengerAdapterModel {
    public final String travelerKey;
    public final String initials;
    public final String name;
    public final boolean isCheck;
    
    public WhoPassengerAdapterModel(String travelerKey, String initials, String name, boolean isCheck) {
        // All three strings are passed to WorkUtils.requireNonNulls, and hashCode then calls
        // travelerKey.hashCode() without a null test.
        WorkUtils.requireNonNulls(travelerKey, "travelerKey", initials, "initials", name, "name");
        this.travelerKey = travelerKey;
        this.initials = initials;
        this.name = name;
        this.isCheck = isCheck;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhoPassengerAdapterModel)) return false;
        WhoPassengerAdapterModel that = (WhoPassengerAdapterModel) other;
        String otherTravelerKey = that.travelerKey;
        if (!Intrinsics.areEqual(this.travelerKey, otherTravelerKey)) return false;
        if (!Intrinsics.areEqual(this.initials, that.initials)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        // Two rows for the same traveler that differ only in isCheck are unequal. Changing the
        // flag means building a new instance, which will not equal the old one.
        return this.isCheck == that.isCheck;
    }
    
    @Override
    public final int hashCode() {
        int result = this.travelerKey.hashCode();
        result = HashCombiner.addHash(this.initials, result * 31, 31);
        result = HashCombiner.addHash(this.name, result, 31);
        // The flag adds 1 when checked and 0 otherwise; for example, a string hash of 700 becomes
        // 701 when isCheck is true.
        return (this.isCheck ? 1 : 0) + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhoPassengerAdapterModel(travelerKey="); sb.append(this.travelerKey); sb.append(", initials="); sb.append(this.initials); sb.append(", name="); sb.append(this.name); sb.append(", isCheck="); return ComposeDisposer.appendBooleanAndChar(sb, this.isCheck, ')');
    }
}
