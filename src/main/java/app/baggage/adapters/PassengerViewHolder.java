/*
 * Passenger row holder that attaches the text-row binding's root as its item view. It keeps both
 * the binding and the owning adapter for use when the row is bound.
 */
package app.baggage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.AbstractTextRowHolder;

public final class PassengerViewHolder extends RecyclerView.ViewHolder {
    public final BaggageAllowanceAdapter adapter;
    public final AbstractTextRowHolder binding;

    public PassengerViewHolder(BaggageAllowanceAdapter baggageAllowanceAdapter, AbstractTextRowHolder abstractTextRowHolder) {
        super(abstractTextRowHolder.root);
        this.adapter = baggageAllowanceAdapter;
        this.binding = abstractTextRowHolder;
    }
}
