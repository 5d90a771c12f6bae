/*
 * A row holder for the header cell, exposing the ExtraHeaderBinding whose successText the adapter
 * fills with the title.
 */
package payments.confirmation;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.ExtraHeaderBinding;

public final class PaymentHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ExtraHeaderBinding binding;

    public PaymentHeaderViewHolder(ExtraHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
