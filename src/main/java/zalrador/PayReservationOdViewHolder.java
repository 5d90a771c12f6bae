/*
 * Holds one origin–destination row: the binding, whose root becomes the item view, and the owning
 * adapter. The bind step uses the adapter's activity for resources and strings.
 */
package zalrador;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemMultiCityStopoverBinding;

public final class PayReservationOdViewHolder extends RecyclerView.ViewHolder {
	public final ItemMultiCityStopoverBinding binding;
	public final PayReservationOdAdapter adapter;

	public PayReservationOdViewHolder(PayReservationOdAdapter adapter, ItemMultiCityStopoverBinding binding) {
		super((ConstraintLayout) binding.root);
		this.adapter = adapter;
		this.binding = binding;
	}
}
