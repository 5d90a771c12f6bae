/*
 * Wraps a bag-tag binding as a RecyclerView row: the binding's root becomes the item view, and the
 * binding is kept for later binds.
 */
package app.baggage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.BagTagBaseBinding;

public final class CyveTiaViewHolder extends RecyclerView.ViewHolder {
    public final BagTagBaseBinding binding;

    public CyveTiaViewHolder(BagTagBaseBinding bagTagBaseBinding) {
        super(bagTagBaseBinding.root);
        this.binding = bagTagBaseBinding;
    }
}
