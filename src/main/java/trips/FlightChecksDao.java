package trips; // The DAO Room generates for ObriNoDatabase's FlightChecks table: its database, the statements its callers run and its insertion adapter

public final class FlightChecksDao {
    public final x7.x_2 database;

    public final adapters.DbCallbackHelper insertionAdapter;

    public FlightChecksDao(x7.x_2 database) {
        this.database = database;
        this.insertionAdapter = new adapters.DbCallbackHelper(this, database, 36);
    }
}
