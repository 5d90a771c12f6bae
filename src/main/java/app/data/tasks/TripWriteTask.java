/*
 * Replaces a list of rows through one of three DAOs of the trips database, chosen by mode, and
 * returns kotlin.Unit. Each branch checks dataBase and requestList for null and fetches its DAO.
 * It then runs that DAO's static replace method between beginTransaction and
 * setTransactionSuccessful, and ends the transaction in finally.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import kotlin.jvm.internal.Intrinsics;

import trips.ExtrasDao;
import app.trips2.TripDao;
import app.trips2.TripRenameDao;


import java.util.List;
import java.util.concurrent.Callable;

import x7.x_2;

public final class TripWriteTask implements Callable {

    /**
     * 0 goes to TripRenameDao.replaceAll and 1 to ExtrasDao.replaceExtras. Any other value,
     * including a negative one, goes to TripDao.replaceTripsAndClearStale.
     */
    public final int mode;

    public final ObriNoDatabase dataBase;

    /**
     * What the list holds depends on mode. The name given to Intrinsics.checkNotNullParameter is "$pastTrips", "$extras" or
     * "$trips" for the matching branch.
     */
    public final List requestList;

    public TripWriteTask(ObriNoDatabase dataBase, List list, int mode) {
        this.mode = mode;
        this.dataBase = dataBase;
        this.requestList = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        List list = this.requestList;
        final ObriNoDatabase obriNoDatabase = this.dataBase;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(list, "$pastTrips");
                TripRenameDao tripRenameDao = obriNoDatabase.tripRenameDao();
                x_2 roomDatabase = tripRenameDao.database;
                // None of the three branches calls assertNotMainThread before starting its
                // transaction.
                roomDatabase.beginTransaction();
                try {
                    TripRenameDao.replaceAll(tripRenameDao, list);
                    // Reached only if the replace call returns. On an exception, endTransaction() still runs in
                    // finally and the exception propagates out of call().
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(list, "$extras");
                ExtrasDao extrasDao = obriNoDatabase.extrasDao();
                x_2 roomDatabase2 = extrasDao.database;
                roomDatabase2.beginTransaction();
                try {
                    ExtrasDao.replaceExtras(extrasDao, list);
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
            default:
                Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
                Intrinsics.checkNotNullParameter(list, "$trips");
                TripDao tripDao = obriNoDatabase.tripDao();
                x_2 roomDatabase3 = tripDao.database;
                roomDatabase3.beginTransaction();
                try {
                    // The list is passed through as given; nothing here checks whether it is empty
                    // or what its elements are.
                    TripDao.replaceTripsAndClearStale(tripDao, list);
                    roomDatabase3.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase3.endTransaction();
                }
        }
    }
}
