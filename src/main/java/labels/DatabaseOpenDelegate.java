package labels; // The open delegate that Room generates for a database: its schema, chosen by variant (5: NotificationsDatabase)

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final x7.x_2 database;
    public final int variant;

    public DatabaseOpenDelegate(x7.x_2 database, int version, int variant) {
        super(version);
        this.database = database;
        this.variant = variant;
    }

    /** The tables of the database this variant stands for. */
    private String[][] tables() {
        switch (variant) {
            case 5:
                return new String[][]{{"Notification", "CREATE TABLE IF NOT EXISTS `Notification` (`timestamp` INTEGER NOT NULL, `rawNotification` TEXT, `messageType` TEXT, `messageId` TEXT, `flightNumber` TEXT, `flightDate` TEXT, `subtitle` TEXT NOT NULL, `body` TEXT NOT NULL, `success` INTEGER, `wasRead` INTEGER NOT NULL, `accessManualToPUAFlight` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))"}};
            default:
                throw new AssertionError(variant);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : tables()) {
            db.execSQL(table[1]);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : tables()) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }
}
