/*
 * ViewHolder for a flight row whose text the adapter fills from a ShoppingCartFlightCell. onClick
 * casts the adapter's listener to ShoppingCartSummaryActivity and passes this holder's absolute
 * position and the shared cells list to removeItems.
 */
package app.shoppingcart.adapter;

import android.view.View;

import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;

public final class FlightCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final f_2 binding;
    public final ShoppingCartAdapter adapter;

    public FlightCellHolder(final ShoppingCartAdapter adapter, final f_2 binding) {
        super(binding.q());
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        ((ShoppingCartSummaryActivity) adapter.listener).removeItems(getAbsoluteAdapterPosition(), adapter.cells);
    }
}
