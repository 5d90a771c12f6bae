/*
 * RecyclerView adapter showing one row per tax entry, with the entry's description and its amount
 * formatted in the currency fixed at construction. onCreateViewHolder inflates item_tax_detail,
 * finds three required child views and wraps them in an AirFareItemBinding held by a
 * TaxDetailViewHolder. onBindViewHolder then fills that holder's two text views from the item at
 * the row's position. The list is kept as given, and the Activity argument is not stored.
 */
package taxdetail.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.AirFareItemBinding;

import com.weldaro.copaAirlines.domainLayer.models.entities.TaxDetailWithDescription;
import com.mttnow.android.copa.production.R;

import utils.SeatMapUtilsKt;

import java.util.List;

import app.work.WorkUtils;

import app.views.ViewLookup;

public final class TaxDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the currency code passed to formatCurrency for every row. Binding reads it through
     * the holder's adapter reference rather than directly.
     */
    public final String currency;

    /**
     * Kept as given. Changing it without notifying the adapter leaves the RecyclerView out of step
     * with the data.
     */
    public final List<TaxDetailWithDescription> items;

    public TaxDetailAdapter(List<TaxDetailWithDescription> items, String currency, Activity context) {
        super();
        this.items = items;
        this.currency = currency;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TaxDetailViewHolder.
        TaxDetailViewHolder taxDetailViewHolder = (TaxDetailViewHolder) holder;
        TaxDetailWithDescription taxDetailWithDescription = this.items.get(position);
        AirFareItemBinding airFareItemBinding = taxDetailViewHolder.binding;
        ((TextView) airFareItemBinding.typeView).setText(taxDetailWithDescription.getDescription());
        ((TextView) airFareItemBinding.costView).setText(SeatMapUtilsKt.formatCurrency(taxDetailWithDescription.getAmount(), taxDetailViewHolder.adapter.currency));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = WorkUtils.inflateLayout(parent, R.layout.item_tax_detail, parent, false);
        // missingId follows the lookup in progress, so the exception names the first absent view.
        // The checks run in the order bottom_view, cost, type and stop at the first miss.
        int missingId = R.id.bottom_view;
        View bottomView = ViewLookup.findChildView(view, R.id.bottom_view);
        if (bottomView != null) {
            missingId = R.id.cost;
            TextView costView = (TextView) ViewLookup.findChildView(view, R.id.cost);
            if (costView != null) {
                missingId = R.id.type;
                TextView typeView = (TextView) ViewLookup.findChildView(view, R.id.type);
                if (typeView != null) {
                    return new TaxDetailViewHolder(this, new AirFareItemBinding((ConstraintLayout) view, bottomView, costView, typeView, 14));
                }
            }
        }
        // Reached only when a required child is missing. The message includes that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
