/*
 * ViewHolder for a passenger row, built from a binding object that the adapter assembles by hand
 * in onCreateViewHolder. onClick casts the adapter's listener to ShoppingCartSummaryActivity and
 * passes this holder's absolute position and the adapter's cells list to removeItems.
 */
package app.shoppingcart.adapter;

import android.support.v4.media.d_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;

public final class PassengerCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final d_2 binding;
    public final ShoppingCartAdapter adapter;

    public PassengerCellHolder(final ShoppingCartAdapter adapter, final d_2 binding) {
            super((ConstraintLayout) binding.b);
            this.adapter = adapter;
            this.binding = binding;
        }

    @Override
    public void onClick(View v) {
        ((ShoppingCartSummaryActivity) adapter.listener).removeItems(getAbsoluteAdapterPosition(), adapter.cells);
        }
}
