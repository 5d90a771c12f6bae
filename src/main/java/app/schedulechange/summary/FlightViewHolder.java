/*
 * Holds one flight row. Its binding's row layout is the item view, and the adapter reference lets
 * FlightListAdapter.onBindViewHolder read the activity and item count.
 */
package app.schedulechange.summary;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import notifications.ItemNotificationBinding;

public final class FlightViewHolder extends RecyclerView.ViewHolder {

    public final ItemNotificationBinding binding;

    public final FlightListAdapter adapter;

    public FlightViewHolder(FlightListAdapter flightListAdapter, ItemNotificationBinding itemNotificationBinding) {
        super((LinearLayout) itemNotificationBinding.rowLayout);
        this.adapter = flightListAdapter;
        this.binding = itemNotificationBinding;
    }
}
