/*
 * Supplies storefronts as a Flowable built from the local StoreFront table and, on refresh, from
 * the catalog storefronts endpoint as well. Without refresh only the table stream is read and
 * mapped to a list. With refresh the table stream and the one-shot request are joined with
 * combineLatest, and each pair is merged by mergeStoreFronts.
 */
package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront;

import airport.BookingPipelineFunction;
import app.home.LambdaAdapter;
import app.mytrips.ui.MyTripsLambda;
import app.trips2.DatabaseTask;
import app.trips2.StoreFrontDao;
import core.RequestHeaders;
import org.reactivestreams.Publisher;
import v2.Converters;
import androidx.room.RoomSQLiteQuery;
import x7.e0_2;

public final class StoreFrontRepository implements ClubReservationDao, BookingObserver {
    public final StoreFrontDao storeFrontDao;

    public StoreFrontRepository(StoreFrontDao storeFrontDao) {
        this.storeFrontDao = storeFrontDao;
    }

    public final io.reactivex.Flowable getStoreFronts(boolean refresh) {
        StoreFrontDao storeFrontDao = this.storeFrontDao;
        if (!refresh) {
            // getClass() acts as a null check, throwing NullPointerException at once if the DAO is
            // null.
            storeFrontDao.getClass();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM StoreFront ", 0);
            String[] tables = {"StoreFront"};
            DatabaseTask databaseTask = new DatabaseTask(storeFrontDao, 14, query);
            io.reactivex.Flowable localStoreFronts = e0_2.a(storeFrontDao.database, tables, databaseTask);
            return localStoreFronts.map(new LambdaAdapter(8, BookingPipelineFunction.storefrontsToList));
        }
        io.reactivex.rxkotlin.Flowables flowables = io.reactivex.rxkotlin.Flowables.INSTANCE;
        storeFrontDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM StoreFront ", 0);
        String[] tables = {"StoreFront"};
        DatabaseTask databaseTask = new DatabaseTask(storeFrontDao, 14, query);
        io.reactivex.Flowable localStoreFronts = e0_2.a(storeFrontDao.database, tables, databaseTask);
        // The response goes through a MyTripsLambda over this repository by flatMap, before the
        // error fallback is attached.
        io.reactivex.Single request = Converters.request("/catalog/storefronts", 1, kotlin.collections.MapsKt.emptyMap(), RequestHeaders.create(true), null, StoreFront[].class, null, null, false, 464);
        LambdaAdapter storeFrontHandler = new LambdaAdapter(9, new MyTripsLambda(3, this));
        io.reactivex.Single handledRequest = request.flatMap(storeFrontHandler);
        // A failed request resumes with an empty list, so that the stored storefronts are used.
        LambdaAdapter remoteMapper = new LambdaAdapter(10, BookingPipelineFunction.toEmptyResult);
        io.reactivex.Single mappedRequest = handledRequest.onErrorResumeNext(remoteMapper);
        // As a Flowable it emits at most one value: the handled response or the fallback result.
        io.reactivex.Flowable remoteStoreFronts = mappedRequest.toFlowable();
        flowables.getClass();
        dv.a_2 combiner = dv.a_2.b;
        int defaultBufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.functions.Function combinerFunction = io.reactivex.internal.functions.Functions.toFunction(combiner);
        int bufferSize = io.reactivex.Flowable.bufferSize();
        // Local comes first and remote second. The combiner and mergeStoreFronts receive the
        // values in this order, so swapping the two changes the result.
        Publisher[] publishers = {localStoreFronts, remoteStoreFronts};
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // combineLatest emits nothing until both sources have emitted, so with refresh the stored
        // storefronts stay unseen until the request ends either way; after that, each new local
        // emission is paired with the last remote value.
        io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(publishers, combinerFunction, bufferSize);
        LambdaAdapter resultMapper = new LambdaAdapter(7, BookingPipelineFunction.mergeStoreFronts);
        return combined.map(resultMapper);
    }
}
