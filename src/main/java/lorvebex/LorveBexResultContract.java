/*
 * Launches the passenger-picker activity from a Trip and turns its result into a pair of pnr and
 * surname. createIntent writes the "pnr" and "surname" extras that the presenter echoes back on
 * success, and parseResult reads those same keys.
 */
package lorvebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.contract.ActivityResultContract;

import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.lorveBex.LorveBexActivity;

import kotlin.Pair;

import collections.CollectionUtils2;

import java.util.List;

public final class LorveBexResultContract extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object input) {
        // A null input is accepted, and every extra is then null.
        Trip trip = (Trip) input;

        List<Flight> list;
        Flight flight;
        DestinationInfo destinationInfo;
        // The origin is the departure code of the first flight and the destination comes from the
        // destination response. Either is null when any link in its chain is missing.
        Intent intent = new Intent(context, LorveBexActivity.class)
                .putExtra("pnr", trip != null ? trip.getPnr() : null)
                .putExtra("surname", trip != null ? trip.getSurname() : null)
                .putExtra("tripOriginCode", (trip == null || (list = trip.getFlights()) == null || (flight = (Flight) CollectionUtils2.firstOrNull(list)) == null) ? null : (String) flight.getDepartureCode())
                .putExtra("tripDestinationCode", (trip == null || (destinationInfo = trip.getDestinationResponse()) == null) ? null : (String) destinationInfo.getDestinationCode());

        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Any other code yields null instead of a pair.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        BaseBundle extras;
        BaseBundle extras2;
        // Either half of the pair may be null. For example, RESULT_OK with no intent gives
        // Pair(null, null).
        return new Pair((intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("pnr"), (intent == null || (extras2 = intent.getExtras()) == null) ? null : extras2.getString("surname"));
    }
}
