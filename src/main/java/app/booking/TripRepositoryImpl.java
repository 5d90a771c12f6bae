/*
 * Implements TripRepository on top of two other TripRepository instances held as remoteSource and
 * localSource. Many calls delegate straight to one of them. Others read from localSource and
 * flatMap the result through a TripsTransformer, PassengerRequestFactory or SwitchingLambda built
 * with this repository, and some switch to the other instance when the first chain fails. Both
 * fields are final and set once, so the class keeps no state of its own between calls.
 */
package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers;
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowanceRequest;
import kotlin.jvm.internal.Intrinsics;

import app.home.LambdaAdapter;
import app.ui4.SwitchingLambda;
import io.reactivex.Single;

import java.util.ArrayList;

public final class TripRepositoryImpl implements TripRepository {
    /**
     * First constructor argument; trip saves, cached and full trip lists, upgrades, stand-by,
     * flight info and removals all go here.
     */
    public final TripRepository remoteSource;
    /**
     * Second constructor argument; passenger-info updates, check-in info, boarding-pass data and
     * session trips start here.
     */
    public final TripRepository localSource;

    public TripRepositoryImpl(TripRepository remoteTripRepository, TripRepository localTripRepository) {
        this.remoteSource = remoteTripRepository;
        this.localSource = localTripRepository;
    }

    @Override
    public final Single getBaggageAllowance(String pnr, BaggageAllowanceRequest baggageAllowanceRequest) {
        // Only pnr is null-checked; the request object is handed as given to both sources.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Single remoteBaggageAllowance = this.remoteSource.getBaggageAllowance(pnr, baggageAllowanceRequest);
        Single localBaggageAllowance = this.localSource.getBaggageAllowance(pnr, baggageAllowanceRequest);
        TripsTransformer tripsTransformer = new TripsTransformer(this, 0);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(25, tripsTransformer);
        // getClass() throws NullPointerException here if the source returned null, before flatMap
        // is reached.
        localBaggageAllowance.getClass();
        // Both Singles are built on every call, but the local one is subscribed only if the remote
        // one fails, and its value then passes through TripsTransformer built with 0.
        return remoteBaggageAllowance.onErrorResumeNext(localBaggageAllowance.flatMap(lambdaAdapter));
    }

