package app.trips2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import v2.Converters;
import adapters.DbCallbackHelper;
import w8.DbStatementHelper;
import x7.RoomDatabase;

public final class TravelReminderDao {
    public final Converters lock = new Converters();
    public final RoomDatabase database;
    public final DbCallbackHelper insertAdapter;
    public final DbStatementHelper deleteStatement;

    public TravelReminderDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DbCallbackHelper(this, roomDatabase, 10);
        this.deleteStatement = new DbStatementHelper(this, roomDatabase, 2);
    }

    /**
     * Runs deleteStatement with no arguments, then inserts list through insertAdapter. Each step
     * has its own beginTransaction()/endTransaction() pair inside one outer beginTransaction()/endTransaction() pair, so a failed insert rolls the delete
     * back, and release(statement) runs in finally even when executeUpdateDelete() throws.
     */
    public static void replaceAll(TravelReminderDao travelReminderDao, List list) {
        RoomDatabase roomDatabase = travelReminderDao.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            DbStatementHelper dbStatementHelper = travelReminderDao.deleteStatement;
            SupportSQLiteStatement statement = dbStatementHelper.acquire();
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
                dbStatementHelper.release(statement);
            }
            // The insert starts only after the delete's endTransaction() has run. If executeUpdateDelete() throws, the insert is
            // skipped.
            roomDatabase.assertNotMainThread();
            roomDatabase.beginTransaction();
            try {
                travelReminderDao.insertAdapter.insert(list);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
