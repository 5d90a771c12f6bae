/*
 * Holds the bound views of one past-trip row and turns a tap on the row's container into
 * navigation from the past-trips screen to the trip-detail screen, carrying the tapped trip's PNR.
 * PastTripsAdapter creates it with the binding it built, sets it as the container's click listener
 * on each bind, and reads its binding and passengerFormatter back while filling the row.
 */
package pasttrips;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;
import com.google.android.gms.internal.measurement.q4_2;
import com.mttnow.android.copa.production.R;

import bindings.ItemMultiCityStopoverBinding;

/**
 * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
 */
public final class PastTripViewHolder extends RecyclerView.ViewHolder implements ActivityHost, View.OnClickListener {

    public final PastTripsAdapter adapter;
    public final ItemMultiCityStopoverBinding binding;
    public final q4_2 passengerFormatter;

    public PastTripViewHolder(PastTripsAdapter adapter, ItemMultiCityStopoverBinding binding) {
        super((LinearLayout) binding.container);
        this.adapter = adapter;
        this.binding = binding;
        // Built from this holder and the adapter's activity; the adapter reuses this one instance
        // for every bind of this row.
        passengerFormatter = new q4_2(this, adapter.activity);
    }

    @Override
    public final void onClick(View v) {
        Integer id = v == null ? null : v.getId();

        if (id != null && id == ((LinearLayout) binding.container).getId()) {
            Bundle args = new Bundle();
            // The trip is looked up by the holder's position at click time, so the PNR matches the
            // list as it stands when tapped rather than when bound.
            args.putString("pnr", ((PastTrip) adapter.trips.get(getBindingAdapterPosition())).getPnr());

            AppUtils.navigateIfCurrentWithDefaults(v,
                    R.id.pastTripsFragment,
                    R.id.action_pastTripsFragment_to_pastTripDetailFragment,
                    args,
                    16);
        }
    }
}
