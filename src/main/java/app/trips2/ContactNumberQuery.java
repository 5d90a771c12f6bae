/*
 * Reads contact numbers from the travel-reminder DAO's database through a prepared Room query,
 * with kind choosing between a single result and all rows. Kind 0 maps only the first row and
 * throws when there is none; any other kind maps every row into an array sized from the row count.
 * In both branches the cities column holds JSON that is parsed into a PhoneCity array and turned
 * into a list. The cursor is closed in finally, and the query is released only in finalize, so the
 * callable can be run again.
 */
package app.trips2;

import android.database.Cursor;
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber;
import com.weldaro.copaAirlines.domainLayer.models.entities.PhoneCity;
import analytics.AppUtils;
import kotlin.collections.ArraysKt;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import app.util4.JsonHelper;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

public final class ContactNumberQuery implements Callable {
    // 0: single contact number, otherwise all of them
    public final int kind;
    /**
     * DAO supplying the database that is queried and the `lock` Converters instance touched during
     * mapping.
     */
    public final TravelReminderDao this$0;
    public final RoomSQLiteQuery val$_statement;

    public ContactNumberQuery(TravelReminderDao travelReminderDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.this$0 = travelReminderDao;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Counter used only by the all-rows branch to fill the result array.
        int i = 0;
        switch (this.kind) {
            case 0:
                TravelReminderDao travelReminderDao = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
                Cursor query = DBUtil.query(travelReminderDao.database, roomSQLiteQuery, false);
                ContactNumber contactNumber = null;
                try {
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(query, "countryCode");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(query, "cities");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(query, "linkCallCenter");
                    // Only the first row is mapped; any further rows are ignored.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        travelReminderDao.lock.getClass();
                        // The cities text is parsed as JSON into a PhoneCity array.
                        PhoneCity[] phoneCityArr = JsonHelper.fromJson(PhoneCity[].class, string3);
                        // A null parse result gives a null city list, not an empty one; the
                        // call-center link is read last and may be null.
                        contactNumber = new ContactNumber(string, string2, phoneCityArr != null ? ArraysKt.toList(phoneCityArr) : null, query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                    }
                    // No rows means an EmptyResultSetException whose message ends with
                    // roomSQLiteQuery.getSql(). This branch never returns null.
                    if (contactNumber == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(roomSQLiteQuery.getSql()));
                    }
                    return contactNumber;
                } finally {
                    query.close();
                }
            default:
                TravelReminderDao travelReminderDao2 = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery2 = this.val$_statement;
                Cursor query2 = DBUtil.query(travelReminderDao2.database, roomSQLiteQuery2, false);
                try {
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(query2, "countryCode");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(query2, "country");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(query2, "cities");
                    int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(query2, "linkCallCenter");
                    // The array length is the row count and each row fills one slot, so no entry
                    // is left null; no rows give a zero-length array.
                    ContactNumber[] contactNumberArr = new ContactNumber[query2.getCount()];
                    while (query2.moveToNext()) {
                        String string4 = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
                        String string5 = query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6);
                        String string6 = query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7);
                        travelReminderDao2.lock.getClass();
                        PhoneCity[] phoneCityArr2 = JsonHelper.fromJson(PhoneCity[].class, string6);
                        // Same row mapping as the single-result branch, including a null city list
                        // when parsing gives null.
                        contactNumberArr[i] = new ContactNumber(string4, string5, phoneCityArr2 != null ? ArraysKt.toList(phoneCityArr2) : null, query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8));
                        i++;
                    }
                    return contactNumberArr;
                } finally {
                    query2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the same query object.
        switch (this.kind) {
            case 0:
                this.val$_statement.release();
                return;
            default:
                this.val$_statement.release();
                return;
        }
    }
}
