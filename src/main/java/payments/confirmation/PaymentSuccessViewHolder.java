/*
 * A row holder for the success cell, reusing ExtraHeaderBinding so the adapter can set
 * successText.
 */
package payments.confirmation;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.ExtraHeaderBinding;

public final class PaymentSuccessViewHolder extends RecyclerView.ViewHolder {
    public final ExtraHeaderBinding binding;

    public PaymentSuccessViewHolder(ExtraHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
