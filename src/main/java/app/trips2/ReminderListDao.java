package app.trips2; // The DAO Room generates for TalviRexDatabase: its database, the insertion adapters and the update statements its tasks run

import adapters.DbCallbackHelper;

import l.SharedSQLiteStatement;

public final class ReminderListDao {
    public final x7.RoomDatabase database;

    public final DbCallbackHelper listAdapter;

    public final DbCallbackHelper itemAdapter;

    /** Binds the new name (1) and the list id (2). */
    public final SharedSQLiteStatement updateListNameStatement;

    /** Binds the new text (1) and the item id (2). */
    public final SharedSQLiteStatement updateItemTextStatement;

    /** Binds the completed flag (1), the list id (2) and the item id (3). */
    public final SharedSQLiteStatement updateItemCompletedStatement;

    public ReminderListDao(x7.RoomDatabase database) {
        this.database = database;
        this.listAdapter = new DbCallbackHelper(this, database, 32);
        this.itemAdapter = new DbCallbackHelper(this, database, 33);
        this.updateListNameStatement = new SharedSQLiteStatement(database, "UPDATE TravelReminderList SET name = ? WHERE id = ?");
        this.updateItemTextStatement = new SharedSQLiteStatement(database, "UPDATE PersonalListItem SET text = ? WHERE id = ?");
        this.updateItemCompletedStatement = new SharedSQLiteStatement(database, "UPDATE PersonalListItem SET completed = ? WHERE travelReminderListId = ? AND id = ?");
    }
}
