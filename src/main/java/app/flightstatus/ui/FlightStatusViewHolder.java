/*
 * Row holder for the flight-status list. It keeps its adapter, its view binding and a presenter
 * created with itself as the view, and it serves as the row's click listener. The adapter binds
 * rows through it, calling setStatusText and setStatusColor for the pill. A tap opens
 * FlightStatusActivity with the cities and the tapped flight as extras.
 */
package app.flightstatus.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compat.ContextColors;

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload;
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusActivity;

import analytics.AppUtils;

import app.prinevex.ui.ClubPassengerCards;

import app.ui7.ToggleItemBinding;

import app.util4.JsonHelper;

public final class FlightStatusViewHolder extends RecyclerView.ViewHolder implements FlightStatusView, View.OnClickListener {
    public final FlightStatusAdapter adapter;
    public final ToggleItemBinding binding;

    public final FlightStatusPresenter presenter;

    public FlightStatusViewHolder(FlightStatusAdapter adapter, ToggleItemBinding binding) {
        super(binding.footer);
        this.adapter = adapter;
        this.binding = binding;
        // The presenter receives this holder and the adapter's activity, so the adapter's binding
        // code can reach the holder through presenter.view.
        this.presenter = new FlightStatusPresenter(this, adapter.activity);
    }

    @Override
    public final void onClick(View v) {
        // With no position bound, the click does nothing.
        if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            // When ClubPassengerCards.isRapidRepeat() returns true, the tap is dropped and no
            // screen is opened.
            if (ClubPassengerCards.isRapidRepeat()) {
                return;
            }
            FlightStatusAdapter flightStatusAdapter = adapter;
            Intent intent = new Intent(flightStatusAdapter.activity, FlightStatusActivity.class);
            intent.putExtra("originCity", flightStatusAdapter.originCity);
            intent.putExtra("destinationCity", flightStatusAdapter.destinationCity);
            // The flightStatus extra is a JSON string of a one-element list holding the tapped
            // flight, taken from the adapter's sorted list at the current binding position.
            intent.putExtra("flightStatus", JsonHelper.toJsonString(java.util.Collections.singletonList((FlightsStatusPayload) flightStatusAdapter.flights.get(getBindingAdapterPosition()))));
            flightStatusAdapter.activity.startActivity(intent);
        }
    }

    public final void setStatusColor(int colorRes) {
        // The colour resource is resolved through the adapter's activity and applied as a tint to
        // the pill's background drawable, not to its text.
        Drawable background = this.binding.subtitleText.getBackground();
        Activity activity = this.adapter.activity;
        AppUtils.setTint(background, ContextColors.getColor(activity, colorRes));
    }

    public final void setStatusText(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.binding.subtitleText.setText(text);
    }
}
