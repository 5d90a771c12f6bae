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
     * has its own c()/k() pair inside one outer c()/k() pair, so a failed insert rolls the delete
     * back, and f(statement) runs in finally even when A() throws.
     */
    public static void replaceAll(TravelReminderDao travelReminderDao, List list) {
        RoomDatabase roomDatabase = travelReminderDao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            DbStatementHelper dbStatementHelper = travelReminderDao.deleteStatement;
            SupportSQLiteStatement statement = dbStatementHelper.acquire();
            roomDatabase.c();
            try {
                statement.executeUpdateDelete();
                roomDatabase.o();
            } finally {
                roomDatabase.k();
                dbStatementHelper.release(statement);
            }
            // The insert starts only after the delete's k() has run. If A() throws, the insert is
            // skipped.
            roomDatabase.b();
            roomDatabase.c();
            try {
                travelReminderDao.insertAdapter.insert(list);
                roomDatabase.o();
            } finally {
                roomDatabase.k();
            }
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }
}
