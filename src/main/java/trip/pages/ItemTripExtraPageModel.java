/*
 * Immutable row model for one trip extra: a seat flag, display name, path, price, an ExtraType and
 * an EMD type string. equals compares the boolean, then the strings, and checks the enum by
 * reference. hashCode walks the same fields in the same order.
 */
package trip.pages;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.work.WorkUtils;

public final class ItemTripExtraPageModel {
    public final boolean isSeat;
    public final String name;
    public final String path;
    public final String price;
    public final ExtraType extraType;
    public final String emdType;
    
    public ItemTripExtraPageModel(boolean isSeat, String name, String path, String price, ExtraType extraType, String emdType) {
        // name and extraType are left out of this check. name is hashed through
        // HashCombiner.addHash, but hashCode calls extraType.hashCode() directly, so it needs
        // extraType to be non-null.
        WorkUtils.requireNonNulls(path, "path", price, "price", emdType, "emdType");
        this.isSeat = isSeat;
        this.name = name;
        this.path = path;
        this.price = price;
        this.extraType = extraType;
        this.emdType = emdType;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemTripExtraPageModel)) return false;
        ItemTripExtraPageModel that = (ItemTripExtraPageModel) other;
        boolean otherIsSeat = that.isSeat;
        if (this.isSeat != otherIsSeat) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        // Enum constants are singletons, so != gives the same answer as equals here.
        if (this.extraType != that.extraType) return false;
        if (!Intrinsics.areEqual(this.emdType, that.emdType)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = this.isSeat ? 1 : 0;
        result = HashCombiner.addHash(this.name, result * 31, 31);
        result = HashCombiner.addHash(this.path, result, 31);
        result = HashCombiner.addHash(this.price, result, 31);
        // Enum hashCode is the identity hash, so this model's hash can differ between runs even
        // with equal field values; it stays consistent within one process.
        result = (this.extraType.hashCode() + result) * 31;
        // emdType is added last, unscaled.
        return this.emdType.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemTripExtraPageModel(isSeat="); sb.append(this.isSeat); sb.append(", name="); sb.append(this.name); sb.append(", path="); sb.append(this.path); sb.append(", price="); sb.append(this.price); sb.append(", extraType="); sb.append(this.extraType); sb.append(", emdType="); return WorkUtils.appendStringAndChar(sb, this.emdType, ')');
    }
}
