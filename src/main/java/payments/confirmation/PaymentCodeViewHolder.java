/*
 * A row holder for the authorization-code cell. It keeps the adapter so that binding can reach its
 * context for the accessibility string.
 */
package payments.confirmation;

import androidx.fragment.app.LoadingIndicatorBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PaymentCodeViewHolder extends RecyclerView.ViewHolder {
    public final LoadingIndicatorBinding binding;
    public final PaymentConfirmationAdapter adapter;

    public PaymentCodeViewHolder(PaymentConfirmationAdapter adapter, LoadingIndicatorBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
