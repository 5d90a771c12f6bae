package database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** An SQLite database as the migrations use it. */
public final class DatabaseWrapper {
    public final SQLiteDatabase delegate;

    public DatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSql(String sql) {
        delegate.execSQL(sql);
    }

    /** Updates the rows of table matching where (args bound in order), resolving conflicts as conflictAlgorithm. */
    public int update(String table, int conflictAlgorithm, ContentValues values, String where, Object[] whereArgs) {
        String[] args = new String[whereArgs.length];
        for (int i = 0; i < whereArgs.length; i++) {
            args[i] = whereArgs[i] == null ? null : String.valueOf(whereArgs[i]);
        }
        return delegate.updateWithOnConflict(table, values, where, args, conflictAlgorithm);
    }
}
