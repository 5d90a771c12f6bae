/*
 * ViewHolder for a summary header row; the adapter also uses it whenever a view type has no
 * specific holder. The binding's root is the item view. onClick forwards this holder's absolute
 * position and the adapter's cells list to ShoppingCartSummaryActivity.removeItems.
 */
package app.shoppingcart.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;

import app.ui7.ExtraHeaderBinding;

public final class HeaderCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ExtraHeaderBinding binding;
    public final ShoppingCartAdapter adapter;

    public HeaderCellHolder(final ShoppingCartAdapter adapter, final ExtraHeaderBinding extraHeaderBinding) {
        super(extraHeaderBinding.root);
        this.adapter = adapter;
        this.binding = extraHeaderBinding;
    }

    @Override
    public void onClick(View v) {
        ((ShoppingCartSummaryActivity) adapter.listener).removeItems(getAbsoluteAdapterPosition(), adapter.cells);
    }
}
