/*
 * Contract for trip data: trips and trip status, check-in and segment updates, upgrades, stand-by,
 * baggage allowance, boarding-pass data and storage operations. The two static helpers let callers
 * omit arguments by a bit mask, forcing the chosen parameters to defaults before delegating.
 */
package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers;
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowanceRequest;

import io.reactivex.Single;

import java.util.ArrayList;

public interface TripRepository {
    /**
     * Bit 2 sends lastName as null, bit 4 forces byPassengerName to false and bit 8 forces
     * getFromLocal to false; other bits are ignored. Example: mask 14 (2+4+8) always calls
     * getTrip2(false, false, pnr, null).
     */
    static io.reactivex.Observable getTripDefaults(TripRepository tripRepository, String pnr, String lastName, boolean byPassengerName, boolean getFromLocal, int mask) {
        if ((mask & 4) != 0) {
            byPassengerName = false;
        }
        if ((mask & 8) != 0) {
            getFromLocal = false;
        }
        // getTrip2 takes the two flags before pnr and lastName, unlike this helper's parameter
        // order.
        return tripRepository.getTrip2(byPassengerName, getFromLocal, pnr, (mask & 2) != 0 ? null : lastName);
    }

    static Single getTripStatusDefaults(TripRepository tripRepository, String pnr, String lastName, boolean byPassengerName, boolean getFromLocal, int mask) {
        // Same mask rules as getTripDefaults, applied inline; mask 8 alone keeps lastName and
        // byPassengerName but forces getFromLocal to false.
        return tripRepository.getTripStatus((mask & 4) != 0 ? false : byPassengerName, (mask & 8) == 0 ? getFromLocal : false, pnr, (mask & 2) != 0 ? null : lastName);
    }

    io.reactivex.Completable addStandByPassengers(String pnr, String flightNumber, StandByPassengers standByPassengers);

    Single checkInFlightSegment(String pnr, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode);

    io.reactivex.Observable getAllTrips();

    Single getBaggageAllowance(String pnr, BaggageAllowanceRequest baggageAllowanceRequest);

    Single getBoardingPassData(String pnr, String flightNumber, String proposedFlightNumber);

    Single getCachedTrips();

    Single getCheckInInfo(String pnr, String proposedFlightNumber);

    io.reactivex.Observable getFlightInfo(String pnr);

    Single getSessionTrips(Session session, boolean oneTime);

    io.reactivex.Observable getTrip2(boolean byPassengerName, boolean getFromLocal, String pnr, String lastName);

    Single getTripStatus(boolean byPassengerName, boolean getFromLocal, String pnr, String lastName);

    io.reactivex.Observable getTrips();

    Single getUpgradeOptions(String pnr);

    io.reactivex.Completable refreshTrip(String pnr, String lastName, boolean byPassengerName);

    io.reactivex.Completable removeTrips(ArrayList pnrs);

    io.reactivex.Completable saveBaggageAllowance(BaggageAllowanceEntity baggageAllowanceEntity);

    io.reactivex.Completable saveTrip(Trip trip);

    Single updateFlightSegment(String pnr, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode);

    io.reactivex.Completable updatePassengerInfo(PassengerInfo passengerInfo, String pnr, String lastName);

    io.reactivex.Completable upgradePassengers(String pnr, String flightNumber, UpgradePassengers upgradePassengers);

    /** The stored trip that a push message with this id refers to. */
    Single getByMessageId(String messageId);
}
