/*
 * Reads PastTrip rows through a Room query and turns each row into a PastTrip, decoding the JSON
 * columns for flights and bag tags and the stored traveler keys. mode picks the shape of the
 * result: 0 returns the first row and throws when the query finds none, and any other value
 * returns every row as an array. The dao supplies the database and converters, and the cursor is
 * closed on every path. The query is released back to Room only in finalize, so it is held until
 * this loader is garbage collected.
 */
package app.trips2;

import android.database.Cursor;

import app.util4.JsonHelper;

import com.weldaro.copaAirlines.domainLayer.models.entities.BagTagDetail;
import com.weldaro.copaAirlines.domainLayer.models.entities.PastFlight;
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;

import androidx.room.util.CursorUtil;

import kotlin.collections.ArraysKt;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import v2.Converters;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import x7.x_2;

public final class PastTripLoader implements Callable {
    /**
     * 0 for a single PastTrip, any other value for an array of them; call and finalize both switch
     * on it.
     */
    public final int mode;
    public final TripRenameDao dao;
    /**
     * Query run on each call; the same instance is reused if call runs more than once.
     */
    public final RoomSQLiteQuery statement;

    public PastTripLoader(TripRenameDao tripRenameDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.mode = i;
        this.dao = tripRenameDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str;
        String string;
        Boolean bool;
        String string2;
        List bagTagDetails;
        x_2 roomDatabase;
        PastTrip pastTrip;
        String string3;
        String string4;
        String string5;
        List bagTagDetails2;
        RoomSQLiteQuery roomSQLiteQuery;
        String string8;
        String string9;
        String string10;
        String string11;
        String string13;
        switch (this.mode) {
            case 0:
                roomDatabase = this.dao.database;
                roomSQLiteQuery = this.statement;
                Converters converters = this.dao.converters;
                // Uses the dao's database and the given query, without copying the cursor into
                // memory.
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    // Column positions are looked up by name once before reading; a missing column
                    // throws IllegalArgumentException rather than reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "destinationImage");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "flights");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "isCancelled");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "whoTravelerKeys");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "bagTagDetails");
                    // Only the first row is read; any further rows the query returns are ignored.
                    if (cursor.moveToFirst()) {
                        // A SQL NULL in a column yields a null field.
                        if (cursor.isNull(columnIndexOrThrow)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(columnIndexOrThrow);
                        }
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(columnIndexOrThrow2);
                        }
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(columnIndexOrThrow3);
                        }
                        if (cursor.isNull(columnIndexOrThrow4)) {
                            str = null;
                        } else {
                            str = cursor.getString(columnIndexOrThrow4);
                        }
                        converters.getClass();
                        // flights holds a JSON array of PastFlight; a null result from the parser
                        // yields a null list rather than an empty one.
                        PastFlight[] pastFlightArr2 = JsonHelper.fromJson(PastFlight[].class, str);
                        List flights = pastFlightArr2 != null ? ArraysKt.toList(pastFlightArr2) : null;
                        // isCancelled is stored as an integer: NULL becomes null, 0 becomes false,
                        // and any other value, such as 1 or 2, becomes true.
                        Integer valueOf = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                        if (valueOf == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(valueOf.intValue() != 0);
                        }
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow6);
                        }
                        // whoTravelerKeys is turned into a list by the shared converter, which
                        // receives null when the column is NULL.
                        List travelerKeys = Converters.toStringList(string);
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow7);
                        }
                        // bagTagDetails follows the same rule as flights: a JSON array becomes a
                        // list, or null when nothing is parsed.
                        BagTagDetail[] bagTagDetailArr2 = JsonHelper.fromJson(BagTagDetail[].class, string2);
                        if (bagTagDetailArr2 != null) {
                            bagTagDetails = ArraysKt.toList(bagTagDetailArr2);
                        } else {
                            bagTagDetails = null;
                        }
                        pastTrip = new PastTrip(string3, string4, string5, flights, bool, travelerKeys, bagTagDetails);
                    } else {
                        pastTrip = null;
                    }
                    // An empty result throws EmptyResultSetException with the query text instead of returning null, so
                    // callers of mode 0 never receive null.
                    if (pastTrip != null) {
                        return pastTrip;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(roomSQLiteQuery.getSql()));
                } finally {
                    // Runs after the return and after the empty-result throw alike, so the cursor
                    // never outlives the call.
                    cursor.close();
                }
            // Any mode other than 0 reads every row into an array.
            default:
                roomDatabase = this.dao.database;
                roomSQLiteQuery = this.statement;
                Converters converters2 = this.dao.converters;
                Cursor cursor2 = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "pnr");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "destination");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "destinationImage");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor2, "flights");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor2, "isCancelled");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "whoTravelerKeys");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor2, "bagTagDetails");
                    // The array is sized from getCount before the loop, so a query with no rows
                    // returns an empty array rather than throwing.
                    PastTrip[] pastTripArr = new PastTrip[cursor2.getCount()];
                    int i2 = 0;
                    // moveToNext starts before the first row, so its first call lands on row 0; i2
                    // fills the slots in order, so three rows fill indexes 0, 1 and 2.
                    while (cursor2.moveToNext()) {
                        if (cursor2.isNull(columnIndexOrThrow8)) {
                            string8 = null;
                        } else {
                            string8 = cursor2.getString(columnIndexOrThrow8);
                        }
                        if (cursor2.isNull(columnIndexOrThrow9)) {
                            string9 = null;
                        } else {
                            string9 = cursor2.getString(columnIndexOrThrow9);
                        }
                        if (cursor2.isNull(columnIndexOrThrow10)) {
                            string10 = null;
                        } else {
                            string10 = cursor2.getString(columnIndexOrThrow10);
                        }
                        if (cursor2.isNull(columnIndexOrThrow11)) {
                            string11 = null;
                        } else {
                            string11 = cursor2.getString(columnIndexOrThrow11);
                        }
                        converters2.getClass();
                        PastFlight[] pastFlightArr3 = JsonHelper.fromJson(PastFlight[].class, string11);
                        List flights2 = pastFlightArr3 != null ? ArraysKt.toList(pastFlightArr3) : null;
                        Integer valueOf2 = cursor2.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(cursor2.getInt(columnIndexOrThrow12));
                        // Same integer-to-Boolean rule as the single-row branch.
                        Boolean bool2 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        List travelerKeys2 = Converters.toStringList(cursor2.isNull(columnIndexOrThrow13) ? null : cursor2.getString(columnIndexOrThrow13));
                        if (cursor2.isNull(columnIndexOrThrow14)) {
                            string13 = null;
                        } else {
                            string13 = cursor2.getString(columnIndexOrThrow14);
                        }
                        BagTagDetail[] bagTagDetailArr3 = JsonHelper.fromJson(BagTagDetail[].class, string13);
                        if (bagTagDetailArr3 != null) {
                            bagTagDetails2 = ArraysKt.toList(bagTagDetailArr3);
                        } else {
                            bagTagDetails2 = null;
                        }
                        // Fields are passed to PastTrip in the order pnr, destination,
                        // destinationImage, flights, isCancelled, traveler keys, bag tags.
                        pastTripArr[i2] = new PastTrip(string8, string9, string10, flights2, bool2, travelerKeys2, bagTagDetails2);
                        i2++;
                    }
                    // Each slot up to getCount is filled, since every row visited writes one
                    // entry.
                    return pastTripArr;
                } finally {
                    cursor2.close();
                }
        }
    }

    public final void finalize() {
        // Both branches release the query, so each loader returns its query to Room's shared pool
        // once it is garbage collected.
        switch (this.mode) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
