/*
 * Builds the launch intent for the exchanges web view from a trip and ignores whatever the
 * activity returns. createIntent copies the trip's pnr, surname, origin code and destination code
 * into named extras. Each extra falls back to null when the trip or the nested value it comes from
 * is missing, so a partial trip still launches the screen.
 */
package app.exchanges;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;

public final class ExchangesContract extends ActivityResultContract<Object, Object> {
    @Override // ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        // The input must be a Trip or null, and any other type throws ClassCastException here.
        // With a null trip all four extras are put as null.
        Trip trip = (Trip) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent putExtra2 = new Intent(context, ExchangesWebViewActivity.class).putExtra("pnr", trip != null ? trip.getPnr() : null).putExtra("lastName", trip != null ? trip.getSurname() : null);
        List<Flight> flights = trip != null ? trip.getFlights() : null;
        // The origin is taken from the first flight of the trip, if there is one.
        Flight flight = flights != null ? (Flight) CollectionsKt.firstOrNull(flights) : null;
        // An empty flight list makes firstOrNull return null, so tripOriginCode is sent as null
        // rather than the call throwing.
        Intent putExtra = putExtra2.putExtra("tripOriginCode", flight != null ? flight.getDepartureCode() : null);
        DestinationInfo destinationInfo = trip != null ? trip.getDestinationResponse() : null;
        Intent putExtra3 = putExtra.putExtra("tripDestinationCode", destinationInfo != null ? destinationInfo.getDestinationCode() : null);
        Intrinsics.checkNotNullExpressionValue(putExtra3, "Intent(context, Exchange\u2026esponse?.destinationCode)");
        return putExtra3;
    }

    /**
     * Returns Unit whatever the result code or intent, so a caller only learns that the activity
     * has finished.
     */
    @Override // ActivityResultContract
    public final Object parseResult(int i, Intent intent) {
        return Unit.INSTANCE;
    }
}
