/*
 * Holds the TimeTrackPnr table's database, an insertion adapter and two shared delete statements,
 * one clearing the table and one bound to a pnr, all made once in the constructor. getOldest
 * prepares a query for the row with the smallest refreshExpirationDate. It then hands a
 * cursor-reading lambda, with the table names, to x7.e0_2.b.
 */
package trips; // The DAO Room generates for ObriNoDatabase's TimeTrackPnr table: its database and the statements its callers run

public final class TimeTrackDao {
    public final x7.x_2 database;

    public final adapters.DbCallbackHelper insertionAdapter;

    public final l.SharedSQLiteStatement clearStatement;

    public final l.SharedSQLiteStatement deleteByPnrStatement;

    public TimeTrackDao(x7.x_2 database) {
        this.database = database;
        this.insertionAdapter = new adapters.DbCallbackHelper(this, database, 40);
        this.clearStatement = new l.SharedSQLiteStatement(database, "DELETE FROM TimeTrackPnr");
        this.deleteByPnrStatement = new l.SharedSQLiteStatement(database, "DELETE FROM TimeTrackPnr WHERE pnr=?");
    }

    /**
     * The entry whose refresh expires first, read again each time TimeTrackPnr changes. An empty
     * table emits nothing.
     */
    public final io.reactivex.Observable getOldest() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TimeTrackPnr ORDER BY refreshExpirationDate ASC LIMIT 1", 0);
        String[] _tables = {"TimeTrackPnr"};
        return x7.e0_2.b(database, false, _tables, () -> {
            final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
            try {
                // A result with no rows makes the lambda return null instead of an entry.
                if (!_cursor.moveToFirst()) {
                    return null;
                }
                // Columns are looked up by name, so the column order of SELECT * does not matter.
                // A missing column throws IllegalArgumentException.
                final int _cursorIndexOfPnr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
                final int _cursorIndexOfExpiration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refreshExpirationDate");
                return new com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr(
                        _cursor.getString(_cursorIndexOfPnr), _cursor.getLong(_cursorIndexOfExpiration));
            } finally {
                // The cursor is closed whether the mapping succeeds or throws.
                _cursor.close();
            }
        });
    }
}