    @Override
    public final io.reactivex.Completable updatePassengerInfo(PassengerInfo passengerInfo, String pnr, String lastName) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        // Passenger-info updates go only to localSource; no remote call is made.
        return this.localSource.updatePassengerInfo(passengerInfo, pnr, lastName);
    }

    @Override
    public final io.reactivex.Observable getFlightInfo(String pnr) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        return this.remoteSource.getFlightInfo(pnr);
    }

    @Override
    public final io.reactivex.Observable getTrips() {
        return this.remoteSource.getTrips();
    }

    @Override
    public final io.reactivex.Completable saveBaggageAllowance(BaggageAllowanceEntity baggageAllowanceEntity) {
        Intrinsics.checkNotNullParameter(baggageAllowanceEntity, "baggageAllowanceEntity");
        return this.remoteSource.saveBaggageAllowance(baggageAllowanceEntity);
    }

    @Override
    public final io.reactivex.Completable refreshTrip(String pnr, String lastName, boolean byPassengerName) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        // Mask 8 only forces getFromLocal to false, keeping lastName and byPassengerName; each
        // emitted trip becomes a Completable through TripsTransformer built with 3, and the
        // refresh completes once the trip stream and every such Completable complete.
        io.reactivex.Observable trip = TripRepository.getTripDefaults(this.localSource, pnr, lastName, byPassengerName, false, 8);
        TripsTransformer tripsTransformer = new TripsTransformer(this, 3);
        io.reactivex.Completable refresh = trip.flatMapCompletable(new LambdaAdapter(23, tripsTransformer));
        Intrinsics.checkNotNullExpressionValue(refresh, "override fun refreshTrip…trip)\n            }\n    }");
        return refresh;
    }

    @Override
    public final Single getTripStatus(boolean byPassengerName, boolean getFromLocal, String pnr, String lastName) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        // With getFromLocal the status is read from localSource and flatMapped through
        // TripsTransformer built with 1; an error there goes to the caller with no remote
        // fallback.
        if (getFromLocal) {
            Single tripStatus = TripRepository.getTripStatusDefaults(this.localSource, pnr, lastName, byPassengerName, false, 8);
            TripsTransformer tripsTransformer = new TripsTransformer(this, 1);
            LambdaAdapter lambdaAdapter = new LambdaAdapter(20, tripsTransformer);
            tripStatus.getClass();
            return tripStatus.flatMap(lambdaAdapter);
        }
        // Mask 14 drops the caller's lastName and byPassengerName, so the call is
        // getTripStatus(false, false, pnr, null).
        return TripRepository.getTripStatusDefaults(this.remoteSource, pnr, null, false, false, 14);
    }

    @Override
    public final io.reactivex.Completable saveTrip(Trip trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        return this.remoteSource.saveTrip(trip);
    }

    @Override
    public final Single getCheckInInfo(String pnr, String proposedFlightNumber) {
        // Check-in info comes from localSource alone, with no fallback.
        return this.localSource.getCheckInInfo(pnr, proposedFlightNumber);
    }

    @Override
    public final Single updateFlightSegment(String pnr, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(arlineCode, "arlineCode");
        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        // localSource is tried first, and its result goes through PassengerRequestFactory built
        // with pnr, flightNumber and 1.
        Single flightSegment = this.localSource.updateFlightSegment(pnr, flightNumber, date, arlineCode, departureCode, arrivalCode);
        PassengerRequestFactory passengerRequestFactory = new PassengerRequestFactory(this, pnr, flightNumber, 1);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(21, passengerRequestFactory);
        flightSegment.getClass();
        // Any error from the local update or the factory step switches to remoteSource's
        // updateFlightSegment with the same six arguments; that Single is built eagerly but
        // subscribed only on error, and its own error is what the caller sees.
        return flightSegment.flatMap(lambdaAdapter).onErrorResumeNext(this.remoteSource.updateFlightSegment(pnr, flightNumber, date, arlineCode, departureCode, arrivalCode));
    }

    @Override
    public final io.reactivex.Completable upgradePassengers(String pnr, String flightNumber, UpgradePassengers upgradePassengers) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(upgradePassengers, "upgradePassengers");
        // Upgrades, and stand-by additions below, go to remoteSource after all three arguments are
        // null-checked.
        return this.remoteSource.upgradePassengers(pnr, flightNumber, upgradePassengers);
    }

    @Override
    public final io.reactivex.Completable addStandByPassengers(String pnr, String flightNumber, StandByPassengers standByPassengers) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(standByPassengers, "standByPassengers");
        return this.remoteSource.addStandByPassengers(pnr, flightNumber, standByPassengers);
    }

    @Override
    public final Single getUpgradeOptions(String pnr) {
        return this.remoteSource.getUpgradeOptions(pnr);
    }

    @Override
    public final Single getCachedTrips() {
        return this.remoteSource.getCachedTrips();
    }

    @Override
    public final io.reactivex.Observable getTrip2(boolean byPassengerName, boolean getFromLocal, String pnr, String lastName) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        if (getFromLocal) {
            // The local trip, read with mask 8 so lastName and byPassengerName are kept, is
            // flatMapped through SwitchingLambda built with this, 6 and pnr.
            io.reactivex.Observable trip = TripRepository.getTripDefaults(this.localSource, pnr, lastName, byPassengerName, false, 8).flatMap(new LambdaAdapter(19, new SwitchingLambda(this, 6, pnr)));
            Intrinsics.checkNotNullExpressionValue(trip, "override fun getTrip(\n  …Source.getTrip(pnr)\n    }");
            return trip;
        }
        // Otherwise the caller's lastName and byPassengerName are dropped and remoteSource gets
        // getTrip2(false, false, pnr, null).
        return TripRepository.getTripDefaults(this.remoteSource, pnr, null, false, false, 14);
    }

    @Override
    public final Single checkInFlightSegment(String pnr, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(arlineCode, "arlineCode");
        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        Single flightCheckIn = this.localSource.checkInFlightSegment(pnr, flightNumber, date, arlineCode, departureCode, arrivalCode);
        PassengerRequestFactory passengerRequestFactory = new PassengerRequestFactory(this, pnr, flightNumber, 0);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(22, passengerRequestFactory);
        flightCheckIn.getClass();
        // Same local-first shape as updateFlightSegment, with the factory built with 0; this
        // fallback Single is also built before any subscription.
        Single storedList = this.remoteSource.checkInFlightSegment(pnr, flightNumber, date, arlineCode, departureCode, arrivalCode);
        // After a failed request the stored list answers; with none stored, the request's error (the backend's message)
        // is the one reported, not the empty query's.
        return flightCheckIn.flatMap(lambdaAdapter).onErrorResumeNext(error -> storedList.onErrorResumeNext(io.reactivex.Single.error((Throwable) error)));
    }

    @Override
    public final io.reactivex.Completable removeTrips(ArrayList pnrs) {
        return this.remoteSource.removeTrips(pnrs);
    }

    @Override
    public final Single getBoardingPassData(String pnr, String flightNumber, String proposedFlightNumber) {
        // Boarding-pass data is read only from localSource; none of the three arguments is
        // null-checked here.
        return this.localSource.getBoardingPassData(pnr, flightNumber, proposedFlightNumber);
    }

    @Override
    public final io.reactivex.Observable getAllTrips() {
        return this.remoteSource.getAllTrips();
    }

    @Override
    public final Single getSessionTrips(Session session, boolean oneTime) {
        // Session trips always start from localSource and pass through TripsTransformer built with
        // 2; oneTime is forwarded unchanged.
        Single sessionTrips = this.localSource.getSessionTrips(session, oneTime);
        TripsTransformer tripsTransformer = new TripsTransformer(this, 2);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(24, tripsTransformer);
        sessionTrips.getClass();
        return sessionTrips.flatMap(lambdaAdapter);
    }

    @Override
    public final Single getByMessageId(String messageId) {
        // Message ids are only known to the stored trips: RepositoryFactory hands the local repository
        // (TripLocalRepository) in first, as remoteSource, the way saveTrip and getCachedTrips read it.
        return this.remoteSource.getByMessageId(messageId);
    }
}
