/*
 * A ListAdapter for passenger checkbox rows inflated from item_who_passenger with
 * TravelerCheckItemBinding. The listener is attached once per holder at creation, and the model is
 * set on every bind. Both use the same steps: set the field, raise a dirty bit under the binding's
 * lock, notify the property and request a rebind. Only bind executes pending bindings, so the
 * listener set at creation is applied by the row's first bind at the latest.
 */
package app.ixnolor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import trip.pages.WhoPassengerAdapterModel;

import com.mttnow.android.copa.production.R;

import androidx.recyclerview.widget.ListAdapter;

import app.pelnotro.PastFlightDiffCallback;

import app.ui7.CheckboxRowBinding;
import app.ui7.TravelerCheckItemBinding;

import lorvebex.LorveBexView;

/**
 * Passenger checkbox rows. Every row binding gets the same LorveBexView listener.
 */
public final class WhoPassengerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final LorveBexView listener;
    /**
     * Shared by all instances, like the bag-tag adapter's callback, but built with different
     * arguments.
     */
    public static final PastFlightDiffCallback diffCallback = new PastFlightDiffCallback(2, 0);

    public WhoPassengerAdapter(LorveBexView lorveBexView) {
        super(diffCallback);
        this.listener = lorveBexView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WhoPassengerViewHolder whoPassengerViewHolder = (WhoPassengerViewHolder) viewHolder;
        Object obj = getCurrentList().get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        // Every submitted item must be a WhoPassengerAdapterModel, or the cast throws.
        WhoPassengerAdapterModel whoPassengerAdapterModel = (WhoPassengerAdapterModel) obj;

        CheckboxRowBinding binding = whoPassengerViewHolder.binding;
        TravelerCheckItemBinding travelerCheckItemBinding = (TravelerCheckItemBinding) binding;
        travelerCheckItemBinding.viewModel = whoPassengerAdapterModel;
        synchronized (travelerCheckItemBinding) {
            // Bit 2 marks the model, while creation uses bit 1 for the listener. Separate bits let
            // both pending changes survive until executePendingBindings.
            travelerCheckItemBinding.mDirtyFlags |= 2L;
        }
        travelerCheckItemBinding.notifyPropertyChanged(14);
        travelerCheckItemBinding.requestRebind();
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Static read that triggers class initialisation.
        int initMarker = CheckboxRowBinding.NO_STATE;
        CheckboxRowBinding checkboxRowBinding = new TravelerCheckItemBinding(from.inflate(R.layout.item_who_passenger, parent, false));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkboxRowBinding, "inflate(\n            Lay…          false\n        )");
        LorveBexView lorveBexView = this.listener;
        TravelerCheckItemBinding travelerCheckItemBinding = (TravelerCheckItemBinding) checkboxRowBinding;
        // Set once per holder. Because the field is final, a recycled holder keeps the same
        // listener, and changing it needs a new adapter.
        travelerCheckItemBinding.listener = lorveBexView;
        synchronized (travelerCheckItemBinding) {
            travelerCheckItemBinding.mDirtyFlags |= 1L;
        }
        travelerCheckItemBinding.notifyPropertyChanged(10);
        travelerCheckItemBinding.requestRebind();
        // No executePendingBindings here; the listener rebind is applied by the first
        // onBindViewHolder.
        return new WhoPassengerViewHolder(checkboxRowBinding);
    }
}
