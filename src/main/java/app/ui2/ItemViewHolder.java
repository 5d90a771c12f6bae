package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.b_2;

/**
 * Keeps the adapter and the item view; the click handler reads the clicked variant from view.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final VariantAdapter owner;
    public final SeatMapUtils view;

    public ItemViewHolder(VariantAdapter variantAdapter, SeatMapUtils variantItem) {
        super(variantItem);
        b_2.s(variantAdapter, "this$0");
        this.owner = variantAdapter;
        this.view = variantItem;
    }
}
