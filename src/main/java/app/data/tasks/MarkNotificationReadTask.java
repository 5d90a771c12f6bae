/*
 * Runs one of two prepared update-or-delete statements from the notifications DAO, binding a
 * single long value as parameter 1. call() acquires the DAO's shared statement, binds the value,
 * and executes it inside a transaction. It then ends the transaction and releases the statement in
 * finally. It returns kotlin.Unit once the statement has run without throwing.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase;
import kotlin.jvm.internal.Intrinsics;

import app.trips2.NotificationDao;


import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import x7.x_2;

public final class MarkNotificationReadTask implements Callable {

    /**
     * 0 selects the DAO's deleteOlderThanStatement; any other value, including a negative one,
     * selects deleteByTimestampStatement. Both branches bind rowId in the same way.
     */
    public final int mode;

    public final NotificationsDatabase dataBase;

    /**
     * Bound as parameter 1 of whichever statement mode selects. Nothing in this class checks its
     * range, so any long reaches the statement unchanged.
     */
    public final long rowId;

    public MarkNotificationReadTask(NotificationsDatabase dataBase, long rowId, int mode) {
        this.mode = mode;
        this.dataBase = dataBase;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        long rowId = this.rowId;
        final NotificationsDatabase dataBase = this.dataBase;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dataBase, "$dataBase");
                NotificationDao notificationDao = dataBase.notificationsDao();
                x_2 roomDatabase = notificationDao.database;
                // The main-thread check runs before the statement is acquired and before the
                // transaction begins. If it throws, there is no statement to release and no
                // transaction to end.
                roomDatabase.assertNotMainThread();
                final SharedSQLiteStatement sharedStatement = notificationDao.deleteOlderThanStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, rowId);
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Reached only when executeUpdateDelete() returns normally. If executeUpdateDelete() throws, setTransactionSuccessful() is skipped, the
                    // finally block still runs, and the exception reaches the caller.
                    roomDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    // Returns statement to the same sharedStatement it came from, whether executeUpdateDelete()
                    // succeeded or failed.
                    sharedStatement.release(statement);
                }
            default:
                Intrinsics.checkNotNullParameter(dataBase, "$dataBase");
                NotificationDao notificationDao2 = dataBase.notificationsDao();
                x_2 roomDatabase2 = notificationDao2.database;
                roomDatabase2.assertNotMainThread();
                final SharedSQLiteStatement sharedStatement2 = notificationDao2.deleteByTimestampStatement;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                statement2.bindLong(1, rowId);
                roomDatabase2.beginTransaction();
                try {
                    statement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                    sharedStatement2.release(statement2);
                }
        }
    }
}
