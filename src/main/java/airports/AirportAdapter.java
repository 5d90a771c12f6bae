/*
 * Holds one airport row and, when the row is tapped, returns the chosen airport to the screen that
 * opened the list. It copies the host activity's launch extras into a fresh result intent, adds
 * the airport's city and code, sets RESULT_OK and finishes the activity. The airport is read from
 * the host adapter's list at the row's current binding position.
 */
package airports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.ToggleItemBinding;

import com.weldaro.copaAirlines.domainLayer.models.entities.Airport;

public final class AirportAdapter extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AirportListAdapter host;
    public final ToggleItemBinding model;

    public AirportAdapter(AirportListAdapter airportListAdapter, ToggleItemBinding toggleItemBinding) {
        super(toggleItemBinding.footer);
        this.host = airportListAdapter;
        this.model = toggleItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Does nothing while no position is bound.
        if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            Intent intent = new Intent();
            AirportListAdapter airportListAdapter = this.host;
            Intent intent2 = airportListAdapter.activity.getIntent();
            // Copying the extras first lets the two puts below overwrite any city or code already
            // present in them.
            intent.replaceExtras(intent2 == null ? null : intent2.getExtras());
            intent.putExtra("city", ((Airport) airportListAdapter.airports.get(getBindingAdapterPosition())).getCity());
            intent.putExtra("code", ((Airport) airportListAdapter.airports.get(getBindingAdapterPosition())).getCode());
            airportListAdapter.activity.setResult(Activity.RESULT_OK, intent);
            airportListAdapter.activity.finish();
        }
    }
}
