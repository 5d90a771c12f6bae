/*
 * A row holder for the item cell. It keeps the CardItemView binding and the adapter, whose context
 * the adapter uses for resources and colours when binding.
 */
package payments.confirmation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemView;

public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public final CardItemView binding;
    public final PaymentConfirmationAdapter adapter;

    public PaymentItemViewHolder(PaymentConfirmationAdapter adapter, CardItemView binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
