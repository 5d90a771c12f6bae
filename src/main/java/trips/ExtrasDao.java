package trips; // The DAO Room generates for ObriNoDatabase's ExtrasItem table: its database, the statements its callers run and its insertion adapter

public final class ExtrasDao {
    public final x7.x_2 database;

    public final l.SharedSQLiteStatement deleteByPnrStatement;

    public final adapters.DbCallbackHelper insertAdapter;

    public ExtrasDao(x7.x_2 database) {
        this.database = database;
        this.insertAdapter = new adapters.DbCallbackHelper(this, database, 41);
        this.deleteByPnrStatement = new l.SharedSQLiteStatement(database, "DELETE FROM ExtrasItem WHERE pnr=?");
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

    /**
     * Deletes the stored rows of every pnr in the list, then inserts the list, so fetching a
     * booking's extras again does not add them twice.
     */
    public static void replaceExtras(ExtrasDao dao, java.util.List list) {
        java.util.Set<String> pnrs = new java.util.LinkedHashSet<>();
        for (Object item : list) {
            pnrs.add(((com.weldaro.copaAirlines.domainLayer.models.entities.ExtrasItem) item).getPnr());
        }
        for (String pnr : pnrs) {
            dao.deleteByPnr(pnr);
        }
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(list);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }
}
