/*
 * Applies one pnr-keyed change to the trips database on the thread that calls it. Each mode checks
 * both fields for null, fetches the needed DAO from dataBase, and runs its write. Modes 0 to 2
 * wrap that write in a transaction that is ended in finally. Every mode returns kotlin.Unit, so a
 * caller learns of failure only through an exception.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.SelectSeatStatus;
import kotlin.jvm.internal.Intrinsics;

import trips.BaggageDao;
import trips.CacheManager;
import app.trips2.TripDao;


import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import x7.x_2;

/**
 * Runs one pnr-keyed operation. 0 binds pnr into baggageDao().deleteStatement, 1 inserts a
 * SelectSeatStatus built from pnr, 2 calls TripDao.deleteTripByPnr, and any other value calls
 * cacheManager().deleteByPnr (the SelectSeatStatus table).
 */
public final class TripPnrTask implements Callable {

    /**
     * Values other than 0, 1 and 2, including negative ones, take the default branch.
     */
    public final int mode;

    /**
     * Read only inside call(), which fetches the needed DAO from it on each run rather than
     * keeping one.
     */
    public final ObriNoDatabase dataBase;
    /**
     * Every mode passes this to Intrinsics.checkNotNullParameter with the name "$pnr" before using it.
     */
    public final String pnr;

    public TripPnrTask(ObriNoDatabase obriNoDatabase, String pnr, int mode) {
        this.mode = mode;
        this.dataBase = obriNoDatabase;
        this.pnr = pnr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        String pnr = this.pnr;
        final ObriNoDatabase obriNoDatabase = this.dataBase;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(pnr, "$pnr");
                BaggageDao pnrDao = obriNoDatabase.baggageDao();
                x_2 roomDatabase = pnrDao.database;
                // Modes 0 and 1 run this main-thread check before any database work; mode 2 and
                // the default branch do not.
                roomDatabase.assertNotMainThread();
                final SharedSQLiteStatement sharedStatement = pnrDao.deleteStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindString(1, pnr);
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    // Returns statement to sharedStatement whether executeUpdateDelete() returned or threw.
                    sharedStatement.release(statement);
                }
            case 1:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(pnr, "$pnr");
                CacheManager seatStatusDao = obriNoDatabase.cacheManager();
                // A new SelectSeatStatus is built from pnr on every call, so two calls with the
                // same pnr each attempt an insert. What happens to a duplicate is decided by
                // insertAdapter, not here.
                SelectSeatStatus selectSeatStatus = new SelectSeatStatus(pnr);
                x_2 roomDatabase2 = seatStatusDao.database;
                roomDatabase2.assertNotMainThread();
                roomDatabase2.beginTransaction();
                try {
                    // The insert sits between beginTransaction() and setTransactionSuccessful(). If insert() throws, setTransactionSuccessful() is skipped and endTransaction()
                    // still runs.
                    seatStatusDao.insertAdapter.insert(selectSeatStatus);
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 2:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(pnr, "$pnr");
                TripDao tripDao = obriNoDatabase.tripDao();
                x_2 roomDatabase3 = tripDao.database;
                roomDatabase3.beginTransaction();
                try {
                    // deleteTripByPnr runs between beginTransaction and setTransactionSuccessful.
                    // If it throws, the success mark is skipped and endTransaction still runs in
                    // finally.
                    TripDao.deleteTripByPnr(tripDao, pnr);
                    roomDatabase3.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase3.endTransaction();
                }
            default:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(pnr, "$pnr");
                // Unlike modes 0 to 2, this branch opens no beginTransaction()...k() bracket around the DAO call.
                obriNoDatabase.cacheManager().deleteByPnr(pnr);
                return unit;
        }
    }
}
