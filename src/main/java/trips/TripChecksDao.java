package trips; // The DAO Room generates for ObriNoDatabase's TripChecks table: its database, the statements its callers run and its insertion adapter

public final class TripChecksDao {
    public final x7.x_2 database;

    public final adapters.DbCallbackHelper insertionAdapter;

    public TripChecksDao(x7.x_2 database) {
        this.database = database;
        this.insertionAdapter = new adapters.DbCallbackHelper(this, database, 37);
    }
}
