/*
 * Row holder for BaggageAllowanceAdapter that keeps the row's binding and the adapter that created
 * it, so bind can reach the adapter's activity.
 */
package app.baggage;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMultiCityBinding;

public final class BaggageAllowanceViewHolder extends RecyclerView.ViewHolder {
    public final BaggageAllowanceAdapter adapter;
    public final ItemMultiCityBinding binding;

    public BaggageAllowanceViewHolder(BaggageAllowanceAdapter adapter, ItemMultiCityBinding binding) {
        // The binding's root becomes the holder's itemView; the cast requires that root to be a
        // ConstraintLayout.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
