/*
 * Holds the Room database plus two boarding-pass adapters built from it, and offers a static
 * helper that swaps a PNR's boarding passes for chosen flights. The helper builds one DELETE with
 * a placeholder per flight number and binds the PNR first and the flights after it. It runs that
 * DELETE, then inserts the new rows, and both steps must run off the main thread. The `lock`
 * Converters instance is shared with the query callables that map rows for this DAO.
 */
package app.trips2;

import analytics.AppUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import v2.Converters;
import w8.DbStatementHelper;
import x7.RoomDatabase;

public final class BoardingPassDao {
    public final Converters lock = new Converters();
    public final RoomDatabase database;
    public final BoardingPassAdapter insertAdapter;
    public final BoardingPassAdapter updateAdapter;

    /**
     * The insert and update adapters are the same adapter type, told apart only by the third
     * constructor argument, 0 or 1.
     */
    public BoardingPassDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new BoardingPassAdapter(this, roomDatabase, 0);
        this.updateAdapter = new BoardingPassAdapter(this, roomDatabase, 1);
        new DbStatementHelper(this, roomDatabase, 1);
    }

    /**
     * Deletes the rows for pnr str whose operatingFlightNumber is in list2, then inserts list
     * through insertAdapter. The delete and the insert each run in their own beginTransaction()/endTransaction() pair.
     */
    public static void replaceByPnr(BoardingPassDao boardingPassDao, List list, String str, List list2) {
        RoomDatabase roomDatabase = boardingPassDao.database;
        roomDatabase.assertNotMainThread();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM BoardingPass WHERE pnr=? AND operatingFlightNumber IN(");
        // One placeholder is written per flight number, so the SQL and the bind positions stay in
        // step; three flights give "IN(?,?,?)" bound at positions 2 to 4.
        AppUtils.appendPlaceholders(list2.size(), sb);
        sb.append(")");
        SupportSQLiteStatement statement = roomDatabase.compileStatement(sb.toString());
        statement.bindString(1, str);
        // Position 1 already holds the PNR, so flight numbers start at 2; for example ["A", null]
        // binds "A" at 2 and NULL at 3.
        int i = 2;
        for (String str2 : (List<String>) list2) {
            if (str2 == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str2);
            }
            i++;
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // The main-thread check is repeated before the insert step starts.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            boardingPassDao.insertAdapter.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
