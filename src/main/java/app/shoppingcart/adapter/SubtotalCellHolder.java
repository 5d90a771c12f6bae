package app.shoppingcart.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;

import app.ui7.PriceSummaryBinding;

/**
 * Holder for the subtotal row; the binding's root is its view, and the adapter may change its height.
 */
public final class SubtotalCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final PriceSummaryBinding binding;
    public final ShoppingCartAdapter adapter;

    public SubtotalCellHolder(final ShoppingCartAdapter adapter, final PriceSummaryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * adapter.listener must be a ShoppingCartSummaryActivity, or the click throws
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ShoppingCartSummaryActivity) adapter.listener).removeItems(getAbsoluteAdapterPosition(), adapter.cells);
    }
}
