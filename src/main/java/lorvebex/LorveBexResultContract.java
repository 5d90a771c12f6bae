package lorvebex;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.ComponentActivity;

import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.lorveBex.LorveBexActivity;

import contracts.ResultContract;

import lang.Pair2;

import collections.CollectionUtils2;

import java.util.List;

public final class LorveBexResultContract extends ResultContract {

    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        // A null trip gives an intent whose four extras are all null.
        Trip trip = (Trip) input;

        List<Flight> list;
        Flight flight;
        DestinationInfo destinationInfo;
        Intent intent = new Intent(context, LorveBexActivity.class)
                .putExtra("pnr", trip != null ? trip.getPnr() : null)
                .putExtra("surname", trip != null ? trip.getSurname() : null)
                .putExtra("tripOriginCode", (trip == null || (list = trip.getFlights()) == null || (flight = (Flight) CollectionUtils2.firstOrNull(list)) == null) ? null : (String) flight.getDepartureCode())
                .putExtra("tripDestinationCode", (trip == null || (destinationInfo = trip.getDestinationResponse()) == null) ? null : (String) destinationInfo.getDestinationCode());

        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is RESULT_OK. Any other code yields null instead of a pair.
        if (resultCode != -1) {
            return null;
        }
        BaseBundle extras;
        BaseBundle extras2;
        // Each half is null when the intent or its extras are missing, so a successful result can
        // still be (null, null).
        return new Pair2((intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("pnr"), (intent == null || (extras2 = intent.getExtras()) == null) ? null : extras2.getString("surname"));
    }
}
