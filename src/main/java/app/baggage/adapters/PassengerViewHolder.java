package app.baggage.adapters;

import androidx.recyclerview.widget.w1_2;

import app.ui7.AbstractTextRowHolder;

/**
 * Keeps the adapter as well as the binding, so row code can reach adapter-level state from the
 * holder.
 */
public final class PassengerViewHolder extends w1_2 {
    public final BaggageAllowanceAdapter adapter;
    public final AbstractTextRowHolder binding;

    public PassengerViewHolder(BaggageAllowanceAdapter baggageAllowanceAdapter, AbstractTextRowHolder abstractTextRowHolder) {
        super(abstractTextRowHolder.root);
        this.adapter = baggageAllowanceAdapter;
        this.binding = abstractTextRowHolder;
    }
}
