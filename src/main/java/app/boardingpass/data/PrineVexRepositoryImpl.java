/*
 * Serves PrineVex amenity cards and reservations from a Room DAO as RxJava streams, and stores
 * reservations through a deferred Completable. Each read builds a bound query and passes it to
 * e0_2.b with the table name it reads. PrineVexQueryCallable is given 0 for the amenity query and
 * 1 for the reservation query. Unlike the boarding-pass repository, the constructor does not
 * null-check the DAO.
 */
package app.boardingpass.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import app.trips2.PrineVexDao;
import app.trips2.PrineVexQueryCallable;


import app.booking.PrineVexRepository;

import androidx.room.RoomSQLiteQuery;
import x7.e0_2;

public final class PrineVexRepositoryImpl implements PrineVexRepository {
    public final PrineVexDao dao;

    public PrineVexRepositoryImpl(PrineVexDao prineVexDao) {
        this.dao = prineVexDao;
    }

    @Override
    public final io.reactivex.Single getPrineVexInfo(ArrayList arrayList) {
        // The returned Single emits no value and no error, so a subscriber waits indefinitely. The
        // list argument is not read.
        io.reactivex.Single neverMaybe = io.reactivex.Single.never();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(neverMaybe, "never()");
        return neverMaybe;
    }

    @Override
    public final Observable getPrineVexCards() {
        PrineVexDao prineVexDao = this.dao;
        prineVexDao.getClass();
        // The query has no placeholders, so it is acquired with zero arguments and every amenity
        // row is read.
        return e0_2.b(prineVexDao.database, false, new String[]{"PrineVexAmenity"}, new PrineVexQueryCallable(prineVexDao, RoomSQLiteQuery.acquire("SELECT * FROM PrineVexAmenity", 0), 0));
    }

    @Override
    public final Observable getPrineVexItems(String pnr, String lastName, boolean flag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        // Reservations are stored with the first three letters of the surname
        String surname = kotlin.text.StringsKt.take(lastName, 3);
        PrineVexDao prineVexDao = this.dao;
        prineVexDao.getClass();
        // Arguments are bound in placeholder order: pnr, then the shortened surname. For example,
        // lastName "Smith" binds "Smi", while a name shorter than three letters, such as "Li", is
        // bound whole.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PrineVexReservation WHERE pnr=? and surname=?", 2);
        acquire.bindString(1, pnr);
        acquire.bindString(2, surname);
        return e0_2.b(prineVexDao.database, false, new String[]{"PrineVexReservation"}, new PrineVexQueryCallable(prineVexDao, acquire, 1));
    }

    /** Stores the reservation through the DAO's reservation adapter when the Completable is subscribed, off the main thread (Room refuses it). */
    public final io.reactivex.Completable saveReservation(com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation reservation) {
        return io.reactivex.Completable.fromCallable(new app.trips2.DatabaseTask(this.dao, 6, reservation)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
