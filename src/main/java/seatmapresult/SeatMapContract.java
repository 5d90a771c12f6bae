package seatmapresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity;

import java.util.List;

import kotlin.Unit;

/**
 * Opens the seat map web page for a trip with the extras SeatMapWebViewActivity reads (the origin from its first
 * flight, the destination from its destination); a null trip gives null extras. The result is not read.
 */
public final class SeatMapContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Trip trip = (Trip) input;
        List<Flight> flights = trip != null ? trip.getFlights() : null;
        Flight first = flights != null && !flights.isEmpty() ? flights.get(0) : null;
        return new Intent(context, SeatMapWebViewActivity.class)
                .putExtra("pnr", trip != null ? trip.getPnr() : null)
                .putExtra("lastName", trip != null ? trip.getSurname() : null)
                .putExtra("destination", trip != null ? trip.getDestinationResponse().getDestinationDescription() : null)
                .putExtra("tripOriginCode", first != null ? first.getDepartureCode() : null)
                .putExtra("tripDestinationCode", trip != null ? trip.getDestinationResponse().getDestinationCode() : null)
                .putExtra("tripCurrencyCode", trip != null ? trip.getCurrency().getCode() : null);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return Unit.INSTANCE;
    }
}
