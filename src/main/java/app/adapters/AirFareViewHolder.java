/*
 * Holds one air-fare row: the AirFareAdapter that created it, whose settings binding reads, and
 * the binding whose root becomes the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AirFareItemBinding;

public final class AirFareViewHolder extends RecyclerView.ViewHolder {
    public final AirFareAdapter adapter;
    public final AirFareItemBinding binding;

    public AirFareViewHolder(AirFareAdapter adapter, AirFareItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
