/*
 * ViewHolder for a cart item row that doubles as the row's click listener. A tap casts the
 * adapter's listener to ShoppingCartSummaryActivity and calls removeItems with this holder's
 * current absolute position and the adapter's cells list.
 */
package app.shoppingcart.adapter;

import android.view.View;

import androidx.appcompat.widget.w3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;

public final class ExtraItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final w3_2 binding;
    public final ShoppingCartAdapter adapter;

    public ExtraItemHolder(final ShoppingCartAdapter adapter, final w3_2 binding) {
        super(binding.p());
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        ((ShoppingCartSummaryActivity) adapter.listener).removeItems(getAbsoluteAdapterPosition(), adapter.cells);
    }
}
