package app.trips2; // The DAO Room generates for TalviRexDatabase: its database, the insertion adapters and the update statements its tasks run

import android.database.Cursor;

import androidx.collection.LongSparseArray;

import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem;

import java.util.ArrayList;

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

    /**
     * Fills each list in map, keyed by travelReminderListId, with its PersonalListItem rows (the
     * relation TravelReminderQuery kind 1 loads). An empty map returns without querying.
     */
    public final void loadItemsByListId(LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 bind parameters, as the trip DAO's relation loaders do.
        if (map.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            for (int i = 0; i < map.size(); i++) {
                chunk.put(map.keyAt(i), map.valueAt(i));
                if (chunk.size() == 999) {
                    loadItemsByListId(chunk);
                    chunk = new LongSparseArray(999);
                }
            }
            if (chunk.size() > 0) {
                loadItemsByListId(chunk);
            }
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`travelReminderListId`,`text`,`completed`,`date`,`updated`,`deleted`,`isDefault` FROM `PersonalListItem` WHERE `travelReminderListId` IN (");
        analytics.AppUtils.appendPlaceholders(map.size(), sql);
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql.append(")").toString(), map.size());
        for (int i = 0; i < map.size(); i++) {
            statement.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            while (cursor.moveToNext()) {
                ArrayList items = (ArrayList) map.get(cursor.getLong(1));
                if (items != null) {
                    Integer id = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                    items.add(new PersonalListItem(id, cursor.getLong(1), cursor.getString(2), cursor.getInt(3) != 0,
                            cursor.getLong(4), cursor.getLong(5), cursor.getInt(6) != 0, cursor.getInt(7) != 0));
                }
            }
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
