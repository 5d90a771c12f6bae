package jq; // androidx.room.util.DBUtil under its short name: a0 runs a query on the database

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class j1_2 {
    private j1_2() {
    }

    /** DBUtil.query. */
    public static Cursor a0(androidx.room.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, query, maybeCopy, null);
    }
}
