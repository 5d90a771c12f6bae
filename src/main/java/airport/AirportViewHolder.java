/*
 * Handles taps on a row of the airport selection list. The holder keeps the row's binding and its
 * adapter. On a click it looks up the tapped AirportBooking in the adapter's airports list and
 * hands it to the adapter's presenter, either to selectBooking or to setSelectedDestination, as
 * the adapter's isFromSelection flag decides.
 */
package airport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;

import airport2.DrataDorPresenter;

import collections.CollectionUtils;

import databinding.ItemAirportSelectionBinding;

public final class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final DrataDorAdapter adapter;
    public final ItemAirportSelectionBinding binding;

    public AirportViewHolder(DrataDorAdapter adapter, ItemAirportSelectionBinding binding) {

        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

    }
    @Override
    public final void onClick(View view) {

        int position = getBindingAdapterPosition();
        // A row that is not laid out or is being removed reports NO_POSITION, so the tap is
        // dropped before the list is read.
        if (position == RecyclerView.NO_POSITION) return;

        DrataDorAdapter adapter = this.adapter;

        // Taps are ignored until the adapter's isFromSelection flag is set, because unboxing a
        // null Boolean on the next line would throw.
        if (adapter.isFromSelection == null) return;

        boolean isFromSelection = adapter.isFromSelection;

        AirportBooking airport = (AirportBooking) CollectionUtils.getOrNull(getBindingAdapterPosition(), adapter.airports);
        if (airport == null) {
            return;
        }

        DrataDorPresenter presenter = adapter.presenter;

        if (isFromSelection) {

            presenter.selectBooking(airport, false);

        } else {
            presenter.setSelectedDestination(airport);
        }
    }
}
