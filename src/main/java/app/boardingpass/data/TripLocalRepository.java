/*
 * Serves trip, baggage, flight, upgrade and stand-by data to callers of TripRepository from local
 * Room tables through three DAOs. Some methods answer at once with a fixed result and never touch
 * storage. Reads come back as RxJava Observable or Single streams built from DAO queries. Writes
 * wrap DAO callables in Completables, mostly subscribed on Schedulers.io(). saveTrip and
 * removeTrips also store the current time in shared preferences under
 * "home_save_last_update_time". Upgrade and stand-by writes first store a local entity parsed from
 * the input, then chain a follow-up Completable.
 */
package app.boardingpass.data;

import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse;
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengersLocal;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengersLocal;
import com.weldaro.copaAirlines.domainLayer.models.request.BaggageAllowanceRequest;

import airport.BookingPipelineFunction;

import app.booking.TripRepository;

import app.ui4.SwitchingLambda;

import app.prefs.PreferenceWriter;

import mappers.MapperFunction;

import io.reactivex.Single;
import io.reactivex.Observable;


import java.util.ArrayList;

import trips.BaggageDao;
import app.trips2.DatabaseTask;
import dao.RenameTripCallable;
import app.trips2.TripRenameDao;
import app.trips2.TripDao;
import app.trips2.TripQueryCallable;

import x7.e0_2;

public final class TripLocalRepository implements TripRepository {

    /**
     * Used by saveBaggageAllowance and getBaggageAllowance for BaggageAllowanceEntity rows.
     */
    public final BaggageDao baggageDao;

    /**
     * Backs every trip, upgrade and stand-by read or write in this class.
     */
    public final TripDao tripDao;

    /**
     * Receives the last-update timestamp whenever saveTrip or removeTrips is called.
     */
    public final PreferenceWriter preferences;

    /**
     * Queried only by getFlightInfo, against the MeldeRel table.
     */
    public final TripRenameDao meldeRelDao;

    public TripLocalRepository(BaggageDao baggageDao, TripRenameDao meldeRelDao, TripDao tripDao, PreferenceWriter preferences) {
        this.tripDao = tripDao;
        this.meldeRelDao = meldeRelDao;
        this.baggageDao = baggageDao;
        this.preferences = preferences;
    }

    /**
     * The lookup uses only pnr, which must be non-null or checkNotNullParameter throws. The
     * returned stream comes straight from the DAO, so it emits whenever the DAO emits.
     */
    @Override
    public final Observable getTrip2(boolean refresh, boolean hasRenameHeaders, String pnr, String lastName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        return this.tripDao.observeTripWithDetailsByPnr(pnr);
    }

    @Override
    public final Single getCachedTrips() {
        // Emits once: the first mapped snapshot, or kotlin.collections.CollectionsKt.emptyList() if the source completes without
        // emitting.
        Single first = this.tripDao.getAllTrips().map(new MapperFunction(6, BookingPipelineFunction.tripsList)).first(kotlin.collections.CollectionsKt.emptyList());
        // Throws NullPointerException, with this expression text as the message, if first()
        // returned null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "tripDao.getAll().map { i\u2026st() }.first(emptyList())");
        return first;
    }

