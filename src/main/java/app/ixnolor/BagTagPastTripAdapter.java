/*
 * A ListAdapter for past-trip bag-tag rows inflated from item_bag_tag_past_trip with a
 * BagTagItemBinding. List diffing uses a shared PastFlightDiffCallback. Each bind stores the row's
 * ItemBagTagPastTripModel on the binding, marks it dirty, notifies the property and requests a
 * rebind. It then executes pending bindings at once, so the row shows the new item before
 * RecyclerView lays it out.
 */
package app.ixnolor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mttnow.android.copa.production.R;

import h4.BaseViewHolder;

import androidx.recyclerview.widget.ListAdapter;

import app.pelnotro.PastFlightDiffCallback;

import app.ui7.BaseTextBinding;
import app.ui7.BagTagItemBinding;

import trip.pages.ItemBagTagPastTripModel;

public final class BagTagPastTripAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares one callback object.
     */
    public static final PastFlightDiffCallback diffCallback = new PastFlightDiffCallback(1, 0);
    
    public BagTagPastTripAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BagTagPastTripViewHolder bagTagPastTripViewHolder = (BagTagPastTripViewHolder) viewHolder;
        // Reads the same element as getItem. Every submitted item must be an
        // ItemBagTagPastTripModel, or the cast throws.
        Object obj = getCurrentList().get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        ItemBagTagPastTripModel itemBagTagPastTripModel = (ItemBagTagPastTripModel) obj;

        BaseViewHolder binding = bagTagPastTripViewHolder.binding;
        BagTagItemBinding bagTagItemBinding = (BagTagItemBinding) binding;
        bagTagItemBinding.item = itemBagTagPastTripModel;
        // The dirty bit is set under the binding's own lock, matching how the binding reads and
        // clears its flags. Property id 2 is then notified for the item field.
        synchronized (bagTagItemBinding) {
            bagTagItemBinding.dirtyFlags |= 1L;
        }
        bagTagItemBinding.notifyPropertyChanged(2);
        bagTagItemBinding.requestRebind();
        // Runs the requested rebind now instead of on the next frame, so a recycled holder never
        // shows its previous item.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // false leaves attaching the view to the RecyclerView. The row's binding is BagTagItemBinding, the one
        // data binding's mapper would pick for item_bag_tag_past_trip.
        BaseTextBinding baseTextBinding = new BagTagItemBinding(from.inflate(R.layout.item_bag_tag_past_trip, parent, false));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseTextBinding, "inflate(\n            Lay…          false\n        )");
        return new BagTagPastTripViewHolder(baseTextBinding);
    }
}
