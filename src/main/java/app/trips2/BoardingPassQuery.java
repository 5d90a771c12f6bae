/*
 * Runs a prepared Room query against the boarding-pass DAO's database and maps the cursor rows to
 * entity objects, with kind choosing the mapping. Kind 0 reads 31 named columns per row into a
 * BoardingPass array sized from the row count, parsing the loyalty column from JSON. Any other
 * kind reads three columns per row into a list of BoardingPassDismissedWarning. The cursor is
 * closed in finally on every path. The query object itself is released only in finalize, so call()
 * can run more than once on the same instance.
 */
package app.trips2;

import android.database.Cursor;

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassLoyaltyInfo;
import analytics.AppUtils;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import app.util4.JsonHelper;
import v2.Converters;
import androidx.room.RoomSQLiteQuery;

public final class BoardingPassQuery implements Callable {
    // 0: boarding passes, otherwise dismissed warnings
    public final int kind;
    /**
     * DAO whose database is queried and whose `lock` Converters is read while mapping rows.
     */
    public final BoardingPassDao this$0;
    /**
     * Query run on every call(); it is not released there, only in finalize.
     */
    public final RoomSQLiteQuery val$_statement;

    public BoardingPassQuery(BoardingPassDao boardingPassDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.this$0 = boardingPassDao;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                BoardingPassDao boardingPassDao = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery = this.val$_statement;
                Cursor query = DBUtil.query(boardingPassDao.database, roomSQLiteQuery, false);
                try {
                    // Each column index is looked up by name once before the loop, so the order of
                    // columns in the SELECT does not matter.
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(query, "bpId");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(query, "pnr");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(query, "pnrName");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(query, "eTicketNumber");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(query, "departureDateTime");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(query, "sequenceNumber");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(query, "terminal");
                    int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(query, "seat");
                    int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(query, "gate");
                    int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(query, "beAtGate");
                    int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(query, "barcode");
                    int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(query, "dummy");
                    int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(query, "lastName");
                    int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(query, "operatingFlightNumber");
                    int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(query, "origin");
                    int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(query, "originCode");
                    int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(query, "destiny");
                    int columnIndexOrThrow19 = AppUtils.getColumnIndexOrThrow(query, "destinyCode");
                    int columnIndexOrThrow20 = AppUtils.getColumnIndexOrThrow(query, "arrivalTime");
                    int columnIndexOrThrow21 = AppUtils.getColumnIndexOrThrow(query, "operatingAirline");
                    int columnIndexOrThrow22 = AppUtils.getColumnIndexOrThrow(query, "marketingFlightNumber");
                    int columnIndexOrThrow23 = AppUtils.getColumnIndexOrThrow(query, "marketingAirline");
                    int columnIndexOrThrow24 = AppUtils.getColumnIndexOrThrow(query, "boardingGroup");
                    int columnIndexOrThrow25 = AppUtils.getColumnIndexOrThrow(query, "preferAccess");
                    int columnIndexOrThrow26 = AppUtils.getColumnIndexOrThrow(query, "tsaPreCheck");
                    int columnIndexOrThrow27 = AppUtils.getColumnIndexOrThrow(query, "selectee");
                    int columnIndexOrThrow28 = AppUtils.getColumnIndexOrThrow(query, "noMobile");
                    int columnIndexOrThrow29 = AppUtils.getColumnIndexOrThrow(query, "loyaltyInfo");
                    int columnIndexOrThrow30 = AppUtils.getColumnIndexOrThrow(query, "lastUpdated");
                    int columnIndexOrThrow31 = AppUtils.getColumnIndexOrThrow(query, "travelReadyStatus");
                    // The array length equals the row count, and each moveToNext() fills exactly
                    // one slot through i, so the array ends up full; an empty result gives a
                    // zero-length array rather than null.
                    int count = query.getCount();
                    BoardingPass[] boardingPassArr = new BoardingPass[count];
                    int i = 0;
                    while (query.moveToNext()) {
                        // For every text column a SQL NULL becomes a Java null instead of a value
                        // read from the cursor.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string9 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string10 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string11 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // Flags are stored as integers and any nonzero value counts as true; a
                        // stored 2 gives true and 0 gives false.
                        boolean z = query.getInt(columnIndexOrThrow12) != 0;
                        String string12 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String string13 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        String string14 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string15 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string16 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String string17 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        String string18 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        String string19 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        String string20 = query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21);
                        String string21 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                        String string22 = query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23);
                        String string23 = query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24);
                        // The four access flags follow the same nonzero-is-true rule as the dummy
                        // column.
                        boolean z2 = query.getInt(columnIndexOrThrow25) != 0;
                        boolean z3 = query.getInt(columnIndexOrThrow26) != 0;
                        boolean z4 = query.getInt(columnIndexOrThrow27) != 0;
                        boolean z5 = query.getInt(columnIndexOrThrow28) != 0;
                        // The loyalty column holds JSON text, which is parsed below into a
                        // BoardingPassLoyaltyInfo.
                        String string24 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                        Converters converters = boardingPassDao.lock;
                        converters.getClass();
                        BoardingPassLoyaltyInfo loyaltyInfo = JsonHelper.fromJson(BoardingPassLoyaltyInfo.class, string24);
                        // The timestamp is read as a long and boxed, so a NULL column stays null
                        // rather than becoming 0.
                        Long lastUpdated = query.isNull(columnIndexOrThrow30) ? null : Long.valueOf(query.getLong(columnIndexOrThrow30));
                        String travelReadyStatus = query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31);
                        // Constructor arguments follow the column order read above; adding a
                        // column means changing both the index lookups and this argument list.
                        boardingPassArr[i] = new BoardingPass(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, z, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, z2, z3, z4, z5, loyaltyInfo, lastUpdated, travelReadyStatus);
                        i++;
                    }
                    return boardingPassArr;
                } finally {
                    // The cursor is closed here even when JSON parsing or a constructor throws
                    // partway through the rows.
                    query.close();
                }
            default:
                BoardingPassDao boardingPassDao2 = this.this$0;
                RoomSQLiteQuery roomSQLiteQuery2 = this.val$_statement;
                Cursor query2 = DBUtil.query(boardingPassDao2.database, roomSQLiteQuery2, false);
                try {
                    int columnIndexOrThrow32 = AppUtils.getColumnIndexOrThrow(query2, "pnr");
                    int columnIndexOrThrow33 = AppUtils.getColumnIndexOrThrow(query2, "ticketNumber");
                    int columnIndexOrThrow34 = AppUtils.getColumnIndexOrThrow(query2, "departureDate");
                    // The list is presized to the row count; a query with no rows returns an empty
                    // list.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        String string25 = query2.isNull(columnIndexOrThrow32) ? null : query2.getString(columnIndexOrThrow32);
                        String string26 = query2.isNull(columnIndexOrThrow33) ? null : query2.getString(columnIndexOrThrow33);
                        String string27 = query2.isNull(columnIndexOrThrow34) ? null : query2.getString(columnIndexOrThrow34);
                        // Each warning takes pnr, ticket number and departure date in that order,
                        // each possibly null.
                        arrayList.add(new BoardingPassDismissedWarning(string25, string26, string27));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the same query, so the kind makes no difference here.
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
