package app.ui2;

import androidx.recyclerview.widget.w1_2;

import com.google.android.material.slider.b_2;

/**
 * Keeps the adapter and the item view; the click handler reads the clicked variant from view.
 */
public final class ItemViewHolder extends w1_2 {
    public final VariantAdapter owner;
    public final SeatMapUtils view;

    public ItemViewHolder(VariantAdapter variantAdapter, SeatMapUtils variantItem) {
        super(variantItem);
        b_2.s(variantAdapter, "this$0");
        this.owner = variantAdapter;
        this.view = variantItem;
    }
}
