/*
 * Builds the launch Intent for SollaVanActivity from a Trip and reads the activity's answer back.
 * createIntent gathers five extras: email, pnr, surname, origin code and destination code. Each
 * extra is null when the data on the path to it is missing. parseResult turns a RESULT_OK reply
 * into a Pair of pnr and surname.
 */
package sollavan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity;

import collections.CollectionUtils2;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Opens SollaVanActivity for a Trip and returns the pnr and surname it sends back.
 */
public final class SollaVanContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(Context context, Object object) {
        // The input must be a Trip or null; a null trip still yields an Intent, with every extra
        // null.
        Trip obj = (Trip) object;
        String email = null;
        if (obj != null) {
            List<Flight> flights = obj.getFlights();
            if (flights != null) {
                // Only the first flight is looked at; an empty list yields null here and therefore
                // no email.
                Flight flight = (Flight) CollectionUtils2.firstOrNull(flights);
                if (flight != null) {
                    List<Passenger> passengers = flight.getPassengers();
                    if (passengers != null) {
                        // e-mail of the passenger whose traveler key is "1.1"
                        Passenger passenger = null;
                        // The first passenger with key "1.1" wins; if none matches, email stays
                        // null.
                        for (Passenger candidate : passengers) {
                            if (Objects.equals(candidate.getTravelerKey(), "1.1")) {
                                passenger = candidate;
                                break;
                            }
                        }
                        if (passenger != null) {
                            email = passenger.getEmail();
                        }
                    }
                }
            }
        }

        String departureCode = null;
        if (obj != null) {
            List<Flight> siblingFlights = obj.getFlights();
            if (siblingFlights != null) {
                // Reads the same first flight again, so the origin is its departure code, with its
                // own null checks apart from the email lookup.
                Flight flight2 = (Flight) CollectionUtils2.firstOrNull(siblingFlights);
                if (flight2 != null) {
                    departureCode = flight2.getDepartureCode();
                }
            }
        }

        String destinationCode = null;
        if (obj != null) {
            // The destination comes from the trip's destination response, not from any flight.
            DestinationInfo destinationInfo = obj.getDestinationResponse();
            if (destinationInfo != null) {
                destinationCode = destinationInfo.getDestinationCode();
            }
        }

        // These extra keys must match the names SollaVanActivity reads.
        Intent n = new Intent(context, SollaVanActivity.class)
                .putExtra("email", email)
                .putExtra("pnr", obj != null ? obj.getPnr() : null)
                .putExtra("surname", obj != null ? obj.getSurname() : null)
                .putExtra("originCode", departureCode)
                .putExtra("destinationCode", destinationCode);
        return n;
    }

    /**
     * n is the result code, and intent is the data SollaVanActivity sent back.
     */
    @Override
    public final Object parseResult(int n, Intent intent) {
        Pair pair = null;

        // Any result code other than RESULT_OK returns null.
        if (n == Activity.RESULT_OK) {

            String s = null;
            if (intent != null) {
                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    // Bundle.getString returns null for an absent key, so a missing pnr gives a
                    // null first element.
                    s = bundle.getString("pnr");
                }
            }
            String surname = null;
            if (intent != null) {

                Bundle bundle = intent.getExtras();

                if (bundle != null) {

                    surname = bundle.getString("surname");
                }
            }

            // On RESULT_OK a Pair is always returned, even with no extras (for example Pair(null,
            // null)), while every other result code returns null.
            pair = new Pair(s,surname);

        }
        return pair;
    }
}