    /**
     * Unlike getCachedTrips, no first() is applied, so subscribers get every DAO emission, each
     * mapped with the tripsSnapshot function.
     */
    @Override
    public final Observable getAllTrips() {
        Observable map = this.tripDao.getAllTrips().map(new MapperFunction(10, BookingPipelineFunction.tripsSnapshot));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "tripDao.getAll().map { it.toList() }");
        return map;
    }

    /**
     * Returns the DAO's lookup by pnr. The flags and lastName play no part in the result.
     */
    @Override
    public final Single getTripStatus(boolean hasRenameHeaders, boolean allPassengers, String pnr, String lastName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        return this.tripDao.observeTripByPnr(pnr);
    }

    /**
     * Inputs are ignored; every call yields a response built from the same kotlin.collections.CollectionsKt.emptyList().
     */
    @Override
    public final Single getCheckInInfo(String pnr, String lastName) {
        return Single.just(new FlightsStatusResponse(kotlin.collections.CollectionsKt.emptyList()));
    }

    /**
     * Like getCheckInInfo, this answers at once with an empty-list FlightsStatusResponse and runs
     * no database query.
     */
    @Override
    public final Single getBoardingPassData(String pnr, String lastName, String token) {
        return Single.just(new FlightsStatusResponse(kotlin.collections.CollectionsKt.emptyList()));
    }

    @Override
    public final io.reactivex.Completable saveTrip(Trip trip) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trip, "trip");
        // Remember when the cached trips were last written
        String currentTime = String.valueOf(System.currentTimeMillis());
        // The timestamp is written when saveTrip is called, not when the Completable runs. So it
        // changes even if the returned Completable is never subscribed or its work fails.
        PreferenceWriter.saveString(this.preferences, "home_save_last_update_time", currentTime);
        // The callable, built from this repository and the trip, runs only on subscription, and
        // subscribeOn moves that subscription to Schedulers.io().
        return io.reactivex.Completable.fromCallable(new com.airbnb.lottie.f_2(this, 11, trip)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Unlike saveTrip, no subscribeOn and no timestamp are applied here, so the DAO callable runs
     * on whatever thread subscribes.
     */
    @Override
    public final io.reactivex.Completable saveBaggageAllowance(BaggageAllowanceEntity baggageAllowanceEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baggageAllowanceEntity, "baggageAllowanceEntity");
        BaggageDao baggageDao = this.baggageDao;
        // getClass() is called only for its side effect: it throws NullPointerException if the
        // field is null. The same idiom recurs below for the other DAOs.
        baggageDao.getClass();
        return io.reactivex.Completable.fromCallable(new DatabaseTask(baggageDao, 3, baggageAllowanceEntity));
    }

    @Override
    public final Single getBaggageAllowance(String pnr, BaggageAllowanceRequest baggageAllowanceRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        BaggageDao baggageDao = this.baggageDao;
        baggageDao.getClass();
        // The argument count 1 must equal the number of ? placeholders in the SQL.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM BaggageAllowanceEntity WHERE pnr=?", 1);
        // Room bind indexes start at 1, so this fills the single pnr placeholder.
        query.bindString(1, pnr);
        return e0_2.c(new DatabaseTask(baggageDao, 4, query));
    }

    @Override
    public final io.reactivex.Completable refreshTrip(String pnr, String lastName, boolean forceRefresh) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        // Only pnr is checked; the same shared Completable.complete() is returned for every input.
        return io.reactivex.Completable.complete();
    }

    /**
     * Completes at once and stores nothing. Only pnr is null-checked, so a null passengerInfo or
     * flightSegmentId passes through.
     */
    @Override
    public final io.reactivex.Completable updatePassengerInfo(PassengerInfo passengerInfo, String pnr, String flightSegmentId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        return io.reactivex.Completable.complete();
    }

    @Override
    public final io.reactivex.Completable removeTrips(ArrayList trips) {
        // Same eager timestamp as saveTrip. The trips list itself gets no null check here, unlike
        // saveTrip's trip argument.
        String currentTime = String.valueOf(System.currentTimeMillis());
        PreferenceWriter.saveString(this.preferences, "home_save_last_update_time", currentTime);
        // Like saveTrip, the callable runs only on subscription on Schedulers.io(), this time
        // built with the trips list.
        return io.reactivex.Completable.fromCallable(new com.airbnb.lottie.f_2(this, 12, trips)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public final Observable getTrips() {
        TripDao tripDao = this.tripDao;
        tripDao.getClass();
        // LIMIT 1 caps the result at one Trip row. The SQL has no placeholders, so the argument
        // count is 0.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Trip LIMIT 1", 0);
        // The DAO's database and the table-name array ["Trip"] are passed together with the query
        // callable.
        return e0_2.b(tripDao.database, false, new String[]{"Trip"}, new TripQueryCallable(tripDao, query, 2));
    }

    @Override
    public final Observable getFlightInfo(String pnr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        TripRenameDao meldeRelDao = this.meldeRelDao;
        meldeRelDao.getClass();
        // The pnr filter follows the same pattern as the baggage lookup, but runs against MeldeRel
        // through the rename DAO instead of tripDao.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM MeldeRel WHERE pnr=?", 1);
        query.bindString(1, pnr);
        // Same call shape as getTrips, with MeldeRel as the listed table name.
        return e0_2.b(meldeRelDao.database, false, new String[]{"MeldeRel"}, new RenameTripCallable(meldeRelDao, query, 1));
    }

    @Override
    public final Single getSessionTrips(Session session, boolean compareTimestamp) {
        // Single.never() neither emits nor terminates, so subscribers wait until they dispose.
        // session and compareTimestamp are not read.
        Single never = Single.never();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(never, "never()");
        return never;
    }

    /**
     * Reads the stored upgrade lists. All six arguments must be non-null, but only pnr and
     * flightNumber filter the query. For example, any date or airport codes give the same rows for
     * a given pnr and flight.
     */
    @Override
    public final Single updateFlightSegment(String pnr, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arlineCode, "arlineCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        TripDao tripDao = this.tripDao;
        tripDao.getClass();
        // Two placeholders, so the argument count is 2. Bind order matters: index 1 is pnr and
        // index 2 is flightNumber, matching their order in the SQL.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UpgradePassengersLocal where pnr = ? and flightNumber = ?", 2);
        query.bindString(1, pnr);
        query.bindString(2, flightNumber);
        // Query rows are mapped with UpgradeListMapper. subscribeOn(Schedulers.io()) moves the
        // subscription, and the work it starts, off the caller's thread.
        return e0_2.c(new TripQueryCallable(tripDao, query, 5)).map(new MapperFunction(8, UpgradeListMapper.INSTANCE)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Mirrors updateFlightSegment, but reads StandByPassengersLocal rows and maps them with
     * StandByListMapper. Again only pnr and flightNumber affect the result.
     */
    @Override
    public final Single checkInFlightSegment(String pnr, String flightNumber, String date, String arlineCode, String departureCode, String arrivalCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arlineCode, "arlineCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        TripDao tripDao = this.tripDao;
        tripDao.getClass();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StandByPassengersLocal where pnr = ? and flightNumber = ?", 2);
        query.bindString(1, pnr);
        query.bindString(2, flightNumber);
        return e0_2.c(new TripQueryCallable(tripDao, query, 6)).map(new MapperFunction(7, StandByListMapper.INSTANCE)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public final io.reactivex.Completable upgradePassengers(String pnr, String flightNumber, UpgradePassengers upgradePassengers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upgradePassengers, "upgradePassengers");
        // Builds the local entity from pnr, flightNumber and the input before anything reaches the
        // DAO.
        UpgradePassengersLocal parseUpgradeList = UpgradePassengersLocal.Companion.parseUpgradeList(pnr, flightNumber, upgradePassengers);
        TripDao tripDao = this.tripDao;
        tripDao.getClass();
        // The DAO callable runs first. Only if its Single succeeds is the result flat-mapped into
        // the Completable built from the original upgradePassengers and this repository. An error
        // in the first step skips the follow-up and reaches the subscriber.
        return Single.fromCallable(new DatabaseTask(tripDao, 22, parseUpgradeList)).flatMapCompletable(new MapperFunction(9, new SwitchingLambda(upgradePassengers, 8, this))).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * No null check is made on pnr here, unlike most lookups, so a null value goes straight to the
     * DAO.
     */
    @Override
    public final Single getUpgradeOptions(String pnr) {
        return this.tripDao.getUpgradeOptions(pnr);
    }

    @Override
    public final io.reactivex.Completable addStandByPassengers(String pnr, String flightNumber, StandByPassengers standByPassengers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(standByPassengers, "standByPassengers");
        StandByPassengersLocal parseStandByPassengers = StandByPassengersLocal.Companion.parseStandByPassengers(pnr, flightNumber, standByPassengers);
        TripDao tripDao = this.tripDao;
        tripDao.getClass();
        // Same chain as upgradePassengers: store the parsed stand-by entity, then run the
        // follow-up built from standByPassengers and this repository, all subscribed on
        // Schedulers.io().
        return Single.fromCallable(new DatabaseTask(tripDao, 20, parseStandByPassengers)).flatMapCompletable(new MapperFunction(11, new SwitchingLambda(standByPassengers, 7, this))).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Looks up by messageId instead of pnr, and passes it to the DAO without a null check.
     */
    @Override
    public final Single getByMessageId(String messageId) {
        return this.tripDao.observeTripByMessageId(messageId);
    }
}
