/*
 * Holds a two-pair pay-later row: the creating PayLaterAdapter, read for its context when binding,
 * and the binding whose p() result is the item view.
 */
package app.adapters;

import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

public final class DoubleViewHolder extends RecyclerView.ViewHolder {
    public final PayLaterAdapter adapter;
    public final f_2 binding;

    public DoubleViewHolder(PayLaterAdapter adapter, f_2 binding) {
        super(binding.p());
        this.adapter = adapter;
        this.binding = binding;
    }
}
