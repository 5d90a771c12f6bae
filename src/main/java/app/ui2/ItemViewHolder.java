/*
 * Row holder for VariantAdapter that keeps both its owning adapter and its SeatMapUtils item,
 * which is also passed as the holder's root view.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final VariantAdapter owner;
    public final SeatMapUtils view;

    public ItemViewHolder(VariantAdapter variantAdapter, SeatMapUtils variantItem) {
        super(variantItem);
        Intrinsics.checkNotNullParameter(variantAdapter, "this$0");
        this.owner = variantAdapter;
        this.view = variantItem;
    }
}
