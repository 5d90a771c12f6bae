/*
 * Reads and writes rows of the Notification table through one database handle. Writes use prepared
 * statements held in fields, each built from NotificationQuery with a type code that picks its
 * SQL. The private run helper binds an optional long, executes the statement inside a transaction
 * and returns how many rows changed. The read method returns a Single whose query runs only when
 * it is subscribed. Write paths assert that they are off the main thread before they touch the
 * database.
 */
package app.trips2;

import adapters.DbCallbackHelper;

import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;

import io.reactivex.Single;

public final class NotificationDao {
    /**
     * Database that every statement and transaction in this class is bound to; TripDao reaches
     * this handle and deleteByMessageIdStatement through the dao it gets from the notifications
     * database.
     */
    public final x7.x_2 database;

    public final DbCallbackHelper notificationInsertionAdapter;

    public final NotificationQuery deleteOlderThanStatement;

    public final NotificationQuery deleteByTimestampStatement;

    public final NotificationQuery deleteByMessageIdStatement;

    public final NotificationQuery markAllReadStatement;

    public final NotificationQuery updateManualAccessStatement;

    public final NotificationQuery updateMessageAccessStatement;

    public NotificationDao(x7.x_2 database) {
        this.database = database;
        // Insertion helper built with type code 14 on the same database; insert writes each
        // notification row through it.
        this.notificationInsertionAdapter = new DbCallbackHelper(this, database, 14);
        new NotificationQuery(database, 0);
        // Type 1 deletes rows below a timestamp, 2 deletes one timestamp, 3 deletes one messageId,
        // 4 marks unread rows read, and 5 and 6 set accessManualToPUAFlight by messageId, with 5
        // also matching flight number and date.
        this.deleteOlderThanStatement = new NotificationQuery(database, 1);
        this.deleteByTimestampStatement = new NotificationQuery(database, 2);
        this.deleteByMessageIdStatement = new NotificationQuery(database, 3);
        this.markAllReadStatement = new NotificationQuery(database, 4);
        this.updateManualAccessStatement = new NotificationQuery(database, 5);
        this.updateMessageAccessStatement = new NotificationQuery(database, 6);
    }

    /** Stores one notification, replacing the one with the same timestamp. */
    public final void insert(Notification notification) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The write commits only if setTransactionSuccessful is reached; an exception skips
            // that call and endTransaction rolls the insert back.
            notificationInsertionAdapter.insert(notification);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every stored notification, newest first, read when subscribed. */
    public final Single<Notification[]> getNotifications() {
        // The cast expects callable type 2 to return a Notification array, and the descending sort
        // puts the latest timestamp at index 0.
        return Single.fromCallable(() -> (Notification[]) new NotificationQueryCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Notification ORDER BY timestamp DESC", 0), 2).call());
    }

    /** Marks every unread notification as read. */
    public final int markAllAsRead() {
        // No argument is passed because the update has no placeholder; the result is the number of
        // rows flipped, 0 when all were already read.
        return run(markAllReadStatement, null);
    }

    /** Deletes the notifications stored before timestamp (in seconds). */
    public final int deleteOlderThan(long timestamp) {
        // The comparison is strict: with timestamp 100, a row at 99 is deleted and a row at 100 is
        // kept.
        return run(deleteOlderThanStatement, timestamp);
    }

    /** Deletes the notification stored at timestamp. */
    public final int deleteByTimestamp(long timestamp) {
        return run(deleteByTimestampStatement, timestamp);
    }

    /**
     * The statement is acquired, bound, run in its own transaction and released after the
     * transaction ends, even on failure, so the next acquire can reuse it.
     */
    private int run(NotificationQuery query, Long argument) {
        database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = query.acquire();
        // A null argument leaves placeholder 1 unbound, which fits only statements without
        // parameters such as markAllReadStatement.
        if (argument != null) {
            statement.bindLong(1, argument);
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the affected row count, which becomes the result only
            // after the commit has been marked.
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
            query.release(statement);
        }
    }
}
