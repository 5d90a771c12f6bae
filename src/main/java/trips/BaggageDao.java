package trips; // The DAO Room generates for ObriNoDatabase's BaggageAllowanceEntity table: its database, the statements its callers run and its insertion adapter

public final class BaggageDao {
    public final x7.x_2 database;

    public final adapters.DbCallbackHelper insertionAdapter;

    public final l.SharedSQLiteStatement deleteStatement;

    public BaggageDao(x7.x_2 database) {
        this.database = database;
        this.deleteStatement = new l.SharedSQLiteStatement(database, "DELETE FROM BaggageAllowanceEntity WHERE pnr=?");
        this.insertionAdapter = new adapters.DbCallbackHelper(this, database, 38);
    }
}
