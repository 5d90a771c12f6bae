/*
 * Backs the trip interface with a mix of server requests and fixed answers, and holds no fields,
 * so calls share no state. getTripStatus, getSessionTrips, getCheckInInfo and getBoardingPassData
 * wait for the installation identifier through flatMap, then run a lambda that carries the call's
 * arguments. The segment, baggage and loyalty methods build a path from their arguments and,
 * except for the loyalty call, map the response with a TripMappers constant or a binder. getTrips
 * and getFlightInfo complete empty, while getAllTrips, getUpgradeOptions, fetchTrips and
 * getByMessageId never emit.
 */
package app.lambdas;

import com.weldaro.copaAirlines.domainLayer.models.entities.AddConnectMilesNumberRequest;
import com.weldaro.copaAirlines.domainLayer.models.entities.AddConnectMilesNumberResponse;
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers;
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowanceRequest;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowanceResponse;

import app.booking.compose.StringArgBinder;

import app.compose.lambdas2.SessionLambda;

import app.ui5.RefreshTripAction;

import account.delete.ui.TripActionLambda;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import collections.EmptyMaps;

import java.util.ArrayList;
import java.util.Arrays;

import core.RequestHeaders;

import mappers.MapperFunction;

import v2.Converters;

import io.reactivex.Single;

import streams.InstallationIdentifier;

/**
 * Several members return fixed results without a request; every Completable method returns
 * Completable.complete() whatever its arguments.
 */
public final class TripRepository implements app.booking.TripRepository {
    @Override
    public Observable getTrips() {
        // Completes at once without items, so a subscriber gets onComplete and no trips.
        Observable empty = Observable.empty();
        return empty;
    }

