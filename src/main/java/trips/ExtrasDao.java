package trips; // The DAO Room generates for ObriNoDatabase's ExtrasItem table: its database and the statements its callers run

public final class ExtrasDao {
    public final x7.x_2 database;

    public final l.SharedSQLiteStatement deleteByPnrStatement;

    public ExtrasDao(x7.x_2 database) {
        this.database = database;
        this.deleteByPnrStatement = new l.SharedSQLiteStatement(database, "DELETE FROM ExtrasItem WHERE pnr=?");
    }

    /** Deletes the rows of this pnr in one transaction. */
    public final void deleteByPnr(String pnr) {
        database.b();
        b8.i_2 statement = deleteByPnrStatement.c();
        statement.s(1, pnr);
        database.c();
        try {
            statement.A();
            database.o();
        } finally {
            database.k();
            deleteByPnrStatement.f(statement);
        }
    }
}
