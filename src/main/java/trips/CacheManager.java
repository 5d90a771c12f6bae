package trips; // The DAO Room generates for ObriNoDatabase's SelectSeatStatus table: its database, the statements its callers run and its insertion adapter

public final class CacheManager {
    public final x7.x_2 database;

    public final l.SharedSQLiteStatement deleteByPnrStatement;

    public final adapters.DbCallbackHelper insertAdapter;

    public CacheManager(x7.x_2 database) {
        this.database = database;
        this.insertAdapter = new adapters.DbCallbackHelper(this, database, 39);
        this.deleteByPnrStatement = new l.SharedSQLiteStatement(database, "DELETE FROM SelectSeatStatus WHERE pnr=?");
    }

    /** Deletes the rows of this pnr in one transaction. */
    public final void deleteByPnr(String pnr) {
        database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteByPnrStatement.acquire();
        statement.bindString(1, pnr);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByPnrStatement.release(statement);
        }
    }
}