    @Override
    public Single getCachedTrips() {
        // The server keeps no cache: only the stored trips have one, so this answers an empty list.
        return Single.just(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public Observable getAllTrips() {
        // getTrips returns Observable.empty(), but this returns Observable.never(), so a caller waiting
        // here gets neither a value nor an end.
        Observable never = Observable.never();
        return never;
    }

    @Override
    public Single getTripStatus(boolean updateTripToDB, boolean byPnr, String pnrOrTicketCode, String firstName) {
        // RefreshTripAction runs only after the installation identifier emits, and it receives the
        // code, the first name and the updateTripToDB flag.
        SingleSource x = InstallationIdentifier.single();
        RefreshTripAction y = new RefreshTripAction(1, pnrOrTicketCode, firstName, updateTripToDB);
        MapperFunction mapper = new MapperFunction(16, y);
        Single tripMaybe = Single.wrap(x).flatMap(mapper);
        // The result is mapped a second time through COMPLETE_EMPTY, so an error from the
        // identifier or the lambda skips this map and reaches the caller.
        TripMappers completable = TripMappers.COMPLETE_EMPTY;
        MapperFunction completableMapper = new MapperFunction(17, completable);
        return tripMaybe.map(completableMapper);
    }

    @Override
    public Single getSessionTrips(final Session session, final boolean onlineTrips) {
        SingleSource x = InstallationIdentifier.single();
        // Here the session and the flag come before the number 5, while the other lambdas in this
        // class take their number first.
        SessionLambda y = new SessionLambda(session, onlineTrips, 5);
        MapperFunction mapper = new MapperFunction(21, y);
        Single sessionTrips = Single.wrap(x).flatMap(mapper);
        return sessionTrips;
    }

    @Override
    public Observable getTrip2(boolean updateTripToDB, boolean byPnr, String pnrOrTicketCode, String firstName) {
        // Reuses getTripStatus, so this Observable emits one value and completes, or emits an
        // error, with the same two mapping steps.
        Observable single = getTripStatus(updateTripToDB, byPnr, pnrOrTicketCode, firstName).toObservable();
        Observable single2 = single;
        return single2;
    }

    @Override
    public io.reactivex.Completable saveTrip(Trip trip) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public io.reactivex.Completable removeTrips(ArrayList listPNRCache) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public Single getCheckInInfo(final String pnrOrTicketCode,
                                    String firstName) {
        SingleSource x = InstallationIdentifier.single();
        // AlertDao is the flatMap step here; it gets the code and the first name once the
        // identifier has emitted.
        AlertDao y = new AlertDao(0,
                pnrOrTicketCode, firstName);
        MapperFunction mapper = new MapperFunction(19, y);
        Single z = Single.wrap(x).flatMap(mapper);
        return z;
    }

    @Override
    public Observable getFlightInfo(String pnr) {
        // Like getTrips, completes without emitting, whatever PNR is passed.
        Observable empty = Observable.empty();
        return empty;
    }

    @Override
    public Single getBoardingPassData(final String pnrOrTicketCode,
                                         final String pnr, String token) {
        SingleSource x = InstallationIdentifier.single();
        // The token goes only to TripActionLambda; this method builds no request or header from it
        // itself.
        TripActionLambda y = new TripActionLambda(14,
                pnrOrTicketCode, pnr, token);
        MapperFunction mapper = new MapperFunction(22, y);
        Single boardingPass = Single.wrap(x).flatMap(mapper);
        return boardingPass;
    }

    @Override
    public Single getUpgradeOptions(final String pnr) {
        // Single.never() gives a subscriber no value, error or completion, so a caller that blocks
        // on it waits forever.
        Single x = Single.never();
        return x; // never()
    }

    public Single fetchTrips() {
        Single x = Single.never();
        return x; // never()
    }

    @Override
    public Single updateFlightSegment(final String pnr, String flightNumber,
                                         String date, String arlineCode, String departureCode,
                                         String arrivalCode) {
        // The segment fields are joined raw with '/' in the order flightNumber, date, airline
        // code, departure, arrival. Nothing is encoded, so a value holding '/' or '?' changes the
        // path and null becomes "null". "101", "d", "A", "B", "C" give
        // "/obrino/get-upgrade-passengers/101/d/A/B/C".
        Single x = Converters.request$default(
                "/obrino/get-upgrade-passengers" + "/" + flightNumber + "/" + date
                        + "/" + arlineCode + "/" + departureCode + "/" + arrivalCode,
                1,
                EmptyMaps.INSTANCE,
                RequestHeaders.create(true),
                null,
                UpgradePassengers.class,
                null,
                null,
                false,
                464
        );
        // UPGRADE_MAPPER converts the UpgradePassengers response; a request error skips the map
        // and reaches the subscriber unchanged.
        TripMappers upgradeMapper = TripMappers.UPGRADE_MAPPER;
        MapperFunction mapper = new MapperFunction(20, upgradeMapper);
        Single y = x.map(mapper);
        return y;
    }

    @Override
    public io.reactivex.Completable upgradePassengers(String pnr, String flightNumber, UpgradePassengers upgradePassengers) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public Single checkInFlightSegment(final String pnr, String flightNumber, String date,
                                          String arlineCode, String departureCode,
                                          String arrivalCode) {
        // The path is built like updateFlightSegment's, with the same lack of encoding, but under
        // get-standby-passengers, so "101", "d", "A", "B", "C" give
        // "/obrino/get-standby-passengers/101/d/A/B/C".
        Single x = Converters.request$default(
                "/obrino/" + "get-standby-passengers" + "/" + flightNumber + "/" + date
                        + "/" + arlineCode + "/" + departureCode + "/" + arrivalCode,
                1,
                EmptyMaps.INSTANCE,
                RequestHeaders.create(true),
                null,
                StandByPassengers.class,
                null,
                null,
                false,
                464
        );
        // STANDBY_MAPPER converts the StandByPassengers response. As in updateFlightSegment, a
        // failed request never reaches the mapper.
        TripMappers standByMapper = TripMappers.STANDBY_MAPPER;
        MapperFunction mapper = new MapperFunction(18, standByMapper);
        Single y = x.map(mapper);
        return y;
    }

    @Override
    public io.reactivex.Completable addStandByPassengers(String pnr, String flightNumber, StandByPassengers standByPassengers) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public io.reactivex.Completable saveBaggageAllowance(BaggageAllowanceEntity baggageAllowanceEntity) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public Single getBaggageAllowance(String pnr, BaggageAllowanceRequest baggageAllowanceRequest) {
        // Unlike the path-only calls, this passes baggageAllowanceRequest where they pass null and
        // 448 as the last argument. The response is then mapped through a StringArgBinder holding
        // the PNR, so the mapper gets the PNR along with the response.
        return v2.Converters.request$default(
                String.format("/reservation/baggageallowance/%1s", Arrays.copyOf(new Object[]{pnr}, 1)),
                2,
                EmptyMaps.INSTANCE,
                RequestHeaders.create(true),
                baggageAllowanceRequest,
                BaggageAllowanceResponse.class,
                null,
                null,
                false,
                448
        ).map(new MapperFunction(23, new StringArgBinder(pnr, 3)));
    }

    @Override
    public io.reactivex.Completable updatePassengerInfo(PassengerInfo bodyRequest, String pnr, String loyaltyNumber) {
        // The literal "CM" is fixed as the middle segment, so pnr "X" and loyaltyNumber "7" give
        // "/reservation/loyalty/X/CM/7", without encoding. The passenger info is wrapped in an
        // AddConnectMilesNumberRequest, and ignoreElement drops the AddConnectMilesNumberResponse,
        // so callers learn only of success or error.
        return v2.Converters.request$default(
                        String.format(
                                "/reservation/loyalty/%1s/%2s/%3s", Arrays.copyOf(new Object[]{pnr, "CM", loyaltyNumber}, 3)),
                        2,
                        EmptyMaps.INSTANCE,
                        RequestHeaders.create(true),
                        new AddConnectMilesNumberRequest(bodyRequest),
                        AddConnectMilesNumberResponse.class,
                        null,
                        null,
                        false,
                        448
                ).ignoreElement();
    }

    @Override
    public io.reactivex.Completable refreshTrip(String pnrOrTicketCode, String lastName, boolean finalSearch) {
        return io.reactivex.Completable.complete();
    }

    @Override
    public Single getByMessageId(String messageId) {
        // The server looks trips up by booking, not by message id: only the stored trips answer this
        // (TripRepositoryImpl asks the local source), so this never emits, like getUpgradeOptions.
        return Single.never();
    }
}
