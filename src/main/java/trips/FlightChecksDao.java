package trips; // The DAO Room generates for ObriNoDatabase's FlightChecks table: its database and the statements its callers run

public final class FlightChecksDao {
    public final x7.x_2 database;

    public FlightChecksDao(x7.x_2 database) {
        this.database = database;
    }
}
