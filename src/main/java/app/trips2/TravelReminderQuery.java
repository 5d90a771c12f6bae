/*
 * Runs one of four read queries against the reminder-list DAO's database, chosen by kind, and maps
 * the cursor to reminder entities. Kind 0 returns every row as a TravelReminderList. Kind 1
 * collects the list ids, hands a map keyed by id to loadItemsByListId, and pairs the first list
 * with its entry from that map, all inside one transaction. Kind 2 returns the first column of the
 * first row as an Integer, and any other kind returns the first row as a single list. Kinds 2 and
 * default throw EmptyResultSetException when nothing is found, while kind 1 returns null; the
 * query is released only in finalize.
 */
package app.trips2;

import android.database.Cursor;
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList;
import com.weldaro.copaAirlines.domainLayer.models.entities.TalviRexWithPersonalItems;
import analytics.AppUtils;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import x7.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class TravelReminderQuery implements Callable {
    // 0: all lists, 1: list with its items, 2: single int, otherwise single list
    public final int kind;
    /**
     * DAO providing the database and the item loader used by the list-with-items branch.
     */
    public final ReminderListDao this$0;
    /**
     * Query executed on each call(); released only in finalize.
     */
    public final RoomSQLiteQuery val$_statement;

    public TravelReminderQuery(ReminderListDao reminderListDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.this$0 = reminderListDao;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TravelReminderList travelReminderList = null;
        switch (this.kind) {
            case 0:
                ReminderListDao reminderListDao = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
                Cursor query = DBUtil.query(reminderListDao.database, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(query, "pnr");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(query, "deleted");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(query, "isDefault");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(query, "updated");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The id is a nullable Long, name and pnr are nullable strings, deleted
                        // and isDefault count any nonzero value as true, and date and updated are
                        // read as plain longs.
                        arrayList.add(new TravelReminderList(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0, query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                ReminderListDao reminderListDao2 = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery2 = this.val$_statement;
                RoomDatabase roomDatabase = reminderListDao2.database;
                // The cursor read and the item load both run between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached
                // only after the result is built, and endTransaction() runs even if mapping throws.
                roomDatabase.beginTransaction();
                try {
                    Cursor query2 = DBUtil.query(roomDatabase, roomSQLiteQuery2, true);
                    try {
                        int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(query2, "id");
                        int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(query2, "name");
                        int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(query2, "pnr");
                        int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(query2, "deleted");
                        int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(query2, "isDefault");
                        int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(query2, "date");
                        int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(query2, "updated");
                        // Maps each list id to the item list that the loader is given and that is
                        // read back below.
                        LongSparseArray longSparseArray = new LongSparseArray();
                        // collect an empty item list per list id before loading the items
                        while (query2.moveToNext()) {
                            // Rows whose id is NULL get no map entry and later fall back to an
                            // empty item list.
                            if (!query2.isNull(columnIndexOrThrow8)) {
                                long j = query2.getLong(columnIndexOrThrow8);
                                // Duplicate ids share one entry; two rows with id 7 create a
                                // single list under key 7.
                                if (((ArrayList) longSparseArray.get(j)) == null) {
                                    longSparseArray.put(j, new ArrayList());
                                }
                            }
                        }
                        // Rewinds the cursor to before the first row once the id pass is done.
                        query2.moveToPosition(-1);
                        // The map is passed to loadItemsByListId, and the item lists are then read
                        // back from this same map.
                        reminderListDao2.loadItemsByListId(longSparseArray);
                        TalviRexWithPersonalItems talviRexWithPersonalItems = null;
                        // Only the first row becomes the result; with no rows the method returns
                        // null instead of throwing.
                        if (query2.moveToFirst()) {
                            TravelReminderList travelReminderList2 = new TravelReminderList(query2.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow8)), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10), query2.getInt(columnIndexOrThrow11) != 0, query2.getInt(columnIndexOrThrow12) != 0, query2.getLong(columnIndexOrThrow13), query2.getLong(columnIndexOrThrow14));
                            // A NULL id or a missing map entry falls back to a new empty list, so
                            // the result never carries a null item list.
                            ArrayList arrayList2 = query2.isNull(columnIndexOrThrow8) ? null : (ArrayList) longSparseArray.get(query2.getLong(columnIndexOrThrow8));
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            talviRexWithPersonalItems = new TalviRexWithPersonalItems(travelReminderList2, arrayList2);
                        }
                        roomDatabase.setTransactionSuccessful();
                        return talviRexWithPersonalItems;
                    } finally {
                        query2.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            case 2:
                ReminderListDao reminderListDao3 = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery3 = this.val$_statement;
                Cursor query3 = DBUtil.query(reminderListDao3.database, roomSQLiteQuery3, false);
                try {
                    // The result is null when there is no row or the first column is NULL, and
                    // that null leads to the exception below; a row whose first column holds 5
                    // returns 5.
                    Integer valueOf = (!query3.moveToFirst() || (query3.isNull(0) ? null : Integer.valueOf(query3.getInt(0))) == null) ? null : Integer.valueOf(query3.getInt(0));
                    if (valueOf == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(roomSQLiteQuery3.getSql()));
                    }
                    return valueOf;
                } finally {
                    query3.close();
                }
            default:
                ReminderListDao reminderListDao4 = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery4 = this.val$_statement;
                Cursor query4 = DBUtil.query(reminderListDao4.database, roomSQLiteQuery4, false);
                try {
                    int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(query4, "name");
                    int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(query4, "pnr");
                    int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(query4, "deleted");
                    int columnIndexOrThrow19 = AppUtils.getColumnIndexOrThrow(query4, "isDefault");
                    int columnIndexOrThrow20 = AppUtils.getColumnIndexOrThrow(query4, "date");
                    int columnIndexOrThrow21 = AppUtils.getColumnIndexOrThrow(query4, "updated");
                    // Only the first row is mapped; any further rows are ignored.
                    if (query4.moveToFirst()) {
                        travelReminderList = new TravelReminderList(query4.isNull(columnIndexOrThrow15) ? null : Long.valueOf(query4.getLong(columnIndexOrThrow15)), query4.isNull(columnIndexOrThrow16) ? null : query4.getString(columnIndexOrThrow16), query4.isNull(columnIndexOrThrow17) ? null : query4.getString(columnIndexOrThrow17), query4.getInt(columnIndexOrThrow18) != 0, query4.getInt(columnIndexOrThrow19) != 0, query4.getLong(columnIndexOrThrow20), query4.getLong(columnIndexOrThrow21));
                    }
                    // An empty result raises EmptyResultSetException with the SQL text appended,
                    // so this branch never returns null.
                    if (travelReminderList == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(roomSQLiteQuery4.getSql()));
                    }
                    return travelReminderList;
                } finally {
                    query4.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Every branch releases the same query, so the kind has no effect here.
        switch (this.kind) {
            case 0:
                this.val$_statement.release();
                return;
            case 1:
                this.val$_statement.release();
                return;
            case 2:
                this.val$_statement.release();
                return;
            default:
                this.val$_statement.release();
                return;
        }
    }
}
