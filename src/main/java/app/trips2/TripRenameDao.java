/*
 * Holds the database, a converter set, an insert adapter and a shared delete statement, and offers
 * replaceAll to swap the stored rows for a new list.
 */
package app.trips2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import androidx.room.SharedSQLiteStatement;

import adapters.DbCallbackHelper;

import v2.Converters;

import x7.x_2;

public final class TripRenameDao {
    public final Converters converters;
    public final PastTripQuery deleteAllQuery;
    public final x_2 database;
    public final DbCallbackHelper insertAdapter;

    public TripRenameDao(x_2 database) {
        this.converters = new Converters();
        this.database = database;
        this.insertAdapter = new DbCallbackHelper(this, database, 15);
        new PastTripQuery(database, 0);
        this.deleteAllQuery = new PastTripQuery(database, 1);
    }

    // Clears the table, then inserts the given rows, each step in its own transaction.
    public static void replaceAll(TripRenameDao dao, List list) {
        x_2 database = dao.database;
        // Checks that the caller is off the main thread before any statement is acquired.
        database.assertNotMainThread();
        SharedSQLiteStatement deleteAllQuery = dao.deleteAllQuery;
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement goes back to the shared pool even when the delete throws.
            deleteAllQuery.release(statement);
        }
        database.assertNotMainThread();
        // The insert runs in a second transaction, so if it fails, the earlier delete stays
        // committed.
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
