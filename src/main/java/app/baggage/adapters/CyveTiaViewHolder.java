package app.baggage.adapters;

import androidx.recyclerview.widget.w1_2;

import app.ui7.BagTagBaseBinding;

/**
 * Keeps the binding so bind code can reach its views; the binding's root is the item view.
 */
public final class CyveTiaViewHolder extends w1_2 {
    public final BagTagBaseBinding binding;

    public CyveTiaViewHolder(BagTagBaseBinding bagTagBaseBinding) {
        super(bagTagBaseBinding.root);
        this.binding = bagTagBaseBinding;
    }
}
