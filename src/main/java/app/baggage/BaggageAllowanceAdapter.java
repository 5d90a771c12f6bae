/*
 * Shows one list row per origin–destination baggage allowance, and each row holds its own nested
 * list of bag items. onCreateViewHolder inflates the row layout and wraps its inner RecyclerView
 * in a binding. onBindViewHolder takes the allowance at that position and gives the inner list a
 * one-column grid and a CyveTiaAdapter built from that allowance's items and interline flag. The
 * holder carries a reference back to this adapter, and bind reads the activity through it.
 */
package app.baggage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cyvetia.BagItemModel;
import app.baggageitems.CyveTiaAdapter;
import app.databinding.ItemMultiCityBinding;
import app.work.WorkUtils;

import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceByOriginDestination;
import com.mttnow.android.copa.production.R;

import java.util.List;

public final class BaggageAllowanceAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Raw list of BaggageAllowanceByOriginDestination, read by position; its size sets the row
     * count.
     */
    public final List baggageAllowances;

    public BaggageAllowanceAdapter(FragmentActivity activity, List baggageAllowances) {
        this.activity = activity;
        this.baggageAllowances = baggageAllowances;
    }

    @Override
    public final int getItemCount() {
        return this.baggageAllowances.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView pools holders per position instead
        // of moving one row's holder to another; onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaggageAllowanceViewHolder holder = (BaggageAllowanceViewHolder)viewHolder;
        // Any element that is not a BaggageAllowanceByOriginDestination throws ClassCastException
        // here.
        BaggageAllowanceByOriginDestination baggageAllowance = (BaggageAllowanceByOriginDestination)this.baggageAllowances.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baggageAllowance, "baggageAllowance");
        RecyclerView list = (RecyclerView) holder.binding.list;
        BaggageAllowanceAdapter adapter = holder.adapter;
        Activity activity = adapter.activity;
        // A new one-column GridLayoutManager is set on every bind, which stacks the nested bag
        // items in a single vertical column.
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        ((RecyclerView) holder.binding.list).getLayoutManager();
        list = (RecyclerView) holder.binding.list;
        list.setHasFixedSize(false);
        List<BagItemModel> baggageItems = baggageAllowance.getBaggageItems();
        boolean interline = baggageAllowance.isInterline();
        // A new nested adapter is built on each bind, so the inner list always reflects this row's
        // own items and interline flag.
        list.setAdapter(new CyveTiaAdapter(activity, baggageItems, interline));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = WorkUtils.inflateLayout(parent, R.layout.item_baggage_allowance, parent, false);
        // If the layout has no child with id list, creation fails with a NullPointerException that
        // names that resource, rather than binding a broken row.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list)));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        // The same ConstraintLayout is passed twice, as both the root and the container argument
        // of the binding.
        ItemMultiCityBinding binding = new ItemMultiCityBinding(12, layout, list, layout);
        return new BaggageAllowanceViewHolder(this, binding);
    }
}
