/*
 * Holds one single pay-later row: the creating PayLaterAdapter, read for its context when binding,
 * and the binding whose root is the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.PseItemBinding;

public final class SingleViewHolder extends RecyclerView.ViewHolder {
    public final PayLaterAdapter adapter;
    public final PseItemBinding binding;

    public SingleViewHolder(PayLaterAdapter adapter, PseItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
