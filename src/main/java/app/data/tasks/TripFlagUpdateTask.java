/*
 * Writes a boolean flag for the trip identified by pnr through the trip DAO's shared statement.
 * The write runs inside a transaction, and call() returns kotlin.Unit.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import kotlin.jvm.internal.Intrinsics;

import app.trips2.TripDao;


import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import x7.x_2;

public final class TripFlagUpdateTask implements Callable {

    /**
     * Set to false by the only constructor, so call() binds 0 as parameter 1 on every run.
     */
    public final boolean active;

    public final ObriNoDatabase dataBase;

    public final String pnr;

    public TripFlagUpdateTask(ObriNoDatabase obriNoDatabase, String pnr) {
        this.dataBase = obriNoDatabase;
        this.pnr = pnr;
        this.active = false;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ObriNoDatabase obriNoDatabase = this.dataBase;
        Intrinsics.checkNotNullParameter(obriNoDatabase, "$dataBase");
        String pnr = this.pnr;
        Intrinsics.checkNotNullParameter(pnr, "$pnr");
        TripDao tripDao = obriNoDatabase.tripDao();
        x_2 roomDatabase = tripDao.database;
        roomDatabase.assertNotMainThread();
        final SharedSQLiteStatement sharedStatement = tripDao.tripStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The statement takes the flag as a long, so true would map to 1 and false to 0. pnr
        // follows as parameter 2.
        statement.bindLong(1, this.active ? 1L : 0L);
        statement.bindString(2, pnr);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // Returns statement to sharedStatement whether executeUpdateDelete() returned or threw.
            sharedStatement.release(statement);
        }
    }
}
